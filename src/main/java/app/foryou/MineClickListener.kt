/*
 * Handles many MineFragment callbacks through one Function1 class, where the caseId given at
 * construction picks the action run on each invoke. Some cases fill views from the argument
 * (wallet amounts, VIP card, bubble, watch history). Some report a click to the view model before
 * starting a screen, and the rest trigger a refresh. The expected argument type therefore depends
 * on caseId, and a mismatched type fails at its cast. Cases 6 and 7 both set the VIP bubble, so
 * whichever runs last decides it.
 */
package app.foryou

import android.content.Intent
import android.view.View
import app.dialog.ActionClickListener
import com.lorvoza.lang.router.ext.navigationTo
import app.ui2.ResourceUtils
import com.bumptech.glide.e_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.ButtonName
import com.lorvoza.lang.movie.bean.CompilationRecordBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.bean.WalletBean
import com.lorvoza.lang.movie.ui.recharge.WalletActivity
import com.lorvoza.lang.movie.ui.setting.ThirdLoginActivity
import java.text.SimpleDateFormat
import java.util.Date

class MineClickListener(
    private val fragment: MineFragment,
    private val caseId: Int
) : Function1<Any?, Unit> {
    /**
     * Any caseId outside 0 to 8 falls through to the inbox action, not to a no-op.
     */
    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> {
                // Expects a non-null WalletBean; the amounts are shown as their plain toString
                // text.
                val bean = it as WalletBean
                fragment.viewBinding.run {
                    rechargeAmount.text = bean.rechargeAmount.toString()
                    bonusAmount.text = bean.bonusAmount.toString()
                }
            }

            1-> {
                val context = fragment.mActivity
                context.startActivity(Intent(context, WalletActivity::class.java))
            }

            2-> {
                // The click is reported first, then the login screen is started from the
                // fragment's activity.
                fragment.viewModel.reportAnalytics(
                    AnalyticsBean(
                        actionType = ActionType.TYPE_BUTTON_CLICK.number,
                        pageName = PageName.TAB_MINE.value,
                        buttonName = ButtonName.BUTTON_LOGIN.value
                    )
                )
                val context = fragment.mActivity
                context.startActivity(Intent(context, ThirdLoginActivity::class.java))
            }

            3->{
                fragment.viewModel.reportAnalytics(
                    AnalyticsBean(
                        actionType = ActionType.TYPE_BUTTON_CLICK.number,
                        pageName = PageName.TAB_MINE.value,
                        buttonName = ButtonName.BUTTON_RECHARGE.value
                    )
                )
                navigationTo("/app/recharge/RechargeActivity")
            }

            4->{
                // Only true refreshes user info; false does nothing, and a null argument throws at
                // the cast.
                if (it as Boolean){
                    fragment.refreshUserInfo()
                }
            }

            5-> {
                val status = it as PayStatus
                // Only purchases whose productType is "subs" reload the VIP member info; other
                // types are ignored.
                if (status.productType == "subs"){
                    fragment.viewModel.getVipMemberInfo()
                }

            }

            6-> {
                e_2.a("MineFragment", (it as List<*>).toString())
                // The list argument is only passed to e_2.a; the view state comes from
                // UserConfigs.vipMemberBean.
                val vipInfo = UserConfigs.vipMemberBean.vipInfo
                if (UserConfigs.vipMemberBean.isVip) {
                    fragment.viewBinding.mineBubbleVip.visibility = View.GONE
                    fragment.viewBinding.mineVipGroup.visibility = View.VISIBLE
                    fragment.viewBinding.mineVipEntranceGroup.visibility = View.GONE
                    // Any period other than WEEK, MONTH, QUARTER or YEAR, including an empty one,
                    // falls back to the weekly title.
                    when (vipInfo.continuousTime) {
                        "WEEK" -> fragment.viewBinding.mineVipTitle.text = ResourceUtils.getString(fragment.context,
                            R.string.person_vip_weekly_title)
                        "MONTH" -> fragment.viewBinding.mineVipTitle.text = ResourceUtils.getString(fragment.context,
                            R.string.person_vip_month_title)
                        "QUARTER" -> fragment.viewBinding.mineVipTitle.text = ResourceUtils.getString(fragment.context,
                            R.string.person_vip_quarter_title)
                        "YEAR" -> fragment.viewBinding.mineVipTitle.text = ResourceUtils.getString(fragment.context,
                            R.string.person_vip_annual_title)
                        else -> {
                            fragment.viewBinding.mineVipTitle.text = ResourceUtils.getString(fragment.context,
                                R.string.person_vip_weekly_title)
                        }
                    }

                    // expirationTime is read as milliseconds since the epoch and formatted in the
                    // device's default time zone, so 0 shows as 1970-01-01 00:00:00 only on a UTC
                    // device.
                    fragment.viewBinding.mineVipExpire.text = String.format(
                        ResourceUtils.getString(fragment.context,
                            R.string.person_vip_expired_time3),
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                            Date(
                                vipInfo.expirationTime
                            )
                        )
                    )

                    fragment.viewBinding.mineVipBg.setOnClickListener(ActionClickListener(17))

                } else {
                    fragment.viewBinding.mineVipGroup.visibility = View.GONE
                    fragment.viewBinding.mineVipEntranceGroup.visibility = View.VISIBLE
                    // For non-members the bubble shows only while vipPresentRate holds non-blank
                    // text.
                    fragment.viewBinding.mineBubbleVip.visibility = if (UserConfigs.vipPresentRate.value.isNullOrBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    fragment.viewBinding.mineVipEntranceBg.setOnClickListener(ActionClickListener(18))
                }
            }

            7-> {
                val discountTip = it as String?
                fragment.viewBinding.mineBubbleVip.visibility = if (!discountTip.isNullOrBlank() && !UserConfigs.vipMemberBean.isVip){
                    View.VISIBLE
                }else{
                    View.GONE
                }
                fragment.viewBinding.mineBubbleVip.text = discountTip ?: ""

            }

            8-> {//观看记录
                // At most the first 12 records are submitted, and a null list is passed through as
                // null. Nothing happens if historyAdapter is null.
                val data = it as List<CompilationRecordBean>?
                fragment.historyAdapter?.submitList(data?.take(12))
            }

            else -> {
                // Reports the email button click before opening the inbox route.
                fragment.viewModel.reportAnalytics(
                    AnalyticsBean(
                        actionType = ActionType.TYPE_BUTTON_CLICK.number,
                        pageName = PageName.TAB_MINE.value,
                        buttonName = ButtonName.BUTTON_EMAIL.value
                    )
                )
                navigationTo("/app/home/InBoxActivity")
            }
        }

    }
}
