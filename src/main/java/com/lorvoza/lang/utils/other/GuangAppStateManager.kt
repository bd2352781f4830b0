/*
 * Tracks foreground state by counting started activities in one ActivityLifecycleCallbacks
 * registered by init. It fires the launch, foreground and background callbacks when the count
 * crosses zero and skips crossings caused by configuration-change recreation. Created and
 * destroyed class names go to ActivityStackManage. Each init call registers another callback that
 * updates the same counter.
 */
package com.lorvoza.lang.utils.other

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle

object GuangAppStateManager {
    /**
     * app是否launch
     */
    private var isAppLaunched = false

    /**
     * 是否因配置变化（如旋转）而重建activity
     */
    private var isChangingConfig = false

    /**
     * 正在resume的activity
     */
    var resumeActivityCount = 0

    /**
     * 注册 activity逻辑
     * @param appLaunch app 启动的时候初始化操作
     * @param appTurnIntoForeground app 切换到前台，多次会调用处理次数
     * @param appTurnIntoBackGround app 切换到后台，多次会调用处理次数
     * @param isBaseActivity 是否是基础activity
     */
    @SuppressLint("StaticFieldLeak")
    fun init(
        application: Application,
        appLaunch: (() -> Unit)? = null,
        appTurnIntoForeground: ((Activity) -> Unit)? = null,
        appTurnIntoBackGround: (() -> Unit)? = null,
        isBaseActivity: ((Activity) -> Boolean)? = null
    ) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityPaused(p0: Activity) {

            }

            override fun onActivityCreated(p0: Activity, p1: Bundle?) {
                ActivityStackManage.addActivity(p0.componentName.className)

            }

            override fun onActivityStarted(activity: Activity) {
                // Only the 0-to-1 transition counts: the first one calls appLaunch and later ones
                // call appTurnIntoForeground. After a rotation the flag suppresses both, and it is
                // reset just below.
                if (resumeActivityCount == 0 && !isChangingConfig) {
                    if (!isAppLaunched) {
                        isAppLaunched = true
                        appLaunch?.invoke()
                    } else {
                        appTurnIntoForeground?.invoke(activity)
                    }
                }
                isChangingConfig = false
                // The counter tracks started activities, not resumed ones, despite its name.
                resumeActivityCount++

            }

            override fun onActivityResumed(p0: Activity) {
                // Only activities the predicate accepts become current, and with no predicate none
                // are recorded.
                if (isBaseActivity?.invoke(p0) == true) {
                    ActivityStackManage.setCurrentActivity(p0)
                }
            }

            override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {

            }

            override fun onActivityStopped(activity: Activity) {
                resumeActivityCount--
                if (activity.isChangingConfigurations) {
                    // A stop caused by recreation sets the flag instead of reporting background,
                    // because the new instance's start follows.
                    isChangingConfig = true
                } else if (resumeActivityCount == 0) {
                    appTurnIntoBackGround?.invoke()
                }
            }

            override fun onActivityDestroyed(p0: Activity) {
                ActivityStackManage.removeActivity(p0.componentName.className)

            }
        })
    }

    fun isAppTurnIntoBackGround():Boolean{
        // This is also true before any activity has started.
        return resumeActivityCount==0
    }
}
