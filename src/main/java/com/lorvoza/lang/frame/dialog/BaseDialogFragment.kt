/*
 * Base dialog fragment that subclasses fill in through overridable hooks for layout, gravity,
 * animation, height and touch behaviour. The framework calls onCreate first, where a full-screen
 * style may be chosen. Then onCreateView builds the root from getLayoutId, or falls back to
 * getBindingView. onViewCreated passes that root to initView and sets isInit. Finally onStart
 * reshapes the dialog window and routes both cancel and dismiss to onDismiss().
 */
package com.lorvoza.lang.frame.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lorvoza.lang.frame.R
import com.lorvoza.lang.frame.activity.AbsActivity

@Suppress("MemberVisibilityCanBePrivate", "unused")
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Becomes true only after initView returns; nothing shown here resets it.
     */
    var isInit = false

    /**
     * Holds the root built in onCreateView; it stays null if neither hook supplies a view.
     */
    var contentView: View? = null

    open fun getFragmentTag(): String = javaClass.name

    open fun setData(vararg data: Any?) {}

    /**
     * 子类实现时复写逻辑增加或取代findViewById操作
     */
    abstract fun initView(rootView: View)

    /**
     * 返回宿主AbsActivity（由context强转）
     */
    fun getAbsActivity(): AbsActivity {
        // The cast throws if the fragment has no context or the host is not an AbsActivity, so
        // call this only while attached.
        return context as AbsActivity
    }

    /**
     * 不重写getBindingView，则返回此ID指定View
     */
    open fun getLayoutId(): Int = 0

    /**
     * 有getLayoutId且大于0，其他参数可不管（可null）
     */
    open fun getBindingView(inflater: LayoutInflater): View? {
        return null
    }

    /**
     * 默认为居中显示，可继承该方法实现自己的gravity属性
     */
    open fun getContentGravity(): Int = Gravity.CENTER

    /**
     * 全屏时是否使用带黑色半透明背景的样式
     */
    open fun hasBlackTransBg(): Boolean = true

    /**
     * 弹出动画(如果需要的话)
     */
    open fun getAnimationStyle(): Int = android.R.style.Animation_Dialog

    /**
     * 控制 dialog Window 内的边距是不是全屏
     */
    open fun isFullscreen(): Boolean = false

    /**
     * dialog初始化结束后是否需要点击外部关闭dialog
     */
    open fun interruptTouchEvent(): Boolean = true

    open fun windowAttributesHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs here
        // rather than in onStart.
        if (isFullscreen()) {
            setStyle(STYLE_NO_TITLE, if (hasBlackTransBg()) {
                R.style.DialogFullScreen
            } else {
                R.style.DialogFullScreenWithoutBg
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val layoutId = getLayoutId()
        // A positive layout id wins, and getBindingView is consulted only when getLayoutId returns
        // 0 or less. A null result leaves the fragment without a view, so onViewCreated and
        // initView are not called.
        contentView = if (layoutId > 0) {
            inflater.inflate(layoutId, container, false)
        } else {
            val localInflater = LayoutInflater.from(context)
            getBindingView(localInflater)
        }
        contentView?.isClickable = false
        return contentView
    }

    open fun onDismiss() {
        // Reached from both the cancel and the dismiss listeners set in onStart. The view is
        // destroyed by the framework, once DialogFragment's onDismiss(it) has removed the fragment.
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width always fills the screen, while height, gravity and animation come from the
            // hooks; the attributes are written back at the end so that they apply.
            val windowParams = window.attributes
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            windowParams.height = windowAttributesHeight()
            windowParams.gravity = getContentGravity()
            windowParams.windowAnimations = getAnimationStyle()
            if (!interruptTouchEvent()) {
                // This assignment replaces any existing flags instead of adding to them;
                // non-touch-modal lets touches outside the window reach whatever lies behind it.
                windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                // 去除系统遮罩
                window.setDimAmount(0f)
                dialog!!.setCanceledOnTouchOutside(false)
            }
            window.attributes = windowParams
        }
        // 设置销毁回调; DialogFragment's own onDismiss(it) still removes the fragment.
        dialog?.setOnCancelListener { onDismiss() }
        // Setting this listener replaces the one DialogFragment installed, which is why
        // onDismiss(it) is called explicitly after the subclass hook.
        dialog?.setOnDismissListener { onDismiss(); onDismiss(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before isInit is set, so code inside it still sees isInit as false.
        initView(view)
        isInit = true
    }
}
