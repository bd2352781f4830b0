package com.lorvoza.lang.movie.bean

/**
 * moneyFen is in fen, so 990 means 9.90. buttonType is a String, so compare it against "1" to "4"
 * rather than Int values.
 */
data class RechargeConfigEntity(
    //充值金额
    val firstPresentTotal: Int,
    //续费的赠送金额
    val membershipTotal: Int,
    val id: Long,
    //价格 以分为单位
    val moneyFen: Int,
    //可赠送的赠送金额
    val presentTotal: Int,
    //给充值按钮下的备注文字，如：新用户，巨幅赠送，限时半价
    val presentUse: String,
    val specialOffer: Boolean,
    //充值加的背景
    var backGroundColor: String,
    //1首次，2续费，3普通，4活动
    val buttonType: String,
    //false 关闭状态，灰色按钮 ，删除状态 true 正常状态
    val enable: Boolean,
    //首次送的价格
    val firstPresentPrice: Int,
    //列表按钮文字信息
    val label: String,
    //价格 删除线价格  展示：原价
    val linePrice: Int,
    //顺序1，2，3，4 从小到大开始排序
    val sequence: Int,
    val goodsId: String,
    var formatedPrice: String? = "",
    val settingType: SettingType? = null,
)
