/*
 * Implements DebugInitializer with methods that do no setup.
 */
package com.lorvoza.lang.http

import android.content.Context

class DebugInitializerImpl : DebugInitializer{
    override fun initDebugTools(context: Context) {

    }

    override fun testUserTag(): String {
        return ""
    }
}
