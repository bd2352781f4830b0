package com.lorvoza.lang.movie.bean

/**
 * The video of a drama's current episode: its public id and the episode it belongs to.
 */
data class VideoResponseDTO(
    val fakeId: String? = "",
    val episodicDrama: EpisodicDrama? = null
)
