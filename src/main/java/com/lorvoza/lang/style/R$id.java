/*
 * Maps view and value names to int ids as static fields, sorted by name, so gone, invisible and
 * visible fall among the other names rather than together.
 */
package com.lorvoza.lang.style;

public final class R$id {
  public static int gone = 2131297017;

  public static int invisible = 2131297131;

  /**
   * The seven lang_ ids are consecutive, 2131297251 to 2131297257, matching their order here.
   */
  public static int lang_iv_back = 2131297251;

  public static int lang_iv_right = 2131297252;

  public static int lang_ll_back = 2131297253;

  public static int lang_top_line = 2131297254;

  public static int lang_tv_close = 2131297255;

  public static int lang_tv_right = 2131297256;

  public static int lang_tv_title = 2131297257;

  public static int m_statusBar = 2131297381;

  public static int rl_top = 2131297854;

  public static int tv_loading = 2131298602;

  public static int visible = 2131298762;

  /**
   * Private and empty, so the class can't be instantiated.
   */
  private R$id() {}
}
