package com.lorvoza.lang.movie.bean

import androidx.annotation.Keep

/** A store price handed to a web page: the price to pay, the regular price and the currency code. */
@Keep
data class H5PriceBean(
    val price: String,
    val originPrice: String,
    val priceCurrencyCode: String
)
