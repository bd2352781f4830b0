package com.lorvoza.lang.movie.ui.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `HomeTabMoreActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as HomeTabMoreActivity
        substitute.title =
            substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.homeTabId = substitute.intent.getIntExtra("homeTabId", substitute.homeTabId)
    }
}
