/*
 * Copies the intent extra "inboxModel" into InboxDetailActivity.inboxModel when ARouter injects
 * the target. If the activity has no extras or no such key, the field keeps its current value.
 */
package com.lorvoza.lang.movie.ui.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

class `InboxDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any) {
        ServiceLocator.getInstance()
        serializationService = ServiceLocator.getService(
            SerializationService::class.java) as SerializationService?
        val substitute = `target` as InboxDetailActivity
        substitute.inboxModel = substitute.intent.extras?.getString("inboxModel", substitute.inboxModel) ?: substitute.inboxModel
    }
}
