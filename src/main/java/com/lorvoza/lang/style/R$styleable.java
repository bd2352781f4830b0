/*
 * Groups attribute ids into int arrays, one per styled component name, with an index field per
 * entry giving that attribute's position in its array. Each array's values are R$attr ids written
 * in hex and in ascending order. For example, AndlangBar[AndlangBar_status_text_dark] is
 * AndlangBar[8], 0x7f04056a, which equals R$attr.status_text_dark, 2130969962. Index fields only
 * make sense against their own array, since the corner arrays share values at different positions.
 */
package com.lorvoza.lang.style;

/**
 * The arrays are public static and not final, and their elements can be written. A change to one
 * element is seen by every later reader of that array.
 */
public final class R$styleable {
  /**
   * Ten entries: the seven bar_ ids, 0x7f04006c to 0x7f040072, then the three status_ ids,
   * 0x7f040569 to 0x7f04056b. The indexes below number them 0 to 9 in that same order.
   */
  public static int[] AndlangBar = new int[] { 0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f04006f, 0x7f040070, 0x7f040071, 0x7f040072, 0x7f040569, 0x7f04056a, 0x7f04056b };

  /**
   * Position 0 of AndlangBar, whose entry 0x7f04006c equals R$attr.bar_back_icon, 2130968684.
   */
  public static int AndlangBar_bar_back_icon = 0;

  public static int AndlangBar_bar_background = 1;

  public static int AndlangBar_bar_line_color = 2;

  public static int AndlangBar_bar_title = 3;

  public static int AndlangBar_bar_title_color = 4;

  public static int AndlangBar_bar_title_size = 5;

  public static int AndlangBar_bar_visibility = 6;

  /**
   * Position 7, entry 0x7f040569, equal to R$attr.status_backgroud_color, 2130969961. The name is
   * kept exactly as the attribute field spells it.
   */
  public static int AndlangBar_status_backgroud_color = 7;

  public static int AndlangBar_status_text_dark = 8;

  public static int AndlangBar_status_visibility = 9;

  /**
   * Seven corner and border entries in ascending order. corner_radius is 0x7f04018e, the same as
   * R$attr.corner_radius, 2130968974.
   */
  public static int[] RoundKornerFrameLayout = new int[] { 0x7f040094, 0x7f040095, 0x7f04018e, 0x7f04042e, 0x7f04042f, 0x7f040622, 0x7f040623 };

  public static int RoundKornerFrameLayout_bottom_left_corner_radius = 0;

  public static int RoundKornerFrameLayout_bottom_right_corner_radius = 1;

  /**
   * Position 2 here and in the relative-layout array, matching 0x7f04018e in both.
   */
  public static int RoundKornerFrameLayout_corner_radius = 2;

  public static int RoundKornerFrameLayout_rd_border_color = 3;

  public static int RoundKornerFrameLayout_rd_border_width = 4;

  public static int RoundKornerFrameLayout_top_left_corner_radius = 5;

  public static int RoundKornerFrameLayout_top_right_corner_radius = 6;

  /**
   * Adds dimension_ratio, 0x7f0401c3 or R$attr.dimension_ratio 2130969027, at position 3.
   * rd_border_color therefore moves from 3 to 4 and each later index is one higher than in the
   * frame and relative arrays.
   */
  public static int[] RoundKornerLinearLayout = new int[] { 0x7f040094, 0x7f040095, 0x7f04018e, 0x7f0401c3, 0x7f04042e, 0x7f04042f, 0x7f040622, 0x7f040623 };

  public static int RoundKornerLinearLayout_bottom_left_corner_radius = 0;

  public static int RoundKornerLinearLayout_bottom_right_corner_radius = 1;

  public static int RoundKornerLinearLayout_corner_radius = 2;

  /**
   * Only this array has dimension_ratio, so this index has no counterpart in the other two corner
   * arrays.
   */
  public static int RoundKornerLinearLayout_dimension_ratio = 3;

  public static int RoundKornerLinearLayout_rd_border_color = 4;

  public static int RoundKornerLinearLayout_rd_border_width = 5;

  public static int RoundKornerLinearLayout_top_left_corner_radius = 6;

  /**
   * Position 7, the last of eight, holding 0x7f040623, which equals
   * R$attr.top_right_corner_radius.
   */
  public static int RoundKornerLinearLayout_top_right_corner_radius = 7;

  /**
   * Same seven values and indexes as RoundKornerFrameLayout, but built with its own new int[], so
   * it is a separate array. Writing an element of one leaves the other unchanged.
   */
  public static int[] RoundKornerRelativeLayout = new int[] { 0x7f040094, 0x7f040095, 0x7f04018e, 0x7f04042e, 0x7f04042f, 0x7f040622, 0x7f040623 };

  public static int RoundKornerRelativeLayout_bottom_left_corner_radius = 0;

  public static int RoundKornerRelativeLayout_bottom_right_corner_radius = 1;

  public static int RoundKornerRelativeLayout_corner_radius = 2;

  public static int RoundKornerRelativeLayout_rd_border_color = 3;

  public static int RoundKornerRelativeLayout_rd_border_width = 4;

  public static int RoundKornerRelativeLayout_top_left_corner_radius = 5;

  public static int RoundKornerRelativeLayout_top_right_corner_radius = 6;

  /**
   * Private and empty, so the class can't be instantiated and is used only through its static
   * fields.
   */
  private R$styleable() {}
}
