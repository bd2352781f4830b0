/*
 * Copies the tarTaskCode and tarPageIndex extras of the launching intent into a RewardActivity's
 * fields. When an extra is absent, the field keeps its current value as the default.
 */
package com.lorvoza.lang.movie.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RewardActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetTarget = target as RewardActivity
        // With no extras bundle at all, taskCode is left as it is.
        targetTarget.taskCode =
            if (targetTarget.intent.extras == null) targetTarget.taskCode else targetTarget.intent.extras!!
                .getString("tarTaskCode", targetTarget.taskCode)
        targetTarget.pageIndex = targetTarget.intent.getIntExtra("tarPageIndex", targetTarget.pageIndex)
    }
}
