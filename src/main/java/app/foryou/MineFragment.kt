/*
 * Builds the profile tab: initView sets up the horizontal history list, click routes and two
 * event-bus subscriptions, and onResume reports a page view, redraws user info and asks the view
 * models for wallet, membership and history data. startObserve then copies those LiveData results
 * into the binding, handing several of them to MineClickListener. refreshUserInfo reads only
 * UserConfigs and AppConfig, so it can be rerun whenever that shared state changes, as the
 * red-point event does. followRecordModel is assigned only in initView, so onResume and
 * startObserve depend on initView having run first.
 */
package app.foryou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attribution.ReportManager
import app.dialog.ConfigurableDialog
import com.lorvoza.lang.movie.utils.AppConfig
import event.EventBus
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import app.imageload.loadAvatar
import com.lorvoza.lang.router.ext.navigationTo
import app.ui2.ResourceUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.databinding.FragmentMineBinding
import com.lorvoza.lang.movie.model.FollowRecordModel
import com.lorvoza.lang.movie.model.MineViewModel

/**
 * 我的Fragment
 */
@Route(path = "/app/home/MineFragment")
class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this); lateinit, so any use before
     * initView throws.
     */
    private lateinit var followRecordModel: FollowRecordModel

    /**
     * Created in initView with this fragment passed in, and bound to rvHistory.
     */
    lateinit var historyAdapter: MineHistoryAdapter

    override fun getViewModelClass() = MineViewModel::class.java

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    override fun initView(view: View) {
        followRecordModel = ViewModelProvider(this)[FollowRecordModel::class.java]
        historyAdapter = MineHistoryAdapter(this)
        // Horizontal and not reversed, so history items scroll sideways from left to right.
        viewBinding.rvHistory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewBinding.rvHistory.adapter = historyAdapter
        viewBinding.llHistory.setOnClickListener {
            navigationTo("/app/PlayHistoryActivity")
        }
        viewBinding.flInBox.setOnSingleClickListener {
            navigationTo("/app/home/InBoxActivity")
        }
        viewBinding.llMylist.setOnClickListener {
            navigationTo("/app/download/DownloadCompilationActivity")
        }
        viewBinding.llMyLike.setOnClickListener {
            navigationTo("/app/home/MyLikeActivity")
        }
        viewBinding.llSetting.setOnClickListener {
            navigationTo("/app/setting/SettingActivity")
        }
        viewBinding.llDownload.setOnClickListener {
            navigationTo("/app/download/DownloadCompilationActivity")
        }
        viewBinding.llFeedback.setOnSingleClickListener {
            navigationTo("/app/setting/FeedBackListActivity")
        }
        viewBinding.llCenter.setOnSingleClickListener {
            navigationTo("/app/home/ServiceCenterActivity")
        }
        viewBinding.btnLogin.setOnSingleClickListener {
            // Only device-login users are routed, so for any other account a tap does nothing.
            if (UserConfigs.isDeviceLogin()) {//如果是设备登录，就去登录
                navigationTo("/app/setting/ThirdLoginActivity")
            }
        }
        // The mode numbers pick what MineClickListener does; the same class also serves the
        // observers in startObserve.
        viewBinding.tvTopUp.setOnSingleClickListener(MineClickListener(this, 3)::invoke)
        viewBinding.llRechargeAmount.setOnClickListener(MineClickListener(this, 1)::invoke)
        viewBinding.llLanguage.setOnClickListener {
            navigationTo("/app/setting/LanguageActivity")
        }
        viewBinding.rlCode.setOnClickListener {
            ConfigurableDialog(this, mActivity, 5).show()
        }

        // The Boolean payload is ignored, so any post redraws the whole header, including both red
        // points.
        EventBus.with<Boolean>("RED_POINT_CHANGE").observe(this) {
            refreshUserInfo()
        }
        // Only membership info is fetched again here; the wallet amounts update on the next
        // onResume.
        EventBus.with<Boolean>("RECHARGE_SUCCESS").observe(this) {
            viewModel.getVipMemberInfo()
        }
    }


    override fun onResume() {
        super.onResume()

        // A page view is reported on every resume, not only the first.
        ReportManager.uploadAnalytics(AnalyticsBean(pageinstanceid = PageName.TAB_MINE.value, actiontype = ActionType.PAGEVIEW_116.number))
        refreshUserInfo()
        viewModel.getWallet()
        viewModel.getVipMemberInfo()
        followRecordModel.getHistoryRecord(1)
        UserConfigs.apply {
            // checkTodayLogin runs before the device-login test, so the redirect to the login page
            // happens at most once per time the gate opens.
            if (needCheckTodayLogin()) {
                checkTodayLogin()
                if (isDeviceLogin()) {
                    navigationTo("/app/setting/ThirdLoginActivity")
                }
            }
        }

    }

    /**
     * 刷新用户信息
     */
    fun refreshUserInfo() {
        // The third-platform avatar wins when it is non-empty; a null authUserDTO or an empty
        // avatar falls back to headerImage.
        if (UserConfigs.userData.authUserDTO?.thirdPlatformAvatar.isNullOrEmpty()) {
            loadAvatar(viewBinding.ivHeadImg, UserConfigs.userData.headerImage)
        } else {
            // Reaching this branch means the check above found authUserDTO non-null with a
            // non-empty avatar.
            loadAvatar(viewBinding.ivHeadImg, UserConfigs.userData.authUserDTO!!.thirdPlatformAvatar)
        }
        // Facebook is tested first, so if both checks were true the Facebook badge would be shown.
        if (UserConfigs.isFaceBookLogin()) {
            viewBinding.ivThirdIcon.isVisible = true
            viewBinding.ivThirdIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.logo_facebook_sign))
        } else if (UserConfigs.isGoogleLogin()) {
            viewBinding.ivThirdIcon.isVisible = true
            viewBinding.ivThirdIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.logo_google_sign))
        } else {
            viewBinding.ivThirdIcon.isVisible = false
        }
        // An empty token is treated as logged out: the id shows "0", the login button shows and
        // the name shows the login title.
        if (UserConfigs.userData.userToken.isNotEmpty()) {
            viewBinding.tvUserId.text = ResourceUtils.getFormattedString(context, R.string.user_id_label, UserConfigs.userData.productUserId)
            // A device login has a token and a real id but is still shown the login button and
            // title instead of a nickname.
            if (UserConfigs.isDeviceLogin()) {
                viewBinding.btnLogin.isVisible = true
                viewBinding.tvUserName.text = ResourceUtils.getString(context, R.string.user_login_register_title)
            } else {
                viewBinding.btnLogin.isVisible = false
                viewBinding.tvUserName.text = UserConfigs.userData.nickName
            }
        } else {
            viewBinding.btnLogin.isVisible = true
            viewBinding.tvUserId.text = ResourceUtils.getFormattedString(context, R.string.user_id_label, "0")
            viewBinding.tvUserName.text = ResourceUtils.getString(context, R.string.user_login_register_title)
        }
        // Only a positive count shows the dot; zero or a negative value hides it.
        if (AppConfig.feedbackUnRead > 0) {
            viewBinding.viewFeedbackRedPoint.isVisible = true
        } else {
            viewBinding.viewFeedbackRedPoint.isVisible = false
        }

        if (AppConfig.inBoxUnRead > 0) {
            viewBinding.inboxRedPoint.isVisible = true
        } else {
            viewBinding.inboxRedPoint.isVisible = false
        }

        //fb,谷歌登录的首次登录提示
        viewBinding.mineLoginRewardTips.loginRewardsTipsCl.isVisible = UserConfigs.getNeedShowFBLoginTip()
        // The tip text is filled from loginTaskAmount each time, even while the tip is hidden.
        viewBinding.mineLoginRewardTips.loginRewardsTip.text = ResourceUtils.getFormattedString(
            context,
            R.string.mine_login_tip,
            UserConfigs.loginTaskAmount
        )

    }

    override fun startObserve() {
        viewModel.walletBeanLiveData.observe(this) {
            it?.let {
                // A null amount is shown as "0"; a null bean leaves the previous text untouched.
                viewBinding.rechargeAmount.text = (it.rechargeAmount ?: 0).toString()
                viewBinding.bonusAmount.text = (it.bonusAmount ?: 0).toString()
            }
        }
        viewModel.vipMemberBeanLiveData.observe(this, MineClickListener(this, 6)::invoke)
        //会员折扣变化时刷新会员文案
        UserConfigs.vipPresentRate.observe(this, MineClickListener(this, 7)::invoke)
        followRecordModel.historyRecordLiveData.observe(this) {
            // Shown only when the list is non-null and non-empty and history_status is 1; for
            // example an empty list or status 0 hides the row.
            viewBinding.llHistory.isVisible = it?.isNotEmpty() == true && AppConfig.getGlobalConfig().history_status == 1
            // The list is passed on even when it is null or empty.
            MineClickListener(this, 8).invoke(it)
        }
    }

}
