/*
 * Answers a product details query by adding the returned details to the list it was given and
 * passing that same list to the callback. The list is delivered whether or not anything was found.
 */
package app.attribution

import api.ResultCallback
import app.ui2.ResourceUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.lorvoza.lang.movie.R

/**
 * 产品信息加载回调.
 */
internal class ProductDetailsCallback(
    private val callback: ResultCallback,
    private val products: ArrayList<ProductDetails>,
    private val queryMode: Int
) : ProductDetailsResponseListener {

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        // Both query modes run the same steps. queryMode only records which BillingManager query
        // made the request: 0 for the query by type, 1 for prebuilt products.
        when (queryMode) {
            0 -> {
                // With no details, the list passed in is delivered as it is. BillingManager passes
                // a new empty list at both call sites, so the callback then receives an empty
                // list.
                if (productDetailsList.isEmpty()) {
                    val text = ResourceUtils.getString(R.string.google_not_found_product)
                    callback.onResult(products)
                } else {
                    products.addAll(productDetailsList)
                    callback.onResult(products)
                }
            }
            else -> {
                if (productDetailsList.isEmpty()) {
                    val text = ResourceUtils.getString(R.string.google_not_found_product)
                    callback.onResult(products)
                } else {
                    products.addAll(productDetailsList)
                    callback.onResult(products)
                }
            }
        }
    }
}
