/*
 * Performs the settings screen's click actions. Kind selects one action per listener instance:
 * update check, subscription screen, cache clearing, legal pages, closing the screen, the
 * auto-unlock toggle, a dialog, or logout. Several actions go through the activity's view model,
 * binding or result launcher, so the listener must only fire while the activity is alive.
 */
package app.ui.setting

import android.content.Intent
import android.os.Environment
import android.view.View
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.ButtonName
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.ui.recharge.VipDetailActivity
import com.lorvoza.lang.movie.ui.setting.SettingActivity
import cache.CacheUtils
import app.dialog.ConfigurableDialog
import api.LegalUrls
import app.attribution.AttributionManager

class SettingClickListener(private val activity: SettingActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // 点击对应的版本更新逻辑
                activity.viewModel.checkUpdate(DownloadClickListener(activity, 0))
            }

            1 -> {
                // 跳转订阅设置界面
                val intent = Intent(activity, VipDetailActivity::class.java)
                activity.activityResultLauncher.launch(intent)
            }

            // Internal cache is always cleared, but external cache only when storage is mounted.
            // The displayed size is then recomputed from what remains.
            2 -> {
                CacheUtils.deleteFilesInDir(activity.cacheDir)
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    CacheUtils.deleteFilesInDir(activity.externalCacheDir)
                }
                activity.viewBinding.tvCacheSize.text = CacheUtils.getTotalCacheSize(activity)
            }

            // Opens nothing itself. It installs a kind 1 listener on the subscription row, so the
            // subscription screen opens on a later click of that row.
            3 -> {
                activity.viewBinding.clSubsManager.setOnClickListener(SettingClickListener(activity, 1))
            }

            4 -> {
                LegalUrls.getAgreementUrl().apply {
                    AttributionManager.openWebView(this,
                        activity.getString(R.string.setting_privacy_policy)
                    )
                }
            }

            5 -> {
                LegalUrls.getServiceUrl().apply {
                  AttributionManager.openWebView(this,
                        activity.getString(R.string.setting_user_agreement)
                    )
                }
            }
            // Closes the settings screen.
            6 -> activity.finish()
            7 -> {
              // Flips the saved flag, then reads it back, so the icon and the analytics event
              // reflect the new value. Example: off becomes on, giving the "open autolock" event
              // and the on icon.
              UserConfigs.saveAutoUnLock(!UserConfigs.getAutoUnLock())
                if (UserConfigs.getAutoUnLock()) {
                    activity.viewModel.reportAnalytics(
                        AnalyticsBean(
                            actionType = ActionType.TYPE_BUTTON_CLICK.number,
                            pageName = PageName.MY_SETTING.value,
                            buttonName = ButtonName.BUTTON_OPEN_AUTOLOCK.value)
                    )
                    activity.viewBinding.ivUnlock.setImageResource(R.drawable.setting_auto_lock_on)
                } else {
                    activity.viewBinding.ivUnlock.setImageResource(R.drawable.setting_auto_lock_off)
                    activity.viewModel.reportAnalytics(
                        AnalyticsBean(
                            actionType = ActionType.TYPE_BUTTON_CLICK.number,
                            pageName = PageName.MY_SETTING.value,
                            buttonName = ButtonName.BUTTON_CLOSE_AUTOLOCK.value)
                    )
                }
            }

            8 -> {
                // Opens the configurable dialog with type 7.
                ConfigurableDialog(activity, activity.mActivity, 7).show()
            }
            else -> {
                // Any kind not listed above, including 9 and negative values, logs out.
                UserConfigs.onLogout(DownloadClickListener(activity, 1))
            }

        }

    }

}
