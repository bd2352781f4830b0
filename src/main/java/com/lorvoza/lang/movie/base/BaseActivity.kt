/*
 * Builds a shared activity base that sets up edge-to-edge window styling, keyboard helpers,
 * picture-in-picture deferral and app-wide dialogs driven by global state. UI work that must not
 * appear while the window is in picture-in-picture goes through doWhenNotPipMode, which queues it
 * in outPipFuncList. onPictureInPictureModeChanged updates isInPipMode, and togglePipMode drains
 * that queue once the window leaves the mode. onResume is the hub: it marks the activity showing,
 * redirects on a forced update, schedules the retain check, registers event bus observers once and
 * shows any pending social reward. The status bar helpers overwrite window colors or decor flags,
 * so the last call wins.
 */
package com.lorvoza.lang.movie.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import app.context.AppUtils
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.frame.activity.BaseTVMActivity
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.MessageDataContentBean
import com.lorvoza.lang.movie.bean.RetrieveDataBean
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.StartActivity
import app.dialog.ConfigurableDialog
import app.dialog.ReminderDialog
import event.EventBus
import app.attribution.HomeSectionNavigation as NavigationOptions
import app.attribution.PayHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.recharge.RechargePayManager
import router.Router
import state.AppState
import statusbar.StatusBarHelper
import app.ui2.ResourceUtils

/**
 * Subclasses supply the binding type T and view model VM to BaseTVMActivity. onCreate reads
 * viewBinding.root right after super.onCreate, so the binding must exist by then.
 */
@SuppressLint("CustomSplashScreen")
abstract class BaseActivity<T : ViewBinding, VM : BaseViewModel> : BaseTVMActivity<T, VM>() {

    /**
     * The getter ANDs the stored flag with the finishing and destroyed checks, so this reads false
     * once the activity is going away, even though only onResume writes it.
     */
    var isShowing = false
        get() = field && !isFinishing && !isDestroyed
    /**
     * Mirrors the last value passed to onPictureInPictureModeChanged.
     */
    var isInPipMode = false
    /**
     * Work deferred while in picture-in-picture. Duplicates are kept, so the same call queued
     * twice runs twice later.
     */
    var outPipFuncList= mutableListOf<()->Unit>()
    /**
     * onResume runs on every return to the foreground. These flags make each EventBus observer
     * register once per instance, so one event cannot open a dialog twice.
     */
    var haveRegisterFreeSubs = false
    var haveRegisterSocialBatchReward = false

    /**
     * With delay 0 this runs at once; otherwise the same logic runs later through
     * ResourceUtils.runDelayed. With no inputView it hides from the focused view, and only if the
     * input method is active; with no focused view it returns quietly. A given view is hidden
     * without checking isActive.
     */
    fun hideKeyboard(inputView: View? = null, delay: Long = 100L) {
        if (delay == 0L) {
            val imm = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputView == null && imm.isActive) {
                // 获取当前获得焦点的 view
                val focusView = currentFocus ?: return
                imm.hideSoftInputFromWindow(focusView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } else if (inputView != null) {
                imm.hideSoftInputFromWindow(inputView.windowToken, 0)
            }
        } else {
            // The delayed branch fetches the manager and currentFocus when it runs, so focus
            // changes during the delay are taken into account.
            ResourceUtils.runDelayed(delay){
                val imm = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputView == null && imm.isActive) {
                    // 获取当前获得焦点的 view
                    val focusView = currentFocus ?: return@runDelayed
                    imm.hideSoftInputFromWindow(focusView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                } else if (inputView != null) {
                    imm.hideSoftInputFromWindow(inputView.windowToken, 0)
                }
            }
        }
    }

    /**
     * Posts on the view's own queue after the delay (100 ms by default). Focus is requested before
     * showSoftInput so the input method attaches to this view.
     */
    fun showKeyboard(inputView: EditText, delay: Long = 100L) {
        inputView.postDelayed({
            if (inputView != null) {
                inputView.isFocusable = true
                inputView.isFocusableInTouchMode = true
                inputView.requestFocus() // 获取焦点
                val inputManager = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(inputView, 0)
            }
        }, delay)


    }

    /**
     * Runs func at once outside picture-in-picture; otherwise it waits in outPipFuncList until
     * togglePipMode drains the list.
     */
    fun doWhenNotPipMode(func: () -> Unit) {
        if (isInPipMode) {
            outPipFuncList.add(func);
        } else {
            func()
        }
    }

