/*
 * Holds the identifier of the single menu resource, main_menu, as a static field of a class that
 * cannot be instantiated.
 */
package com.lorvoza.lang.movie;

public final class R$menu {
  private R$menu() {}

  public static int main_menu = 2131623936;
}
