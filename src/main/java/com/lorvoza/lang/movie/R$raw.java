/*
 * Holds the static integer identifier video_launch for a raw resource.
 */
package com.lorvoza.lang.movie;

public final class R$raw {
    /**
     * Private constructor keeps this holder from being instantiated.
     */
    private R$raw() {}
    public static int video_launch = 2131820553;
}
