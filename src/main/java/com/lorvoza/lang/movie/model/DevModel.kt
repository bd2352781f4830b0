/*
 * Builds the list of entries for a developer menu and holds the action behind each entry. The init
 * block fills funList in a fixed order, pairing a label with a click listener that forwards to a
 * private companion function; the listener's View argument is passed along, but none of the
 * actions read it. Most actions either stage sample data in shared holders such as
 * DialogDataUtil.recommendBean, UserConfigs or preferences, or open a dialog, activity or widget
 * prompt at once. Three entries pass the DevModel instance itself, so the recall dialogs can go
 * through showRecallDialog and the feedback entry can call whatever showFeedBack holds at click
 * time.
 */
package com.lorvoza.lang.movie.model

import android.app.Activity
import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.view.View
import app.attribution.AttributionManager
import app.attribution.DeepLinkHandler
import app.download2.CacheSizeTracker
import app.context.AppUtils
import app.context.ShareHelper
import app.dialog.InputDialogFragment
import app.dialog.PromptDialog
import app.dialog.RecallDialog
import app.dialog.RecallSuccessDialog
import app.events.ResultHelper
import app.bindemail.SignRewardDialog
import app.bindemail.SignSuccessDialog
import app.bindemail.WidgetReminderDialog
import app.ui2.ResourceUtils
import storage.SpUtils
import widget.SignWidgetUpdater
import androidx.datastore.preferences.protobuf.q0_2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.http.HttpClient
import com.lorvoza.lang.movie.Dialog.DialogDataUtil
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.utils.EnvirConfig
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.DramaBean
import com.lorvoza.lang.movie.bean.MessageDataContentBean
import com.lorvoza.lang.movie.bean.RecallFreeVipBean
import com.lorvoza.lang.movie.bean.RecommendBean
import com.lorvoza.lang.movie.bean.SignExtraBean
import com.lorvoza.lang.movie.bean.SignSuccessBean
import com.lorvoza.lang.movie.broadcast.HistoryWidgetProvider
import com.lorvoza.lang.movie.broadcast.HotWidgetProvider
import com.lorvoza.lang.movie.broadcast.SignWidgetProvider
import com.lorvoza.lang.movie.ui.download.DownloadCompilationActivity
import java.io.File
import java.util.ArrayList

/**
 * The menu list is built once per DevModel instance, during construction, and is not rebuilt
 * afterwards by any code here.
 */
class DevModel : BaseViewModel() {
    /**
     * Property initializers and init blocks run in the order they appear, so this list already
     * exists when the init block below starts appending to it.
     */
    var funList: MutableList<FuncDataBean> = ArrayList()

    /**
     * The entries here pass title, listener and sometimes testVersion by name; isToggleMode is
     * never passed, so every entry keeps false, and entries without testVersion keep "1.0.0".
     * testVersion is a var, so it can be changed after the list is built.
     */
    data class FuncDataBean(
        val title: String,
        val isToggleMode: Boolean = false,
        val clickListener: View.OnClickListener,
        var testVersion: String? = "1.0.0"
    )

