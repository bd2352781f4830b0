/*
 * Pairs a nullable list of CollectDetailBean with one nullable MoviesBean; both start as null.
 */
package com.lorvoza.lang.movie.bean

import java.util.ArrayList

class VideoDetailDataBean(
    var videoCollects: ArrayList<CollectDetailBean>? = null,
    var videoTitleLiveData: MoviesBean? = null,
)
