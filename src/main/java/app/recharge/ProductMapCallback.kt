/*
 * Stores queried store products in RechargePayManager.productDetailsMap, keyed by product id,
 * keeping only those whose id matches one of the given beans. Both kind branches build the same
 * map: kind 0 compares each product with every bean, while the other branch stops at the first
 * matching bean.
 */
package app.recharge

import api.ResultCallback
import com.android.billingclient.api.ProductDetails
import com.lorvoza.lang.movie.bean.GoogleInappAndSubscribeBean

/**
 * 产品详情回调
 * @param productBeans 商品列表
 * @param kind 回调分支
 */
class ProductMapCallback(
    private val productBeans: MutableList<GoogleInappAndSubscribeBean>?,
    private val kind: Int
) : ResultCallback {

    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                // If productBeans is null, nothing matches, so nothing is added to the shared map.
                val newMap = result as MutableList<ProductDetails>
                val map = mutableMapOf<String, ProductDetails>()

                // 处理查询到的商品结果
                newMap.forEach { product: ProductDetails ->
                    productBeans?.forEach { bean ->
                        if (product.productId == bean.productId) {
                            map[bean.productId ?: ""] = product
                        }
                    }
                }

                // putAll adds or overwrites entries; products from earlier queries that are
                // missing from this result stay in the map.
                RechargePayManager.productDetailsMap.putAll(map)
            }

            else -> {
                val newMap = result as MutableList<ProductDetails>
                val map = mutableMapOf<String, ProductDetails>()

                // 遍历查询结果，建立映射关系
                newMap.forEach { product: ProductDetails ->
                    // 拿着刚查回来的 productId，去 productBeans 里匹配我们需要的商品
                    val myTargetBean = productBeans?.find { bean ->
                        product.productId == bean.productId
                    }
                    // 只有匹配到时才存入Map
                    if (myTargetBean != null) {
                        map[myTargetBean.productId ?: ""] = product
                    }
                }
                RechargePayManager.productDetailsMap.putAll(map)
            }
        }
    }
}
