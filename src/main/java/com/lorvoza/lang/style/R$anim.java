/*
 * Holds two animation ids as static int fields, 2130771996 and 2130771997, whose values are one
 * apart.
 */
package com.lorvoza.lang.style;

public final class R$anim {
  public static int dialog_in_center = 2130771996;

  public static int dialog_out_center = 2130771997;

  /**
   * Private and empty, so the class can't be created from outside and exists only to carry its
   * static fields.
   */
  private R$anim() {}
}