    init {
        // Each lambda is converted to View.OnClickListener and hands the clicked view to a private
        // companion function; the class may call these because private companion members are
        // visible inside the containing class.
        funList.add(FuncDataBean("切换环境", clickListener = View.OnClickListener { showEnvironmentDialog(it) }, testVersion = "999.999.999"))
        funList.add(FuncDataBean("重置挽留配置", clickListener = View.OnClickListener { resetPopupConfig(it) }, testVersion = "2.19.0"))
        funList.add(FuncDataBean("充值首页金币气泡", clickListener = View.OnClickListener { setTaskListHidden(it) }, testVersion = "2.19.0"))
        funList.add(FuncDataBean("QB签到弹窗", clickListener = View.OnClickListener { showSignDialog(it) }))
        funList.add(FuncDataBean("普通签到弹窗", clickListener = View.OnClickListener { showSignDialogSmall(it) }))
        funList.add(FuncDataBean("WEB测试", clickListener = View.OnClickListener { openWebDebugPage(it) }))
        // Inside these lambdas, this is the DevModel being built, not the listener, so the recall
        // helpers receive the model and can call its showRecallDialog.
        funList.add(FuncDataBean("召回弹窗-赠送币", clickListener = View.OnClickListener { showRecallCoinDialog(this, it) }))
        funList.add(FuncDataBean("召回弹窗-赠送会员", clickListener = View.OnClickListener { showFreeVipRecallDialog(this, it) }))
        funList.add(FuncDataBean("召回弹窗-折扣会员", clickListener = View.OnClickListener { setMembershipPopupConfig(it) }, testVersion = "2.19.0"))
        funList.add(FuncDataBean("召回-券包", clickListener = View.OnClickListener { setCoinPopupConfig(it) }, testVersion = "2.19.0"))
        funList.add(FuncDataBean("召回-充值", clickListener = View.OnClickListener { setRechargeGearPopupConfig(it) }, testVersion = "2.19.0"))
        funList.add(FuncDataBean("反馈弹窗", clickListener = View.OnClickListener { showFeedBackDialog(this, it) }))
        funList.add(FuncDataBean("评分弹窗", clickListener = View.OnClickListener { showDoubleChoiceDialog(it) }))
        funList.add(FuncDataBean("自动追剧文案", clickListener = View.OnClickListener { showAutoCollectToast(it) }))
        funList.add(FuncDataBean("挽留弹窗配置下发", clickListener = View.OnClickListener { setDebugFlags(it) }))
        funList.add(FuncDataBean("重置免费弹窗", clickListener = View.OnClickListener { clearInviteRewardDialog(it) }, testVersion = "2.20.0"))
        funList.add(FuncDataBean("展示免费弹窗", clickListener = View.OnClickListener { setFreeSubsTemplateId(it) }, testVersion = "2.20.0"))
        funList.add(FuncDataBean("模拟新用户", clickListener = View.OnClickListener { setNewUserMode(it) }, testVersion = "999.999.999"))
        funList.add(FuncDataBean("恢复老用户", clickListener = View.OnClickListener { setOldUserMode(it) }, testVersion = "999.999.999"))
        funList.add(FuncDataBean("facebook分享", clickListener = View.OnClickListener { showInputDialog(it) }, testVersion = "2.24.0"))
        funList.add(FuncDataBean("检查内存", clickListener = View.OnClickListener { showVideoCacheSize(it) }))
        funList.add(FuncDataBean("推荐剧集弹窗", clickListener = View.OnClickListener { setDramaRecommendBean(it) }, testVersion = "2.24.0"))
        funList.add(FuncDataBean("test", clickListener = View.OnClickListener { clearVideoCache(it) }, testVersion = "2.25.0"))
        funList.add(FuncDataBean("Download", clickListener = View.OnClickListener { openDownloadPage(it) }, testVersion = "2.25.1"))
        funList.add(FuncDataBean("重置券包升级引导", clickListener = View.OnClickListener { resetCouponGuideDialog(it) }, testVersion = "2.27.0"))
        funList.add(FuncDataBean("重置语言检测弹窗", clickListener = View.OnClickListener { resetLanguageCheckDialog(it) }, testVersion = "2.27.0"))
        funList.add(FuncDataBean("批次奖励-bonus", clickListener = View.OnClickListener { setSocialBonusReward(it) }, testVersion = "2.27.0"))
        funList.add(FuncDataBean("批次奖励-vip", clickListener = View.OnClickListener { setSocialVipReward(it) }, testVersion = "2.27.0"))
        funList.add(FuncDataBean("组件-签到", clickListener = View.OnClickListener { showWidgetUpdateDialog(it) }, testVersion = "2.32.0"))
        funList.add(FuncDataBean("组件-历史", clickListener = View.OnClickListener { showHistoryDialog(it) }, testVersion = "2.32.0"))
        funList.add(FuncDataBean("组件-热播", clickListener = View.OnClickListener { refreshHotWidget(it) }, testVersion = "2.32.0"))
        funList.add(FuncDataBean("模拟签到完成", clickListener = View.OnClickListener { resetSignWidgets(it) }, testVersion = "2.32.0"))
        funList.add(FuncDataBean("推荐剧集弹窗-单个", clickListener = View.OnClickListener { setSingleDramaRecommend(it) }, testVersion = "2.24.0"))
    }

    /**
     * Declared after init, so it is still null while init runs; it is read only at click time by
     * showFeedBackDialog, and a click while it is null does nothing because of the safe call.
     */
    var showFeedBack: (() -> Unit)? = null

    /**
     * Requires q0_2.h() to be an AbsActivity, otherwise the cast throws ClassCastException. The
     * third argument is fixed at 1, and the trailing lambda is handed to RecallDialog to run
     * later.
     */
    fun showRecallDialog(recommendBean: RecommendBean) {
         RecallDialog(
            q0_2.h() as AbsActivity,
             recommendBean,
             1
        ) {
            // q0_2.h() is evaluated again when this lambda runs, not reused from when RecallDialog
            // was built, so the cast is checked a second time and RecallSuccessDialog gets the
            // same bean.
            RecallSuccessDialog(q0_2.h() as AbsActivity, recommendBean).show()
        }.show()
    }

