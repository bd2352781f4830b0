/*
 * Lists attribute ids as static int fields in name order. Each value reappears, written in hex,
 * inside the R$styleable arrays: bar_back_icon, 2130968684, is 0x7f04006c there. A value changed
 * here is not picked up by those literal arrays, so the two files only agree while both are kept
 * in step.
 */
package com.lorvoza.lang.style;

public final class R$attr {
  /**
   * The seven bar_ ids run one after another, 2130968684 to 2130968690.
   */
  public static int bar_back_icon = 2130968684;

  public static int bar_background = 2130968685;

  public static int bar_line_color = 2130968686;

  public static int bar_title = 2130968687;

  public static int bar_title_color = 2130968688;

  public static int bar_title_size = 2130968689;

  public static int bar_visibility = 2130968690;

  public static int bottom_left_corner_radius = 2130968724;

  public static int bottom_right_corner_radius = 2130968725;

  public static int corner_radius = 2130968974;

  public static int dimension_ratio = 2130969027;

  public static int rd_border_color = 2130969646;

  public static int rd_border_width = 2130969647;

  /**
   * The three status_ ids, 2130969961 to 2130969963, are positions 7 to 9 of
   * R$styleable.AndlangBar.
   */
  public static int status_backgroud_color = 2130969961;

  public static int status_text_dark = 2130969962;

  public static int status_visibility = 2130969963;

  public static int top_left_corner_radius = 2130970146;

  public static int top_right_corner_radius = 2130970147;

  private R$attr() {}
}
