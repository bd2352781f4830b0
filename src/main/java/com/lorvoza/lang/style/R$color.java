/*
 * Maps color names to int ids as public static fields, listed in text order of the name. Ids rise
 * down the list but skip values: color_0FFFFFFF is 2131099709 and the next field, color_14121E, is
 * 2131099711. No field holds 2131099710. A field's id can't be worked out from its neighbour, only
 * read from the field itself.
 */
package com.lorvoza.lang.style;

/**
 * None of the fields is final, so none is a compile-time constant. Code reads the value at run
 * time, and these ids can't be used as switch case labels.
 */
public final class R$color {
  public static int color_0C0B0E = 2131099707;

  public static int color_0C0F17 = 2131099708;

  public static int color_0FFFFFFF = 2131099709;

  public static int color_14121E = 2131099711;

  public static int color_141414 = 2131099712;

  public static int color_171717 = 2131099714;

  public static int color_222935 = 2131099720;

  public static int color_29FFFFFF = 2131099721;

  public static int color_2C8AFF = 2131099723;

  public static int color_30white = 2131099725;

  public static int color_333333 = 2131099727;

  public static int color_33CDCDCD = 2131099728;

  public static int color_40white = 2131099729;

  public static int color_4E6EF2 = 2131099733;

  public static int color_666666 = 2131099750;

  public static int color_707070 = 2131099755;

  public static int color_80ffffff = 2131099763;

  public static int color_818181 = 2131099764;

  public static int color_9AA5B8 = 2131099771;

  public static int color_A8A8A8 = 2131099774;

  public static int color_B0B0B0 = 2131099776;

  public static int color_E7E7E7 = 2131099788;

  public static int color_EFA742 = 2131099791;

  public static int color_F3F3F3 = 2131099795;

  public static int color_F6F6F6 = 2131099796;

  public static int color_FED125 = 2131099800;

  public static int color_FFCC15 = 2131099804;

  /**
   * The ten core fields, coreBlack through coreWhite, take ten consecutive ids, 2131099854 to
   * 2131099863. They sort after every color_ name because "cor" follows "col".
   */
  public static int coreBlack = 2131099854;

  public static int coreBlack2 = 2131099855;

  public static int coreBlack3 = 2131099856;

  public static int coreBlack50 = 2131099857;

  public static int coreBlack99 = 2131099858;

  public static int coreBlue = 2131099859;

  public static int coreBlue2 = 2131099860;

  public static int coreLine = 2131099861;

  public static int coreTransparent = 2131099862;

  public static int coreWhite = 2131099863;

  /**
   * Private and empty, so no instance can be made and all access is through the static fields.
   */
  private R$color() {}
}
