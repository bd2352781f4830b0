package com.bumptech.glide;

import android.view.View;

/**
 * The child lookup that the view binding classes call under this name: the view with the given id
 * below root, or null where there is none.
 */
public final class c_2 {
  private c_2() {}

  @SuppressWarnings("unchecked")
  public static <T extends View> T k(int id, View root) {
    return (T) root.findViewById(id);
  }
}
