/*
 * Holds an offer's amount in fen; formatPrice divides it by 100, so 150 gives "$1.5".
 */
package com.lorvoza.lang.movie.bean

data class ThirdOfferConfig(
    var moneyFen: Int,// 金额（分）,
    var duration:Int?,// 时长
    var membershipTime:String,
    ) {
    val formatPrice:String
        get() = "${'$'}${moneyFen.toDouble()/100}"
}
