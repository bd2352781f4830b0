package com.lorvoza.lang.movie

import android.app.Application
import app.ui2.ResourceUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.FirebaseApp
import com.lorvoza.lang.movie.common.ExceptionHandler
import com.lorvoza.lang.style.weight.ToastKt
import com.lorvoza.lang.utils.GuangUtils

/**
 * The application: sets up what the screens and requests read before any of them runs. Each part joins here
 * as it comes into the build.
 */
class MovieApp : Application() {

    override fun onCreate() {
        super.onCreate()
        ResourceUtils.application = this
        // CommUtils and the key-value store, before anything reads the user's settings
        GuangUtils.init(this)
        ExceptionHandler.initOnce()
        ARouter.init(this)
        ToastKt.init(this)
        // Firebase's own start-up provider is not run by every host; this starts it where it has not run yet.
        FirebaseApp.initializeApp(this)
    }
}
