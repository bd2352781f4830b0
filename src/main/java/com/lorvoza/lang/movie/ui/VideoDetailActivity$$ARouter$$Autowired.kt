/*
 * Copies the route extras of the launching Intent into the matching fields of a
 * VideoDetailActivity when ARouter calls inject. Each extra is read with the field's current value
 * as its default.
 */
package com.lorvoza.lang.movie.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the route extras of [VideoDetailActivity]; ARouter finds this class by its name. */
class `VideoDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /** Missing extras leave each field at its current value. */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException when target is not a VideoDetailActivity.
        val player = target as VideoDetailActivity
        // A null extras bundle and a null string both fall back to the current value, so fakeId
        // never becomes null.
        player.fakeId = player.intent.extras?.getString("fakeId", player.fakeId) ?: player.fakeId
        player.currentIndex = player.intent.getIntExtra("current", player.currentIndex)
        player.initialIndex = player.intent.getIntExtra("tarEP", player.initialIndex)
        player.startTime = player.intent.getIntExtra("startTime", player.startTime)
        player.showCollectDialog = player.intent.getBooleanExtra("showCollectDialog", player.showCollectDialog)
        player.jumpSource = player.intent.getIntExtra("jumpSource", player.jumpSource)
    }
}
