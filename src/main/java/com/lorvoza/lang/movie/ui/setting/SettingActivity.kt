/*
 * Builds the settings screen: a version label, the cache size, the auto-unlock icon, agreement
 * links and a logout row shown only for account logins. Each row gets its own
 * SettingClickListener, and the integer code tells the listener which action to run. Login and
 * lock state is read from UserConfigs when initView runs. Results of activities launched through
 * activityResultLauncher go to ActionCallback, and each resume reports a page-view event.
 */
package com.lorvoza.lang.movie.ui.setting

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import app.bindemail.ActionCallback
import app.attribution.ReportManager
import app.ui.setting.SettingClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.databinding.ActivitySettingBinding
import com.lorvoza.lang.movie.model.MainModel
import cache.CacheUtils

@Route(path = "/app/setting/SettingActivity")
class SettingActivity : BaseActivity<ActivitySettingBinding, MainModel>() {
    override fun getViewModelClass(): Class<MainModel> =
        MainModel::class.java

    /**
     * The launcher is registered in a field initializer, so registration happens during
     * construction, before the activity is started, as the Activity Result API requires.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionCallback(this, 12))

    override fun initView() {
        // If c_2.k() returns null, the label shows just "V".
        viewBinding.updateCurVersion.text = "V".plus(c_2.k() ?: "")
        viewBinding.tvCacheSize.text = CacheUtils.getCacheSize(this@SettingActivity)
        viewBinding.clUserCheckupdate.setOnClickListener(SettingClickListener(this, 0))
        viewBinding.clClearCache.setOnClickListener(SettingClickListener(this, 2))
        viewBinding.clSubsManager.setOnClickListener(SettingClickListener(this, 3))
        viewBinding.clPrivacyAgreement.setOnClickListener(SettingClickListener(this, 4))
        viewBinding.clUserAgreement.setOnClickListener(SettingClickListener(this, 5))
        viewBinding.ivBackLeft.setOnClickListener { super.onBackPressedDispatcher.onBackPressed() }
        // The lock icon reflects UserConfigs.getAutoUnLock() as it stands when initView runs.
        if (UserConfigs.getAutoUnLock()) {
            viewBinding.ivUnlock.setImageResource(R.drawable.setting_auto_lock_on)
        } else {
            viewBinding.ivUnlock.setImageResource(R.drawable.setting_auto_lock_off)
        }
        viewBinding.ivUnlock.setOnClickListener(SettingClickListener(this, 7))
        // The logout row appears only for an account login. A device login, or no login at all,
        // hides the row and leaves it without a listener.
        if (UserConfigs.isLogin() && !UserConfigs.isDeviceLogin()) {
            viewBinding.clLoginout.visibility = View.VISIBLE
            viewBinding.clLoginout.setOnClickListener(SettingClickListener(this, 8))
        } else {
            viewBinding.clLoginout.visibility = View.GONE
        }
        // clDev is hidden in every case.
        viewBinding.clDev.visibility = View.GONE;

    }

    override fun initData() {
    }

    override fun initViewBinding(): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onResume() {
        super.onResume()
        // This uses the same action type as the language screen but a different page name, so the
        // two are told apart by pageName.
        ReportManager.uploadAnalytics(AnalyticsBean(
            action_type = ActionType.PAGEVIEW_116.number,
            pageName = PageName.MY_SETTING.value))
    }
}
