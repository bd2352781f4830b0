/*
 * Maps five drawable names to int ids as static fields in name order. The ids rise down the list
 * but are not consecutive.
 */
package com.lorvoza.lang.style;

public final class R$drawable {
  public static int bg_custom_dialog = 2131230862;

  public static int bg_default_cover = 2131230863;

  public static int bg_rect_black_8dp = 2131230874;

  public static int special_tab_round_bg = 2131231508;

  public static int widget_default_cover = 2131231899;

  /**
   * Private and empty, so the class can't be instantiated.
   */
  private R$drawable() {}
}
