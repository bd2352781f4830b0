@file:JvmName("AnalyticsBeans")

package com.lorvoza.lang.movie.bean

/*
 * The analytics beans that Java callers build. Java cannot name a Kotlin constructor's arguments,
 * so these name the fields those callers fill.
 */

/** A rank list series click: the series, the click method, the home page and the 1-based rank. */
fun seriesClickBean(compilationsId: String, clickMethod: String?, rank: Int, pageName: String?) = AnalyticsBean(
    compilationsId = compilationsId,
    moduleName = clickMethod,
    pageName = PageName.TAB_HOME.value,
    compliationsLocation = rank,
    evenId = "Series_Clicks",
    columnName = pageName
)

/** A pay-method pick in the lock dialog, with the method picked. */
fun paymentMethodClickBean(payMethod: Int) = AnalyticsBean(
    evenId = "payment_method_click",
    location = 1,
    paymentMethods = payMethod
)
