/*
 * Serializable title and content pair, each nullable and empty by default.
 */
package com.lorvoza.lang.movie.bean

import java.io.Serializable

data class UpdateListBean(
    val  title: String? = "",
    val content: String? = ""
) : Serializable