    /**
     * All menu actions are private here and are reachable only through the listeners built in
     * init.
     */
    companion object {
        private fun openWebDebugPage(view:View) {
            AttributionManager.openWebView("http://203.0.113.27:8000/daily_activities?id=27&navigationStyle=show&backgroundStyle=transparency", "web联调")
        }

        /**
         * Shows SignSuccessDialog with fixed sample numbers and an empty callback, so no action of
         * this class runs once the dialog reports back.
         */
        private fun showSignDialog(view:View) {
            SignSuccessDialog(
                q0_2.h(),
                SignSuccessBean(
                    kcoinCount = 200,
                    couponTotalCount = 180,
                    stepReward = 20,
                    extraAwardVO = SignExtraBean(existExtraReward = true, receiveRecordId = 1, extraReward = 20),
                    activityCode = "tetst"
                )
            ).showWithCallback { }
        }

        /**
         * Same shape as showSignDialog, but it uses SignRewardDialog.showSuccess and different
         * counts: 100 coins, no coupons and a step reward of 100, with the same extra-reward
         * block.
         */
        private fun showSignDialogSmall(view:View) {
            SignRewardDialog(
                q0_2.h(),
                SignSuccessBean(
                    kcoinCount = 100,
                    couponTotalCount = 0,
                    stepReward = 100,
                    extraAwardVO = SignExtraBean(existExtraReward = true, receiveRecordId = 1, extraReward = 20),
                    activityCode = "tetst"
                )
            ).showSuccess { }
        }

        private fun showHistoryDialog(view: View) {
            // it == true turns anything other than true, null included, into false before
            // refreshHistoryWidget sees it.
            WidgetReminderDialog(q0_2.h()).showHistoryReminder(UserConfigs.getHistoryData()) { refreshHistoryWidget(it == true) }
        }

        private fun showEnvironmentDialog(view: View) {
            EnvirConfig.changeEnvir(q0_2.h())
        }

        /**
         * Builds a RecommendBean positionally. Compared with showRecallCoinDialog, it differs in
         * the eleventh argument (4 instead of 3), the twelfth (0 instead of 200) and the
         * thirteenth (RecallFreeVipBean(20, 1) instead of null).
         */
        private fun showFreeVipRecallDialog(model: DevModel,view: View) {
            model.showRecallDialog(
                RecommendBean(0, "", "", "", 0, "", 0, 0, 0, 0, 4, 0, RecallFreeVipBean(20, 1), null)
            )
        }

        private fun showRecallCoinDialog(model: DevModel,view: View) {
            model.showRecallDialog(
                RecommendBean(0, "", "", "", 0, "", 0, 0, 0, 0, 3, 200, null, null)
            )
        }

        /**
         * Parses a fixed JSON sample into RecommendBean and stages it. The three JSON helpers
         * share this shape and differ in popType and the nested block: 5 with
         * membershipPromotionalOffers here, 6 with popUpCouponMembershipDTO, and 7 with
         * popUpRechargeGearDTO.
         */
        private fun setMembershipPopupConfig(view:View) {
            val json = "{\"id\":610,\"showType\":1,\"language\":0,\"startTime\":1755792000000,\"endTime\":1756569599000,\"activeStatus\":1,\"imageUrl\":\"\",\"userGroupRuleId\":12,\"createTime\":\"2025-08-22 14:33:19\",\"showCountDown\":0,\"priority\":45,\"popType\":5,\"popScene\":2,\"membershipPromotionalOffers\":{\"templateId\":218,\"id\":10056120,\"membershipTime\":\"WEEK\",\"moneyFen\":3999,\"continuousTime\":\"WEEK\",\"goodsId\":\"weeklytest\",\"subscribeMembershipType\":\"MEMBER\",\"membershipDays\":7,\"promotionalOffersId\":\"0507regular\",\"promotionalOffersConfigId\":40,\"productId\":\"weekly_membership\",\"basePlanId\":\"weeklytest\"}}"
            // gson holds the parsed bean, not a Gson instance; the safe calls below allow for a
            // null result.
            val gson = GsonUtils.fromJson(
                json,
                RecommendBean::class.java
            ) // 将字符串转换为对象
            // Preload fetches the image into Glide's cache through the application context, so it
            // is not tied to any activity lifecycle and nothing is displayed.
            gson?.imageUrl?.let {
                Glide.with(AppUtils.application).load(it).preload()
            }

            // Replaces any bean already pending. The popup is not shown here, only staged for
            // whatever reads DialogDataUtil.recommendBean.
            DialogDataUtil.recommendBean = gson
            AppUtils.showToast("弹窗配置已设置")
        }

        private fun setCoinPopupConfig(view:View) {
            val json = "{\"id\":587,\"showType\":1,\"language\":3,\"startTime\":1755446400000,\"endTime\":1759247999000,\"activeStatus\":1,\"imageUrl\":\"\",\"userGroupRuleId\":12,\"createTime\":\"2025-08-19 11:19:09\",\"showCountDown\":0,\"priority\":100,\"popType\":6,\"popScene\":2,\"popUpCouponMembershipDTO\":{\"id\":10058817,\"templateId\":224,\"productId\":\"testcoinspack\",\"goodsId\":\"weektest\",\"basePlanId\":\"weektest\",\"coinsNum\":1599,\"totalSignNum\":70,\"couponTotalNum\":2009,\"presentTotal\":340,\"signNum\":10,\"membershipDays\":7,\"membershipTime\":\"WEEK\",\"presentRate\":26}}"
            val gson = GsonUtils.fromJson(
                json,
                RecommendBean::class.java
            ) // 将字符串转换为对象
            gson?.imageUrl?.let {
                Glide.with(AppUtils.application).load(it).preload()
            }

            // Overwrites whatever bean is staged, so of the staging actions the last one clicked
            // wins.
            DialogDataUtil.recommendBean = gson
            AppUtils.showToast("弹窗配置已设置")
        }

        private fun setRechargeGearPopupConfig(view: View) {
            val json = "{\"id\":588,\"showType\":1,\"language\":3,\"startTime\":1755446400000,\"endTime\":1756569599000,\"activeStatus\":1,\"imageUrl\":\"\",\"userGroupRuleId\":12,\"createTime\":\"2025-08-19 11:50:46\",\"showCountDown\":0,\"priority\":99,\"popType\":7,\"popScene\":2,\"popUpRechargeGearDTO\":{\"id\":10060499,\"goodsId\":\"starshort_gp_onetime_purchase_9.99\",\"coinsNum\":999,\"presentTotal\":10,\"templateId\":222,\"presentRate\":0,\"basePlanId\":\"onetimesub-test\",\"productId\":\"weekly_membership\"}}"
            val gson = GsonUtils.fromJson(json, RecommendBean::class.java)
            gson?.imageUrl?.let {
                Glide.with(AppUtils.application).load(it).preload()
            }

            DialogDataUtil.recommendBean = gson
            AppUtils.showToast("弹窗配置已设置")
        }

        /**
         * Returns four stored values to a starting state: the per-day first flag for this key is
         * set to true, the purchase flag to false, the last show time to 0 and the retain config
         * to null.
         */
        private fun resetPopupConfig(view:View) {
            UserConfigs.setTodayFirst("PACKAGE_SECONDS_DIALAOG_PER_DAY",true)
            UserConfigs.packageWhetherBuy = false
            UserConfigs.packageLastShowTime = 0
            UserConfigs.retainConfig = null
            AppUtils.showToast("重置成功")
        }

        private fun showAutoCollectToast(view: View) {
            AppUtils.showToast(ResourceUtils.getString(R.string.toast_auto_collect))
        }

        private fun openDownloadPage(view: View) {
            val activity = q0_2.h()
            // If q0_2.h() gives null, the safe call skips startActivity and nothing opens.
            activity?.startActivity(
                Intent(activity,DownloadCompilationActivity::class.java)
            )
        }

        private fun resetCouponGuideDialog(view: View) {
            UserConfigs.setTodayData("KEY_HAVE_SHOW_COUPON_DIALOG_TODAY","")
            AppUtils.showToast("券包引导弹窗已重置")
        }

        private fun ignoreInputText(it: String) {
        }

        /**
         * Both callbacks are empty lambdas, so no action of this class runs when the dialog calls
         * back; the type argument is fixed at 1.
         */
        private fun showDoubleChoiceDialog(view:View) {
            val callback = {}
            val buttonCallback = {}
            PromptDialog(
               q0_2.h(),
                1,
                callback,
                buttonCallback
            ).show()
        }

        /**
         * Requires q0_2.h() to be a BaseActivity, otherwise the cast throws. The dialog is shown
         * through that activity's support FragmentManager under the tag InputDialog, and the
         * entered text is passed to showTestCopy.
         */
        private fun showInputDialog(view: View) {
            val dialog = InputDialogFragment { showTestCopy(it) }
            dialog.show((q0_2.h() as BaseActivity<*, *>).supportFragmentManager, "InputDialog")
        }

        /**
         * Shares the entered text together with a fixed title string, using platform argument 1.
         */
        private fun showTestCopy(input: String) {
            ShareHelper.shareToPlatform(
                q0_2.h(),
                "测试文案",
                input,
                1
            )
        }

        private fun showWidgetUpdateDialog(view: View) {
            // As with the history reminder, only a true result counts; false and null skip the
            // refresh.
            WidgetReminderDialog(q0_2.h()).showSignReminder { onWidgetToggle(it == true) }
        }

        private fun onWidgetToggle(it: Boolean) {
            if (it) {
                DeepLinkHandler.refreshSignWidget()
            }
        }

        /**
         * Sets the new-user tag to false before clearing the stored login data; setNewUserMode
         * follows the same order with true.
         */
        private fun setOldUserMode(view: View) {
            HttpClient.setNewUserTag(false)
            UserConfigs.logoutClearData()
        }

        private fun setNewUserMode(view: View) {
            HttpClient.setNewUserTag(true)
            UserConfigs.logoutClearData()
        }

        private fun showFeedBackDialog(viewModel: DevModel, view: View) {
            // Runs the function stored in showFeedBack at the moment of the click, not at the
            // moment the entry was built.
            viewModel.showFeedBack?.invoke()
        }

        /**
         * Stores template id 341; no dialog is shown by this action itself.
         */
        private fun setFreeSubsTemplateId(view: View) {
            UserConfigs.setFreeSubsTemplateId(341)
        }

        private fun resetLanguageCheckDialog(view: View) {
            SpUtils.put(false, "key_check_language")
            AppUtils.showToast("语言检测弹窗已重置")
        }

        private fun setSocialVipReward(view: View) {
            val send4 = MessageDataContentBean(
                type = "vip",
                amount = 2,
                unit = 3
            )
            // The vip sample sets amount 2 and unit 3. The bonus sample below sets only
            // amount and leaves unit at its default.
            UserConfigs.socialBatchRewardBean = send4
        }

        private fun setSocialBonusReward(view: View) {
            val send6 = MessageDataContentBean(
                type = "bonus",
                amount = 2000
            )
            // Both social reward actions write the same UserConfigs.socialBatchRewardBean, so only
            // the sample clicked last is kept.
            UserConfigs.socialBatchRewardBean = send6
        }

        /**
         * Requests a pin only when three checks pass: the reminder result was true, no
         * HistoryWidgetProvider widget exists yet, and the device runs API 26 (Android 8.0) or
         * newer. Otherwise it returns silently; for example, with one history widget already
         * placed, size is 1 and no request is made.
         */
        private fun refreshHistoryWidget(it: Boolean) {
            if (it) {
                if (DeepLinkHandler.getWidgetIds(HistoryWidgetProvider::class.java).size == 0) {
                    val application = AppUtils.application
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        DeepLinkHandler.requestPinWidget(application, 2)
                    }
                }
            }
        }

