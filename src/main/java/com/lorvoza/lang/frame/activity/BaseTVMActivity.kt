/*
 * Adds view binding on top of the view model activity: the binding is created before the parent
 * onCreate runs the init steps, then set as content, and portrait orientation is requested. When
 * the view model's errMsg emits USER_LOGOUT, the abstract onUserLogout is called.
 */
package com.lorvoza.lang.frame.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.lorvoza.lang.frame.BaseViewModel

/**
 * VB,VM
 * T类型泛型  VM
 * @param T : ViewBinding
 * @param VM : ViewModel
 */
abstract class BaseTVMActivity<T : ViewBinding, VM : BaseViewModel> : AbsVMActivity<VM>() {
    // Viewbinding 用于持有当前视图的viewbinding实例
    lateinit var viewBinding: T
    // 全局控制dialog弹窗
    var isDialogShowing = false
    /**
     * initViewBinding must come before super.onCreate because the parent calls initView there, and
     * reading an unset lateinit viewBinding would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //创建绑定视图
        viewBinding = initViewBinding()
        super.onCreate(savedInstanceState)
        //设置contentView
        setContentView(viewBinding.root)
        // 设置活动方向为纵向
        setPreferredOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    abstract fun initViewBinding(): T

    override fun initObservable() {
        // 监听退出登录事件
        viewModel.errMsg.observe(this) { reason ->
            if (reason == "USER_LOGOUT") {
                // Other errMsg values are ignored here; subclasses overriding initObservable must
                // call super to keep this handling.
                onUserLogout()
            }
        }
    }

    // 处理用户退出登录
    abstract fun onUserLogout()

    fun setPreferredOrientation(activity: Activity, orientation: Int) {
        when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R -> {
                // 在 Android 11+ 直接设置
                activity.requestedOrientation = orientation
            }
            // On API 26 to 29 the orientation is requested only when the window has
            // FLAG_FULLSCREEN; otherwise it is left unchanged.
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O -> {
                // 在 Android 8.0-10.0 仅全屏时设置
                if (activity.isFullScreen()) {
                    activity.requestedOrientation = orientation
                }
            }
            else -> {
                // 在 Android 7.1 及以下直接设置
                activity.requestedOrientation = orientation
            }
        }
    }
    
    fun Activity.isFullScreen(): Boolean {
        return window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0
    }
}
