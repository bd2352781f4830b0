/*
 * Wraps one integer, presentBonusNumber, in a Serializable data class.
 */
package com.lorvoza.lang.movie.bean

import java.io.Serializable

data class ExceptionBodyEntity(val presentBonusNumber :Int) :Serializable
