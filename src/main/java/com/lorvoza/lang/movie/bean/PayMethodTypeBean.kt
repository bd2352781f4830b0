/*
 * Carries only a pay channel's id, optional label and image URL.
 */
package com.lorvoza.lang.movie.bean

data class PayMethodTypeBean(
    var payMethod: Int,//渠道id
    var labelDesc: String?,//渠道的label
    var payMethodImgUrl: String,
)
