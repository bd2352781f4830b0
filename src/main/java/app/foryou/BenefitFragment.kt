/*
 * Shows the invite-friends benefit page, with bonus amounts per task, an invite code, a ranking
 * list, share buttons and a flipping avatar strip. Data is requested from BenefitModel in initData
 * and onResume. The results come back through the four LiveData observers registered in
 * startObserve, and each observer hands off to a BenefitCallback with its own code. Taps go to
 * BenefitClickListener instances that receive this fragment plus a code from 0 to 7. onResume and
 * onPause start and stop the hand animation and the avatar flipper, so that motion only runs while
 * the page is resumed.
 */
package app.foryou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieDrawable
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.databinding.FragmentBenefitBinding
import com.lorvoza.lang.movie.model.BenefitModel

import app.attribution.ReportManager
import com.lorvoza.lang.movie.utils.AppConfig
import app.dialog.MultiModeDialog
import app.movie.listener.FunctionObserver

class BenefitFragment : BaseFragment<FragmentBenefitBinding, BenefitModel>() {

    /**
     * Created in initView, so it stays null until the view has been built.
     */
    var rankAdapter: BenefitRankAdapter? = null
    var shareHelper: MultiModeDialog? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBenefitBinding {
        return FragmentBenefitBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModelClass(): Class<BenefitModel> {
        return BenefitModel::class.java
    }

    /**
     * The results of these requests are read from avatarUrlList and configData, which startObserve
     * watches.
     */
    override fun initData() {
        viewModel.loadAvatars()
        viewModel.getConfig()
    }

    override fun initView(view: View) {
        rankAdapter = BenefitRankAdapter()
        viewBinding.benefitRankListList.layoutManager = LinearLayoutManager(activity)
        viewBinding.benefitRankListList.adapter = rankAdapter

        // Each listener receives this fragment and a code for the tapped control: 0 and 1 for the
        // two rule buttons, 2 to 5 for the share icons, 6 for the invite code and 7 for the top
        // button.
        viewBinding.benefitTopRulesBtn.setOnClickListener(BenefitClickListener(this, 0))
        viewBinding.benefitInviteRuleBtn.setOnClickListener(BenefitClickListener(this, 1))

        viewBinding.benefitShareBtnFbIcon.setOnClickListener(BenefitClickListener(this, 2))
        viewBinding.benefitShareBtnWaIcon.setOnClickListener(BenefitClickListener(this, 3))
        viewBinding.benefitShareBtnCopyIcon.setOnClickListener(BenefitClickListener(this, 4))
        viewBinding.benefitShareBtnMoreIcon.setOnClickListener(BenefitClickListener(this, 5))

        viewBinding.benefitInviteCodeBg.setOnClickListener(BenefitClickListener(this, 6))

        // The hand animation is set to loop here but is only started in onResume.
        viewBinding.benefitBtnHand.visibility = View.VISIBLE
        viewBinding.benefitBtnHand.repeatCount = LottieDrawable.INFINITE
        viewBinding.benefitBtnHand.repeatMode = LottieDrawable.RESTART
        viewBinding.benefitTopBtnBg.setOnClickListener(BenefitClickListener(this, 7))
    }

    override fun onPause() {
        super.onPause()
        viewBinding?.benefitBtnHand?.pauseAnimation()
        viewBinding.viewFlipper.stopFlipping()
    }

    /**
     * Runs on every return to the page, so the rank list and bonus views are refreshed and the
     * page-show event is reported each time, not only once.
     */
    override fun onResume() {
        super.onResume()
        startAvatarFlip()
        viewModel.getRankList()
        refreshBonusViews()
        viewBinding?.benefitBtnHand?.playAnimation()
        ReportManager.uploadAnalytics(AnalyticsBean(eventName = "Invite_friends_page_show"))
        UserConfigs.benefitPageShow()
    }

    override fun startObserve() {
        viewModel.avatarUrlList.observe(
            this,
            FunctionObserver(11, BenefitCallback(this, 2))
        )
        viewModel.rankData.observe(
            this,
            FunctionObserver(11, BenefitCallback(this, 3))
        )
        viewModel.configData.observe(
            this,
            FunctionObserver(11, BenefitCallback(this, 0))
        )
        viewModel.shareLinkLiveData.observe(
            this,
            FunctionObserver(11, BenefitCallback(this, 1))
        )
    }

    /**
     * If the config has not loaded yet, the task and code texts keep their previous values. The
     * total is still written, and it falls back to "0" when either the bubble bean or its amount
     * is null.
     */
    fun refreshBonusViews() {
        viewModel.configData.value?.run {
            viewBinding.benefitBonusTask1Bonus.text = firstSubscription.toString()
            viewBinding.benefitBonusTask2Bonus.text = downloadInstall.toString()
            viewBinding.benefitBonusTask3Bonus.text = secondDayUsage.toString()
            viewBinding.benefitBonusTask4Bonus.text = unlockShortDrama.toString()
            viewBinding.benefitBonusTask5Bonus.text = firstRecharge.toString()
            viewBinding.benefitInviteCodeText.text = inviteCode
        }
        viewBinding.benefitTopTotalBonus.text = AppConfig.totalCoinsBubbleBean?.inviteFriendBonusAmount?.toString() ?: "0"
    }

    /**
     * The link is not returned here; it arrives through shareLinkLiveData at the callback
     * registered with code 1.
     */
    fun requestShareLink(type: Int) {
        viewModel.getShareLink(type)
    }

    /**
     * The flipper is filled at most once, and later calls only resume flipping. The method returns
     * without effect when the fragment is detached or the avatar list is missing or empty, so the
     * strip stays hidden until a call finds data.
     */
    fun startAvatarFlip() {
        if (!isAdded) return
        if (viewBinding.viewFlipper.childCount > 0) {
            viewBinding.viewFlipper.startFlipping()
            return
        }
        val activity = activity ?: return
        val avatarUrlList = viewModel.avatarUrlList.value
        if (avatarUrlList == null) return
        if (avatarUrlList.size <= 0) return
        viewBinding.benefitFlipContainer.visibility = View.VISIBLE
        val viewShow = LayoutInflater.from(activity).inflate(
            R.layout.item_benefit_flip,
            viewBinding.viewFlipper,
            false
        )
        // A single view is added for the whole avatar list, and changing what it shows is left to
        // the animation listener.
        viewBinding.viewFlipper.addView(viewShow)
        // The listener swaps the shown avatar each time the flipper animates in
        viewBinding.viewFlipper.getInAnimation()
            .setAnimationListener(BenefitFlipListener(viewShow, avatarUrlList))
        viewBinding.viewFlipper.startFlipping()
    }

    companion object {
        @JvmStatic
        fun trackInviteClick(type: Int) {
            ReportManager.uploadAnalytics(
                AnalyticsBean(eventName = "Invite_friends_page_click", shareType = type)
            )
        }

        @JvmStatic
        fun trackSharePopupExposure(type: Int) {
            ReportManager.uploadAnalytics(
                AnalyticsBean(
                    eventName = "share_pop_up_exposure_click",
                    exposureType = 1,
                    exposureChannel = type
                )
            )
        }
    }
}