    /**
     * Acts only when leaving picture-in-picture. Each queued func runs only if isShowing is true
     * at that moment. The list is cleared either way, so skipped work is dropped, not retried. An
     * override that does not call super leaves the queue pending.
     */
    open fun togglePipMode() {
        if (!isInPipMode) {
            outPipFuncList.forEach {
                if (isShowing)
                    it.invoke()
            }
            outPipFuncList.clear()
        }
    }

    /**
     * Subclasses return true for dark status bar icons. onCreate reads this before super.onCreate.
     */
    open fun isStatusBarLightMode() : Boolean{
        return false
    }


    fun isUsingGestureNavigation(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用新的检测方式
            try {
                val navigationMode = Settings.Secure.getInt(
                    context.contentResolver,
                    "navigation_mode"
                )
                navigationMode == 2 // 2 代表手势导航
            } catch (e: Settings.SettingNotFoundException) {
                false
            }
        } else {
            // 旧版检测方式
            try {
                Settings.Global.getInt(
                    context.contentResolver,
                    "navigation_bar_gesture_hint"
                ) == 1
            } catch (e: Settings.SettingNotFoundException) {
                false
            }
        }
    }

    /**
     * Passes the incoming context through com.blankj.utilcode.util.c_2.b and captures that
     * result's configuration. It then wraps the result in a ContextThemeWrapper with
     * BlackAppTheme.
     */
    override fun attachBaseContext(context: Context?) {
        val targetContext = com.blankj.utilcode.util.c_2.b(context)
        val configuration = targetContext.resources.configuration
        val wrappedContext = object : ContextThemeWrapper(targetContext, R.style.BlackAppTheme) {
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                    // setTo replaces every field of the override with the captured configuration
                    // rather than merging them, so later overrides cannot change it.
                    overrideConfiguration?.setTo(configuration)
                super.applyOverrideConfiguration(overrideConfiguration )
            }

        }
        super.attachBaseContext(wrappedContext)
    }

    /**
     * Window flags are set before super.onCreate. The light-status flag is ORed in, or cleared
     * with an inverted mask, so other bits survive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val decor = window.decorView
        var ui = decor.systemUiVisibility
        if (isStatusBarLightMode()) {
            ui = ui or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            ui = ui and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decor.systemUiVisibility = ui
        window.apply {
            // statusBarColor only takes effect with system bar backgrounds drawn and translucent
            // status cleared.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            decorView.apply {
                // Lays content out under the transparent status bar, with stable insets so they do
                // not jump when the bars toggle.
                systemUiVisibility = (systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }

            statusBarColor = Color.TRANSPARENT

        }

        (ARouter.getInstance().build("/arouter/service/autowired").navigation() as AutowiredService?)?.autowire(this)
        // ARouter's autowired service injects annotated fields before super.onCreate, so code the
        // base class runs from onCreate already sees them.
        super.onCreate(savedInstanceState)

        // On API 34+, content extends into short-edge cutouts. The insets listener then pads the
        // root by the cutout on the left and right and by the navigation bar at the bottom. Top
        // padding is left as is.
        if (Build.VERSION.SDK_INT >= 34) {
            window.attributes?.let { attributes ->
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }

            // 为刘海和导航栏留出内边距
            ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view, insets ->
                val cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
                val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Example: cutout left 80, right 0, navigation bottom 48 gives padding (80,
                // current top, 0, 48). Insets are returned unconsumed so children still see them.
                view.setPadding(cutoutInsets.left, view.paddingTop, cutoutInsets.right, navigationInsets.bottom)
                insets
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * setIntent runs before autowire so the injected fields come from the new intent's extras, not
     * the one that started the activity.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        (ARouter.getInstance().build("/arouter/service/autowired").navigation() as AutowiredService?)?.autowire(this)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Records the new mode, then lets togglePipMode run deferred work if the window has just left
     * picture-in-picture.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isInPipMode = isInPictureInPictureMode
        togglePipMode()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onResume() {
        super.onResume()
        isShowing = true
        // Any activity except MainActivity navigates to the main route on a forced update. It
        // returns early, skipping the retain check and dialog registration.
        if (this !is MainActivity && (AppState.updateBean?.forceUpdate == true)) {
            Router.navigate("/app/MainActivity", NavigationOptions(-1, -1, -1), 6)
            return
        }
        if (this !is StartActivity) {
            // StartActivity never schedules the check. onRetainCheck re-checks finishing and
            // destroyed, since the activity may be gone after 800 ms.
            AppUtils.postOnMainDelayed(800L) {
                this.onRetainCheck()
            }
        }

        //免费订阅Dialog
        if (!haveRegisterFreeSubs) {
            haveRegisterFreeSubs = true

            EventBus.get<Boolean>("CHECK_FREE_SUBS_DIALOG").observe(this) {
                checkInviteRewardDialog(it)
            }
        }
        //社交领取Dialog
        if (!haveRegisterSocialBatchReward) {
            haveRegisterSocialBatchReward = true

            EventBus.get<Boolean>("CHECK_SOCIAL_BATCH_REWARD_DIALOG").observe(this) {
                checkSocialBatchRewardDialog(it)
            }
        }

        // A pending social reward is shown once and then cleared, so a later resume does not show
        // it again.
        UserConfigs.socialBatchRewardBean?.let {
            showSocialBatchRewardDialog(it)
        }
        UserConfigs.socialBatchRewardBean = null


    }

    /**
     * Early returns run in this order: activity gone, retain disabled, dialog already shown.
     * retainDialogShown lives in global AppState, so one showing blocks every activity.
     */
    private fun onRetainCheck() {
        if (this.isFinishing || this.isDestroyed) {
            return
        }
        val onRetainDismiss: (Void?) -> Unit = {}
        if (!AppState.retainEnabled) {
            return
        }
        if (supportFragmentManager == null) {
            return
        }
        if (AppState.retainDialogShown) {
            return
        }
        val retainConfigId = AppState.retainConfigId
        // With no config id, the cached UserConfigs.retainConfig is shown after another 800 ms,
        // about 1.6 s after resume in total.
        if (retainConfigId == null) {
            val retainConfig = UserConfigs.retainConfig
            if (retainConfig != null) {
                AppState.retainDialogShown = true
                AppUtils.postOnMainDelayed(800L) {
                    PayHelper.showRetainDialog(retainConfig, false, 0, false, this@BaseActivity) { onRetainDismiss(null) }
                }
            }
            return
        }

        RechargePayManager.observePreOrder(this) { }
        // The flag is set before the fetch, so a second resume during the request does not start
        // another one.
        AppState.retainDialogShown = true
        RechargePayManager.rechargeViewModel.getRetainConfig(retainConfigId.toInt()) {
            val config = it as RetrieveDataBean?
            if (config != null && (config.retrieveList?.size ?: 0) > 0)
                doWhenNotPipMode {
                        PayHelper.showRetainDialog(config, false, 0, false, this@BaseActivity) { onRetainDismiss(null) }
                }
        }

        // The id is cleared right after the request starts, not in the callback, so each id is
        // fetched once.
        AppState.retainConfigId = null
    }

    /**
     * The logout dialog waits until the window leaves picture-in-picture.
     */
    override fun onUserLogout() {
        doWhenNotPipMode {
            handleUserLogoutDialog()
        }
    }

    /**
     * StartActivity never shows this dialog, and it is deferred while in picture-in-picture.
     */
    private fun checkInviteRewardDialog(it: Boolean) {
        if (this is StartActivity) {
            return
        }
        doWhenNotPipMode {
            showInviteRewardDialog()
        }

    }

    private fun checkSocialBatchRewardDialog(it: Boolean) {
        if (this is StartActivity) {
            return
        }
        doWhenNotPipMode {
            showPendingSocialBatchReward()
        }

    }

    /**
     * Only shown when UserConfigs reports a pending invite reward. Payment results are ignored.
     * Dismissal posts true on RETAIN_FLOAT_ENABLE from a main-dispatcher coroutine. Other action
     * strings do nothing.
     */
    private fun showInviteRewardDialog() {
        if (UserConfigs.haveInviteRewardDialog()) {
            PayHelper.show(this, UserConfigs.inviteRewardDialogProduct) { action ->
                when (action) {
                    "payment_success", "payment_vip_success" -> Unit
                    "dismiss_dialog" -> CoroutineScope(Dispatchers.Main).launch {
                        EventBus.get("RETAIN_FLOAT_ENABLE").post(true)
                    }
                }
            }

        }
    }

    open fun onSocialBatchRewardDialogClose() {

    }

    private fun showPendingSocialBatchReward() {
        UserConfigs.socialBatchRewardBean?.let {
            showSocialBatchRewardDialog(it)
        }
        UserConfigs.socialBatchRewardBean = null
    }

    /**
     * Each call builds a new ConfigurableDialog, so nothing here stops two from stacking.
     */
    fun showSocialBatchRewardDialog(socialBatchRewardBean: MessageDataContentBean) {
        ConfigurableDialog(this, socialBatchRewardBean).showSocialBatchReward(ResultDispatcher(this, 0))
    }


    private fun handleUserLogoutDialog() {

        // The global flag limits the dialog to one showing across activities, and nothing here
        // resets it.
        if (!AppState.logoutDialogShown) {
            AppState.logoutDialogShown = true
            // Closing the dialog, by either button, starts the device login again.
            ReminderDialog(this@BaseActivity, 2).apply {
                setDismissListener { UserConfigs.reStartDeviceLogin() }
            }.showWithCallback { }
        }
    }

    /**
     * StatusBarHelper sets the translucency first. The decor flags are then replaced outright,
     * dropping those set in onCreate. dart true gives fullscreen and stable layout without the
     * light-status flag; false gives light-status and fullscreen, without stable.
     */
    fun setStatusBarAlphaForView(view: View, statusAlpha: Int = 0, dart: Boolean = true) {
        StatusBarHelper.setTranslucentForView(this, statusAlpha, view)
        if (dart) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    fun setStatusBarAlphaForView(view: View, dart: Boolean) {
        setStatusBarAlphaForView(view, 0, dart)
    }

    /**
     * true sets fullscreen and stable layout with no light-status flag; false sets the
     * light-status flag with fullscreen. Either way, all earlier flags are replaced.
     */
    fun setStatusBarMode(isLightMode: Boolean) {
        if (isLightMode) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * Alpha 0 applies color unchanged. Otherwise each RGB channel is scaled by (255 - alpha) / 255
     * and rounded, and the result is forced opaque.
     */
    fun setStatusBarColor(color: Int, statusBarAlpha: Int = 0) {
        var statusBarAlpha = statusBarAlpha
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        var targetColor = color
        if (statusBarAlpha != 0) {
            statusBarAlpha = 255 - statusBarAlpha
            // Infix operators bind left to right, so this is (color shr 16) and 0xFF. Example:
            // 0xFF808080 with alpha 64 gives 128 * 191 / 255 + 0.5 = 96.37, which becomes 96, so
            // the color is 0xFF606060.
            val red = ((targetColor shr 16 and 0xFF) * (statusBarAlpha / 255f) + 0.5).toInt()
            val green = ((targetColor and 0x00FF00 shr 8) * (statusBarAlpha / 255f) + 0.5).toInt()
            val blue = ((targetColor and 0x0000FF) * (statusBarAlpha / 255f) + 0.5).toInt()
            // -0x1000000 is 0xFF000000 as an Int, making the result fully opaque.
            targetColor = -0x1000000 or (red shl 16) or (green shl 8) or blue
        } else {
            targetColor = color or 0x00000000
        }
        window.statusBarColor = targetColor
    }

    /**
     * Replaces any earlier decor insets listener. The default handling runs first, and then only
     * the top inset is zeroed, so content is not pushed below the status bar.
     */
    fun setStatusBarTransparent() {
        val decor = window.decorView
        decor.setOnApplyWindowInsetsListener { view, insets ->
            val defaultInsets = view.onApplyWindowInsets(insets)
            // Left, right and bottom insets pass through unchanged.
            return@setOnApplyWindowInsetsListener defaultInsets.replaceSystemWindowInsets(
                defaultInsets.systemWindowInsetLeft,
                0,
                defaultInsets.systemWindowInsetRight,
                defaultInsets.systemWindowInsetBottom
            )
        }
        ViewCompat.requestApplyInsets(decor)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    }

    /**
     * Unlike setStatusBarColor, the argument is converted through ResourceUtils.getColor before
     * use.
     */
    fun setNavigationBarColor(color: Int) {
        window.navigationBarColor = ResourceUtils.getColor(color)
    }

    /**
     * Sets the color, then makes the light-status flag the only decor flag. This drops fullscreen
     * and stable layout, so content no longer lays out under the status bar.
     */
    fun setStatusBarLightMode(color: Int) {
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = color
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
