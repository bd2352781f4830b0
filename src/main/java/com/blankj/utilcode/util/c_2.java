package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;
import android.view.View;
import java.util.Locale;

/**
 * The utilcode helpers that the app calls under this name, each handing on to the library's own
 * one: the application, sizes, versions, the language and the soft keyboard.
 */
public final class c_2 {
  private c_2() {}

  public static Application h() {
    return Utils.getApp();
  }

  public static Locale i() {
    return LanguageUtils.getAppContextLanguage();
  }

  public static int d(float dpValue) {
    return SizeUtils.dp2px(dpValue);
  }

  /** The same for the callers that pass whole dp. */
  public static int d(int dpValue) {
    return SizeUtils.dp2px(dpValue);
  }

  public static int o() {
    return ScreenUtils.getAppScreenWidth();
  }

  public static int j() {
    return AppUtils.getAppVersionCode();
  }

  public static String k() {
    return AppUtils.getAppVersionName();
  }

  public static String l() {
    return ProcessUtils.getCurrentProcessName();
  }

  public static void x(View view) {
    KeyboardUtils.showSoftInput(view);
  }

  public static void u(Locale locale, int index, Utils.Consumer<Boolean> consumer) {
    LanguageUtils.pollCheckAppContextLocal(locale, index, consumer);
  }

  public static void a(Locale locale) {
    LanguageUtils.applyLanguage(locale);
  }

  public static Context b(Context context) {
    return LanguageUtils.attachBaseContext(context);
  }
}
