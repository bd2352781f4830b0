/*
 * Identifies an episode and its compilation; both ids are nullable and default to 0.
 */
package com.lorvoza.lang.movie.bean

data class EpisodicDrama(
    val id: Int? = 0,
    val compilationsId: Int? = 0
)
