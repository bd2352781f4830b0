/*
 * Copies the "fakeId" and "jumpSource" intent extras into a CompilationDetailActivity, and keeps a
 * field's current value when its extra is absent.
 */
package com.lorvoza.lang.movie.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [CompilationDetailActivity]; ARouter finds this class by its name. */
public class `CompilationDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject receives any other type.
    val substitute = target as CompilationDetailActivity
    // When the intent has no extras bundle, fakeId keeps its current value.
    substitute.fakeId = substitute.intent.extras?.getString("fakeId",
        substitute.fakeId) ?: substitute.fakeId
    substitute.jumpSource = substitute.intent.getIntExtra("jumpSource", substitute.jumpSource) 
  }
}
