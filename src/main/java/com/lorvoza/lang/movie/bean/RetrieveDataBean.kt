/*
 * Wraps a nullable list of retained-goods entries and derives an id, payment-method choices and
 * type flags, mostly from the first matching entry; with a null list, adds are dropped and most
 * getters return 0, null, false or empty.
 */
package com.lorvoza.lang.movie.bean

data class RetrieveDataBean(
    var retrieveList: MutableList<RetainGoodsBean>?,
) {
    fun addRetainGoodsBean(retainGoodsBean: RetainGoodsBean, index: Int? = null) {
        // A missing index or one past the end appends; e.g. size 3 with index 5 adds at position
        // 3.
        if (index == null || index >= (retrieveList?.size ?: 0)) {
            retrieveList?.add(retainGoodsBean)
        } else {
            retrieveList?.add(index, retainGoodsBean)
        }
    }

    fun getId(): Int {
        // Prefers the first entry whose nested VO has payMethod 1, then the first entry's id, else
        // 0.
        val id = retrieveList?.firstOrNull { it.payAmountSettingButtonExpandVO?.payMethod == 1 }
            ?.payAmountSettingButtonExpandVO?.id ?: retrieveList?.firstOrNull()?.payAmountSettingButtonExpandVO?.id ?: 0
        return id
    }

    /** The goods offered under Google Play (method 1), else the first goods offered. */
    fun getRetainGoods(): PayAmountSettingButtonExpandVO? =
        (retrieveList?.firstOrNull { it.payMethod == 1 } ?: retrieveList?.firstOrNull())?.payAmountSettingButtonExpandVO

    fun getSupportPaymethods(): List<PayMethodTypeBean> {
        return retrieveList?.map {
            // Tips look like "+20%" from presentRate and are left null for method 1, VIP goods or
            // a missing rate.
            val tips = if (it.payMethod == 1) null else {
                it.payAmountSettingButtonExpandVO.let {
                    if (it?.isVIPType() == true) null else {
                        it?.presentRate?.let { "+${it}%" }
                    }
                }
            }
            PayMethodTypeBean(it.payMethod, tips, it.payMethodImgUrl)
        } ?: arrayListOf()
    }

    fun isSubType(): Boolean = true

    fun isVIPType(): Boolean = true

    fun isCouponType(): Boolean =
        retrieveList?.firstOrNull()?.payAmountSettingButtonExpandVO?.isCouponType() == true

    fun isRechargeType(): Boolean =
        retrieveList?.firstOrNull()?.payAmountSettingButtonExpandVO?.isRechargeType() == true

    fun getEnable(): Boolean {
        // True once any entry carries a VO.
        return retrieveList?.firstOrNull { it.payAmountSettingButtonExpandVO != null } != null
    }
}
