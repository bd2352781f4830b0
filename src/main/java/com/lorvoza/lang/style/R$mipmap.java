/*
 * Maps three mipmap names to int ids as static fields. core_back_black and core_white_black are
 * one apart, 2131689505 and 2131689506.
 */
package com.lorvoza.lang.style;

public final class R$mipmap {
  public static int core_back_black = 2131689505;

  public static int core_white_black = 2131689506;

  public static int ic_default_head = 2131689525;

  private R$mipmap() {}
}
