/*
 * Wraps a single message string, empty when none is given.
 */
package com.lorvoza.lang.movie.bean

data class Msg(val msg: String = "")
