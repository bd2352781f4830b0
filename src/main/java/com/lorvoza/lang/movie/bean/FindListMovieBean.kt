/*
 * Pairs an index, defaulting to 0, with a list of FindMovieBean items.
 */
package com.lorvoza.lang.movie.bean

data class FindListMovieBean(
    val index:Int =0,
    val forYoucompilationsList: List<FindMovieBean>)
