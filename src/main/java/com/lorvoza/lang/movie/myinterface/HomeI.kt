/*
 * Declares a single callback, videoOnPrepared, which takes no arguments and returns nothing.
 */
package com.lorvoza.lang.movie.myinterface

interface HomeI {
    fun videoOnPrepared()
}
