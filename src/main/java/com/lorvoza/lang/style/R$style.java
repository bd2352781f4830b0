/*
 * Maps four style names to int ids as static fields in name order. The capitalised names sort
 * first because uppercase letters order before lowercase.
 */
package com.lorvoza.lang.style;

public final class R$style {
  public static int AndLang_FullScreen = 2131951619;

  public static int Theme_LoadingDialog = 2131952381;

  public static int custom_dialog = 2131952766;

  public static int loading_dialog_anim = 2131952782;

  private R$style() {}
}
