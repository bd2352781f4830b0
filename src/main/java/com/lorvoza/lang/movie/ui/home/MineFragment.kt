/*
 * Builds the account tab: a header with avatar, user id, login state and unread dots, a wallet and
 * VIP area, a horizontal strip of recently watched series, and buttons that open other screens.
 * initView creates the history adapter, wires the click handlers (most of them first send a click
 * analytics event) and subscribes to two bus events. startObserve binds the view-model LiveData to
 * the views. Each onResume reports a page view, redraws the header from UserConfigs and AppConfig,
 * and requests wallet, VIP and history data, whose results flow back through those observers.
 * followRecordModel and adapter are only set in initView, so code that uses them must run after
 * it.
 */
package com.lorvoza.lang.movie.ui.home

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.BaseQuickAdapter
import com.hjq.toast.Toaster
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.ButtonName
import com.lorvoza.lang.movie.bean.CompilationRecordBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.RechargeBean
import app.attribution.ReportManager
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.databinding.FragmentMineBinding
import com.lorvoza.lang.movie.databinding.MineHistoryItemBinding
import com.lorvoza.lang.movie.databinding.DialogEnterRewardBinding
import com.lorvoza.lang.movie.model.FollowRecordModel
import com.lorvoza.lang.movie.model.MineViewModel
import com.lorvoza.lang.movie.ui.MyListActivity
import com.lorvoza.lang.movie.utils.AppConfig
import com.lorvoza.lang.movie.utils.flowbus.FlowBus
import com.lorvoza.lang.router.ext.navigation
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.other.ActivityStackManage
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import kotlin.math.roundToInt

