package com.obvavex.base.googleads

import com.google.gson.reflect.TypeToken

/**
 * 广告位配置 Map 的解析类型
 */
class AllAdConfigTypeToken : TypeToken<Map<String, AdEntity>>()
