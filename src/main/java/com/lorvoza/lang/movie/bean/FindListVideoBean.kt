/*
 * Holds a compilation id, collection and highlight flags and a FindVideo list, and derives a
 * shifted sticking index.
 */
package com.lorvoza.lang.movie.bean

data class FindListVideoBean(
    var compilationsId: Long = 0,
    var hasCollected: Boolean = false,
    val stickingPoint: Int = 0,
    var playHighlight: Boolean? =false,
    var freeEpisodeDramaInfoList: List<FindVideo>
){
    /**
     * Computed on each read as stickingPoint minus one, so 3 gives 2 and the default 0 gives -1.
     */
    val stickingPointSequence: Int
        get() = stickingPoint-1
}
