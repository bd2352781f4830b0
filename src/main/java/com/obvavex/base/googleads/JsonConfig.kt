/*
 * Holds a placement's display interval and a free-form custom parameter.
 */
package com.obvavex.base.googleads

data class JsonConfig(
    val displayInterval: Int? = 0, //广告间隔时间
    val param: Any? = null //自定义字段
)
