/*
 * Copies the "recommendSearchTitle" string extra from the target activity's intent into its field
 * and keeps the current value when extras or the key are missing; a target that is not a
 * SearchActivity fails the cast.
 */
package com.lorvoza.lang.movie.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.ServiceLocator

open class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.instance().find<SerializationService>(
            SerializationService::class.java
        )
        val substitute = target as SearchActivity
        substitute.recommendSearchTitle = (substitute.intent.extras?.getString(
            "recommendSearchTitle",
            substitute.recommendSearchTitle
        ) ?: substitute.recommendSearchTitle)
    }
}
