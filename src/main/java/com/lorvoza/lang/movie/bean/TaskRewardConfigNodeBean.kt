package com.lorvoza.lang.movie.bean

/**
 * One node per batch value; reward holds the total, extraReward the extra amount.
 */
data class TaskRewardConfigNodeBean(
    var nodeValue: Int,//Int	节点批次
    var reward: Int,//Int	总奖励
    var extraReward: Int,//Int	额外奖励
    var nodeStatus: Int,
    var desc: String//String	节点描述
)
