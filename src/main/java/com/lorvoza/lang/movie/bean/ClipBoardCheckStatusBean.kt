/*
 * Serializable holder for one nullable int status that defaults to 1.
 */
package com.lorvoza.lang.movie.bean

import java.io.Serializable

data class ClipBoardCheckStatusBean(
    var shearPlateStatus: Int? = 1
) : Serializable
