/*
 * Base activity that stores itself and its application context in fields during onCreate, then
 * hands a non-null launching intent to the overridable getDataFromIntent hook.
 */
package com.lorvoza.lang.frame.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvoza.lang.frame.IBaseView

abstract class AbsActivity : AppCompatActivity(), IBaseView {
    lateinit var mActivity: Activity
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        mContext = this.applicationContext
        // Runs after both fields are set, so overrides may read them.
        if (intent != null) getDataFromIntent(intent)
    }

    override fun popSelf() {
        finish()
    }

    open fun getDataFromIntent(intent: Intent) {

    }
}
