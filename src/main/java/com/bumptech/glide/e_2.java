package com.bumptech.glide;

import android.util.Log;
import java.util.Formatter;

/**
 * The app's debug log line under a tag, and the shared buffer and formatter that the home section
 * reuses for its countdown text.
 */
public final class e_2 {
  public static Formatter c;
  public static StringBuilder d;

  private e_2() {}

  public static void a(String tag, String message) {
    Log.d(tag, message);
  }
}
