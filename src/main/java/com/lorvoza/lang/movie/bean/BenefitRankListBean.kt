/*
 * Bundles the ranking list with a separate myRanking entry of the same type.
 */
package com.lorvoza.lang.movie.bean

import java.util.ArrayList

data class BenefitRankListBean(
    val rankingList: ArrayList<BenefitRankBean>,
    val myRanking: BenefitRankBean
)