        /**
         * Uses the same checks as refreshHistoryWidget but for HotWidgetProvider, with no reminder
         * dialog first, and passes 3 instead of 2.
         */
        private fun refreshHotWidget(view: View) {
            if (DeepLinkHandler.getWidgetIds(HotWidgetProvider::class.java).size == 0) {
                val application = AppUtils.application
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DeepLinkHandler.requestPinWidget(application, 3)
                }
            }
        }

        /**
         * Stages a four-item recommendation; setSingleDramaRecommend builds the same kind of bean
         * with a one-item list.
         */
        private fun setDramaRecommendBean(view: View) {
            val dramaList = arrayListOf(
                DramaBean(
                    imageUrl = "https://images.example/cdp/coverimg/COMPILATIONS_COVER_IMG/893/131/229754d7799160502a143a72f6789927_1@!COMPILATIONS_COVER_IMG",
                    jumpUrl = "2e4Y",
                    compilationId = 123
                ),
                DramaBean(
                    imageUrl = "https://images.example/cdp/coverimg/COMPILATIONS_COVER_IMG/72/333/6974ce5ac660610b44d9b9fed0ff9548_1@!COMPILATIONS_COVER_IMG",
                    jumpUrl = "M8P",
                    compilationId = 1234
                ),
                DramaBean(
                    imageUrl = "https://images.example/cdp/coverimg/COMPILATIONS_COVER_IMG/72/138/698d51a19d8a121ce581499d7b701668_1@!COMPILATIONS_COVER_IMG",
                    jumpUrl = "ePg",
                    compilationId = 234
                ),
                DramaBean(
                    imageUrl = "https://images.example/cdp/coverimg/COMPILATIONS_COVER_IMG/209/64/7f6ffaa6bb0b408017b62254211691b5_1@!COMPILATIONS_COVER_IMG",
                    jumpUrl = "Po2",
                    compilationId = 2345
                )
            )
            // Only popType and the drama list carry data here; the rest keep their defaults.
            // The image preload runs only if the constructor leaves imageUrl non-null.
            val recommendBean = RecommendBean(popType = 1, dramaList = dramaList)
            recommendBean.imageUrl?.let {
                Glide.with(AppUtils.application).load(it).preload()
            }
            DialogDataUtil.recommendBean = recommendBean
        }

        private fun setSingleDramaRecommend(view: View) {
            val dramaList = arrayListOf(
                DramaBean(
                    imageUrl = "https://images.example/cdp/coverimg/COMPILATIONS_COVER_IMG/893/131/229754d7799160502a143a72f6789927_1@!COMPILATIONS_COVER_IMG",
                    jumpUrl = "2e4Y",
                    compilationId = 344
                ),
            )
            val recommendBean = RecommendBean(popType = 1, dramaList = dramaList)
            recommendBean.imageUrl?.let {
                Glide.with(AppUtils.application).load(it).preload()
            }
            DialogDataUtil.recommendBean = recommendBean
        }

        /**
         * Starts speed tracking on the video_cache folder under the app cache directory. Each
         * string the tracker reports goes to ignoreInputText, which has an empty body, so nothing
         * is shown, and no reference to the tracker is kept past this call.
         */
        private fun clearVideoCache(view: View) {
            val file = File(AppUtils.application.cacheDir, "video_cache")
            // 创建 CacheSizeTracker 实例
            val callback = { it: String -> ignoreInputText(it) }
            val sizeTracker = CacheSizeTracker(file)
            sizeTracker.startSpeedTracking(callback)
        }

        /**
         * Toasts the folder size of cacheDir/video_cache as formatted by AppUtils, then a slash,
         * then the second element of getStorageInfo.
         */
        private fun showVideoCacheSize(view: View) {
            val file = File(AppUtils.application.cacheDir, "video_cache")
            val cache = AppUtils.getStorageInfo()
            val format =
                AppUtils.formatFileSize(AppUtils.getFolderSize(file)) + "/" + cache[1]
            ToastUtils.showShort(format)
        }

        /**
         * Stores today's date as lastSignDate, then redraws every placed sign widget.
         */
        private fun resetSignWidgets(view: View) {
            // Mode 0 is Context.MODE_PRIVATE.
            val prefs = AppUtils.application.getSharedPreferences("widget_configs", 0)
            val edit = prefs.edit()
            edit.putString("lastSignDate", ResourceUtils.getTodayDate())
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so code in this process that reads this file during the updates below
            // already sees the new date.
            edit.apply()
            val context = AppUtils.application
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Returns the ids of every placed SignWidgetProvider instance; with none placed, the
            // array is empty and the loop does nothing.
            val allWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    SignWidgetProvider::class.java
                )
            )
            for (appWidgetId in allWidgetIds) {
                SignWidgetUpdater.updateWidget(appWidgetId, context)
            }
        }

        private fun setTaskListHidden(view: View) {
            // Stores "false" as a string for today, not as a Boolean.
            UserConfigs.setTodayData("KEY_TASK_LIST_SHOW", "false")
        }

        /**
         * Clears the stored product and resets the last show time to 0L.
         */
        private fun clearInviteRewardDialog(view: View) {
            UserConfigs.inviteRewardDialogProduct = null
            UserConfigs.inviteRewardDialogLastShowTime = 0L
        }

        /**
         * Turns on ResultHelper's debug flag and sets its interval to 25. The flag is set before
         * the try, so it stays on even if setting the interval throws.
         */
        private fun setDebugFlags(view: View) {
            ResultHelper.debugFlag = true
            try {
                ResultHelper.interval = 25
            } catch (e: Exception) {
            }

        }
    }
}
