/*
 * Copies the compilationId intent extra into a DownloadCompilationDetailActivity. When the extra
 * is missing, the field keeps its current value, or becomes 0 if it was null.
 */
package com.lorvoza.lang.movie.ui.download

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `DownloadCompilationDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    ARouter.getInstance()
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if target is null or is not this activity.
    val substitute = target as DownloadCompilationDetailActivity

    substitute.compilationId = substitute.intent.getIntExtra("compilationId", substitute.compilationId?:0)


  }
}
