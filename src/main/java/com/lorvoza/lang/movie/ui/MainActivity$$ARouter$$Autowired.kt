/*
 * Copies the launching intent's "position", "tarHomeSectionId" and "tarHomeSectionType" int extras
 * into the matching MainActivity fields, keeping each field's current value when its extra is
 * absent.
 */
package com.lorvoza.lang.movie.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        this.serializationService =
            ServiceLocator.getInstance().findService(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // MainActivity.
        val substitute = `object` as MainActivity
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
        substitute.targetSectionId =
            substitute.intent.getIntExtra("tarHomeSectionId", substitute.targetSectionId)
        substitute.targetSectionType =
            substitute.intent.getIntExtra("tarHomeSectionType", substitute.targetSectionType)
    }
}
