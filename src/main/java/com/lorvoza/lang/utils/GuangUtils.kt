/*
 * Sets up shared helpers with the given Application, running CommUtils.init before
 * MmkvUtil.initStorage.
 */
package com.lorvoza.lang.utils

import android.app.Application
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.stroage.MmkvUtil

object GuangUtils {

    /**
     * 初始化
     */
    fun init(context: Application) {
        CommUtils.init(context)
        MmkvUtil.initStorage(context)
    }

}