@Route(path = "/app/home/MineFragment")
class MineFragment :
    BaseFragment<FragmentMineBinding, MineViewModel>() {

    companion object {

        /**
         * Creates the fragment with no arguments, since its state comes from global config and the
         * view models.
         */
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Created in initView, and getHistory and the history observer both read it, so neither may
     * run before initView.
     */
    private lateinit var followRecordModel: FollowRecordModel
    /**
     * Null until initView builds it, and the history observer calls submitList on it with ?. so it
     * skips the call while the adapter is still null.
     */
    var adapter: BaseQuickAdapter<CompilationRecordBean, VH>? = null

    /**
     * The result does not come back here but through historyRecordLiveData, which startObserve
     * turns into the strip.
     */
    fun getHistory() {
        followRecordModel.getHistoryRecord(1)
    }

    /**
     * Both subscriptions use this fragment as owner. A red-point change redraws the header, and a
     * recharge success refetches the wallet, whose LiveData then redraws the header again.
     */
    fun initObservable() {
        FlowBus.withStick<Int>(
            "RED_POINT_CHANGE"
        ).register(this) {
            uploadMineData()
        }
        FlowBus.withStick<String>(
            "RECHARGE_SUCCESS"
        ).register(this) {
            viewModel.getWallet()
        }
    }

    override fun initView(view: View) {
        followRecordModel = ViewModelProvider(this)[FollowRecordModel::class.java]
        adapter = object : BaseQuickAdapter<CompilationRecordBean, VH>() {
            override fun onBindViewHolder(
                holder: VH,
                position: Int,
                item: CompilationRecordBean?
            ) {
                if (item == null) {
                    return
                }
                // Each tile is a fixed fraction of the screen width, so about 4.3 tiles show at
                // once; for example, a 1080 px screen gives 1080 / 4.3 = 251.16, rounded to 251
                // px.
                val width =
                    (ActivityStackManage.currentActivity().resources.displayMetrics.widthPixels / 4.3f).roundToInt()
                val layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Outer edges get 14dp and inner gaps get 4dp on each side. Position 0 is checked
                // first, so a list with one item gets 14dp on the left and 4dp on the right.
                if (position == 0) {
                    layoutParams.leftMargin = 14.dp2px()
                    layoutParams.rightMargin = 4.dp2px()
                } else if (position == itemCount - 1) {
                    layoutParams.leftMargin = 4.dp2px()
                    layoutParams.rightMargin = 14.dp2px()
                } else {
                    layoutParams.leftMargin = 4.dp2px()
                    layoutParams.rightMargin = 4.dp2px()
                }
                // Index 11 only exists when the observer added the extra "more" bean after 11 real
                // records, so that slot hides the title and shows the group overlay instead.
                if (position == 11) {
                    holder.binding.tvTitle.isVisible = false
                    holder.binding.group.isVisible = true
                } else {
                    holder.binding.tvTitle.isVisible = true
                    holder.binding.group.isVisible = false
                }
                holder.itemView.layoutParams = layoutParams
                GlideUtils.loadUrl(
                    holder.binding.itemImg,
                    item.coverImgUrl,
                    CommUtils.getDrawable(R.drawable.home_9_12_placeholder)
                )
                // Shows alreadyWatchSequence plus one, so a sequence of 0 reads as episode 1,
                // followed by a colon and the series title.
                holder.binding.tvTitle.text =
                    resources.getString(R.string.history_playing_episode, (item.alreadyWatchSequence + 1).toString()) + ":" + item.title

                // position is captured at bind time. The "more" tile opens the list screen with
                // true, while any other tile opens the series with its fakeId and watchNum minus
                // one.
                holder.binding.root.setOnClickListener {
                    if (position == 11) {//更多按钮
                        MyListActivity.start(mActivity, true)
                    } else {
                        JumpUtils.jumpVideoDetail(item.fakeId, item.watchNum - 1)
                    }
                }
            }


            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): VH {
                return VH(parent)
            }
        }

        // A horizontal, non-reversed layout, so the history scrolls sideways from left to right.
        viewBinding.rvHistory.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        viewBinding.rvHistory.adapter = adapter
        viewBinding.llHistory.setOnClickListener {
            MyListActivity.start(mActivity, true)
        }
        // Like most buttons here, this one sends a click event with the page id and its button id
        // before opening its screen.
        viewBinding.flInBox.setOnSingleClickListener {
            //点击收信箱
            viewModel.reportAnalytics(
                AnalyticsBean(
                    event = ActionType.TYPE_BUTTON_CLICK.number,
                    curPageId = PageName.TAB_MINE.getValue(),
                    curButtonId = ButtonName.BUTTON_MINE_INBOX.getValue()
                )
            )
            InBoxActivity.start(mActivity)
        }

        viewBinding.llMylist.setOnClickListener {//点击追剧
            viewModel.reportAnalytics(
                AnalyticsBean(
                    event = ActionType.TYPE_BUTTON_CLICK.number,
                    curPageId = PageName.TAB_MINE.getValue(),
                    curButtonId = ButtonName.BUTTON_MINE_ZHUIJU.getValue()
                )
            )
            MyListActivity.start(mActivity)
        }
        viewBinding.llMyLike.setOnClickListener {//点击我的喜欢
            viewModel.reportAnalytics(
                AnalyticsBean(
                    event = ActionType.TYPE_BUTTON_CLICK.number,
                    curPageId = PageName.TAB_MINE.getValue(),
                    curButtonId = ButtonName.BUTTON_MINE_LIKE.getValue()
                )
            )
            navigation("/app/home/MyLikeActivity")
        }
        viewBinding.llSetting.setOnClickListener {//点击设置
            viewModel.reportAnalytics(
                AnalyticsBean(
                    event = ActionType.TYPE_BUTTON_CLICK.number,
                    curPageId = PageName.TAB_MINE.getValue(),
                    curButtonId = ButtonName.BUTTON_SETTINGS.getValue()
                )
            )
            navigation("/app/setting/SettingActivity")
        }

        viewBinding.llFeedback.setOnSingleClickListener { //点击FeedBack
            viewModel.reportAnalytics(
                AnalyticsBean(
                    event = ActionType.TYPE_BUTTON_CLICK.number,
                    curPageId = PageName.TAB_MINE.getValue(),
                    curButtonId = ButtonName.BUTTON_MINE_SUPPORT.getValue()
                )
            )
            MineSupportActivity.start(mActivity)
        }

        // With an empty user token the tap does nothing, not even the analytics event. Otherwise
        // it passes the data field of the latest VIP value, which is null if none has arrived yet.
        viewBinding.llCenter.setOnSingleClickListener {
            //点击wallet
            if (UserConfigs.userData.userToken.isEmpty()) {
                return@setOnSingleClickListener
            }
            viewModel.reportAnalytics(
                AnalyticsBean(
                    event = ActionType.TYPE_BUTTON_CLICK.number,
                    curPageId = PageName.TAB_MINE.getValue(),
                    curButtonId = ButtonName.BUTTON_ACCOUNT_CENTER.getValue()
                )
            )
            WalletActivity.start(mActivity, viewModel.vipMemberBeanLiveData.value?.data)
        }

        //点击登录
        viewBinding.btnLogin.setOnSingleClickListener {
            viewModel.reportAnalytics(
                AnalyticsBean(
                    event = ActionType.TYPE_BUTTON_CLICK.number,
                    curPageId = PageName.TAB_MINE.getValue(),
                    curButtonId = ButtonName.BUTTON_EDIT_NICKNAME.getValue()
                )
            )
            LoginActivity.startWithClear()
        }

        // Opens recharge with the account-center position value from RechargeBean.
        viewBinding.tvTopUp.setOnSingleClickListener { //点击充值
            viewModel.reportAnalytics(
                AnalyticsBean(
                    event = ActionType.TYPE_BUTTON_CLICK.number,
                    curPageId = PageName.TAB_MINE.getValue(),
                    curButtonId = ButtonName.BUTTON_RECHARGE_COINS.getValue()
                )
            )
            RechargeActivity.start(mActivity, RechargeBean.RechargePosEnum.ACCOUNT_CENTER.getValue())
        }

        viewBinding.ivVipBg.setOnClickListener {
            navigation("/app/recharge/VipDetailActivity")
        }
        //添加红包
        viewBinding.rlCode.setOnClickListener {
            object : BaseDialog(activity) {
                /**
                 * Assigned in getBindingView. initView reads it, so this depends on the base
                 * dialog calling getBindingView first.
                 */
                private lateinit var binding: DialogEnterRewardBinding

                override fun getBindingView(context: Context?): View {
                    binding = DialogEnterRewardBinding.inflate(LayoutInflater.from(context))
                    return binding.root
                }

                override fun initView(view: View?) {
                    binding.etInput.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        // After any edit, hides the error tip (INVISIBLE keeps its space) and
                        // resets the input background. It also gives OK the normal drawable and
                        // faded colour while the text is blank, and the select drawable and light
                        // colour otherwise.
                        override fun afterTextChanged(s: Editable?) {
                            binding.tvErrorTip.visibility = View.INVISIBLE
                            binding.tvOK.background = CommUtils.getDrawable(
                                if (binding.etInput.text.toString()
                                        .isNullOrBlank()
                                ) R.drawable.user_button_normal else R.drawable.user_button_select
                            )
                            binding.tvOK.setTextColor(
                                CommUtils.getColor(
                                    if (binding.etInput.text.toString()
                                            .isNullOrBlank()
                                    ) R.color.white_trans_66 else R.color.color_ECECEC
                                )
                            )
                            binding.etInput.background =
                                CommUtils.getDrawable(R.drawable.user_input_normal)
                        }
                    })

                    // Blank input is ignored. Otherwise the code, the error tip and the input view
                    // go to getRewardCode, and only its success callback closes the dialog, shows
                    // a toast and refetches the wallet.
                    binding.tvOK.setOnClickListener {
                        if (binding.etInput.text.toString().isNullOrBlank()){
                            return@setOnClickListener
                        }
                        viewModel.getRewardCode(binding.etInput.text.toString(),binding.tvErrorTip,binding.etInput) {
                            dismiss()
                            Toaster.show(CommUtils.getString(R.string.reward_code_success))
                            viewModel.getWallet()
                        }
                    }
                    binding.ivClose.setOnClickListener {
                        dismiss()
                    }
                }

                /**
                 * Touches outside the dialog do not dismiss it.
                 */
                override fun isCancelableOutside(): Boolean {
                    return false
                }
            }.show()
        }

        // Subscriptions are registered last, after the views and adapter exist, because their
        // handlers draw into the views.
        initObservable()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    /**
     * Inflates one history tile against parent without attaching it, leaving the attaching to the
     * RecyclerView.
     */
    class VH(parent: ViewGroup, val binding: MineHistoryItemBinding = MineHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
    /**
     * Runs on every return to the tab, so the header, wallet, VIP and history refresh each time
     * rather than only once.
     */
    override fun onResume() {
        super.onResume()
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                event = ActionType.PAGEVIEW_116.number,
                curPageId = PageName.TAB_MINE.getValue()
            )
        )
        uploadMineData()
        viewModel.getWallet()
        viewModel.getVipMemberInfo()
        getHistory()
    }

    override fun startObserve() {
        // The wallet value itself is not read here, and any emission just redraws the header.
        viewModel.walletBeanLiveData.observe(this) {
            uploadMineData()
        }
        // An empty or missing data field shows the default account label, and otherwise data is
        // formatted into the VIP label.
        viewModel.vipMemberBeanLiveData.observe(this) {
            if (TextUtils.isEmpty(it?.data)) {
                viewBinding.txAccount.text = CommUtils.getString(R.string.user_account_center_label)
            } else {
                viewBinding.txAccount.text = CommUtils.getString(R.string.vip_user_name_desc, it?.data)
            }
            // The start-time text is set even while hidden, so the formatted string is built even
            // when startTime is null.
            viewBinding.txVipInfoStart.isVisible = !TextUtils.isEmpty(it?.startTime)
            viewBinding.txVipInfoStart.text = CommUtils.getString(R.string.start_time, it?.startTime)

        }

        // Keeps at most 11 records. When there are more, a 12th placeholder bean with fakeId -1
        // and the "more" cover is added, and the adapter draws it as the "more" tile at index 11.
        // For example, 15 records give 11 records plus the placeholder, while exactly 11 give just
        // those 11.
        followRecordModel.historyRecordLiveData.observe(this) {
            if (it?.data?.isNotEmpty() == true) {
                viewBinding.tvNoInview.isVisible =false
                viewBinding.rvHistory.isVisible = true
               var list = ArrayList<CompilationRecordBean>().apply {
                    addAll(it.data.subList(0, it.data.size.coerceAtMost(11)))
                    if (it.data.size > 11) {
                        val bean = CompilationRecordBean().apply {
                            fakeId = -1
                            coverImgUrl = AppRouter.App.URL_IC_MINE_MORE_AVATAR
                        }
                        this.add(bean)
                    }
                }
                adapter?.submitList(list)
            }else{
                viewBinding.tvNoInview.isVisible =true
                viewBinding.rvHistory.isVisible = false
            }
        }
    }

    /**
     * Redraws the header entirely from UserConfigs and AppConfig, so it gives the same result
     * whether resume, the bus or the wallet observer calls it, in any order.
     */
    fun uploadMineData() {
        // A non-empty third-party avatar wins over headerImage. The !! holds because that branch
        // requires authUserDTO to be non-null.
        if (UserConfigs.userData.authUserDTO?.thirdPlatformAvatar.isNullOrEmpty()) {
            GlideUtils.loadCircleCorp(viewBinding.ivHeadImg, UserConfigs.userData.headerImage)
        } else {
            GlideUtils.loadCircleCorp(viewBinding.ivHeadImg, UserConfigs.userData.authUserDTO!!.thirdPlatformAvatar)
        }
        // Facebook is checked before Google, so if both flags are set the Facebook mark is shown.
        if (UserConfigs.isFaceBookLogin) {
            viewBinding.ivThirdIcon.isVisible = true
            viewBinding.ivThirdIcon.setImageDrawable(
                CommUtils.getDrawable(R.drawable.logo_facebook_sign)
            )
        } else if (UserConfigs.isGoogleLogin) {
            viewBinding.ivThirdIcon.isVisible = true
            viewBinding.ivThirdIcon.setImageDrawable(
                CommUtils.getDrawable(R.drawable.logo_google_sign)
            )
        } else {
            viewBinding.ivThirdIcon.isVisible = false
        }
        // With a token, a device login still shows the login button and the login/register title
        // instead of the nickname. Without a token, the id shows as 0.
        if (UserConfigs.userData.userToken.isNotEmpty()) {
            viewBinding.tvUserId.text =
                CommUtils.getString(R.string.user_id_label, UserConfigs.userData.productUserId)
            if (UserConfigs.isDeviceLogin) {//是DeviceLogin
                viewBinding.btnLogin.isVisible = true
                viewBinding.tvUserName.text = CommUtils.getString(R.string.user_login_register_title)
            } else {
                viewBinding.btnLogin.isVisible = false
                viewBinding.tvUserName.text = UserConfigs.userData.nickName
            }
        } else {
            viewBinding.btnLogin.isVisible = true
            viewBinding.tvUserId.text = CommUtils.getString(R.string.user_id_label, "0")
            viewBinding.tvUserName.text = CommUtils.getString(R.string.user_login_register_title)
        }

        //反馈红点
        if (AppConfig.feedbackUnRead > 0) {
            viewBinding.viewFeedbackRedPoint.isVisible = true
        } else {
            viewBinding.viewFeedbackRedPoint.isVisible = false
        }
        if (AppConfig.inBoxUnRead > 0) {//收信箱红点
            viewBinding.inboxRedPoint.isVisible = true
        } else {
            viewBinding.inboxRedPoint.isVisible = false
        }
        // The login-reward tip's visibility follows needShowFBLoginTip, and its text embeds
        // loginTaskAmount.
        viewBinding.mineLoginRewardTips.loginRewardsTipsCl.isVisible = UserConfigs.needShowFBLoginTip
        viewBinding.mineLoginRewardTips.loginRewardsTip.text = CommUtils.getString(
            R.string.mine_login_tip,
            UserConfigs.loginTaskAmount
        )
    }
}
