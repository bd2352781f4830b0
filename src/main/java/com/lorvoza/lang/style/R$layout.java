/*
 * Maps two layout names to int ids as static fields. The class itself can't be instantiated.
 */
package com.lorvoza.lang.style;

public final class R$layout {
  public static int base_layout_loading = 2131492928;

  public static int lang_common_top = 2131493093;

  private R$layout() {}
}
