/*
 * A function object holding a BenefitFragment and a tag. Each call takes one untyped argument and
 * updates that fragment according to the tag. Tag 0 refreshes the bonus views, 1 shares a returned
 * link, 2 starts the avatar flip, and every other tag fills the ranking list and the user's own
 * rank row. The ranking branch reads its data from the view model's rankData, not from the
 * argument.
 */
package app.foryou

import android.view.View
import app.context.ShareHelper
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.BenefitConfigBean
import com.lorvoza.lang.movie.bean.BenefitRankListBean
import com.lorvoza.lang.movie.bean.ShareLinkBean
import com.lorvoza.lang.movie.databinding.FragmentBenefitBinding
import com.lorvoza.lang.movie.model.BenefitModel

/** Kotlin-friendly helper for single-arg function literals */
class BenefitCallback(
    val owner: BenefitFragment,
    val tag: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (tag) {
            0 -> {
                val config = arg as BenefitConfigBean?
                owner.refreshBonusViews()
                return
            }
            1 -> {
                val result = arg as ShareLinkBean?
                result?.let { data ->
                    val link = data.link
                    // A null or empty link ends the call, so no dialog is dismissed and nothing is
                    // shared.
                    if (link.isNullOrEmpty()) return

                    // An open share helper is dismissed before the platform share starts.
                    owner.shareHelper?.let {
                        if (it.isShowing) it.dismiss()
                    }
                    // A result without a platform passes 4 to shareToPlatform, and no share
                    // happens once the fragment has no activity.
                    owner.activity?.let { context ->
                        ShareHelper.shareToPlatform(
                            context,
                            ResourceUtils.getString(R.string.share_third_text),
                            link,
                            data.platform ?: 4
                        )
                    }
                }
                return
            }
            2 -> {
                val list = arg as ArrayList<*>?
                owner.startAvatarFlip()
                return
            }
            else -> {
                val data = arg as BenefitRankListBean?
                if (!owner.isAdded) return

                // A null rankData value stops here, before the adapter or the binding is touched.
                val array = (owner.viewModel as BenefitModel).rankData.value as BenefitRankListBean? ?: return
                owner.rankAdapter?.submitList(array.rankingList)

                // The user's own row is only made visible when myRanking is present; otherwise its
                // visibility is left as it was.
                val myRank = array.myRanking ?: return
                val binding = owner.viewBinding as FragmentBenefitBinding
                binding.benefitRankMyGroup.visibility = View.VISIBLE
                binding.benefitRankMyId.text = myRank.productUserId.toString()
                binding.benefitRankMyBonus.text = myRank.reward.toString()
                binding.benefitRankMyCount.text = myRank.friendsCount.toString()
                // 100 shows as "99+", while 99 shows as "99".
                binding.benefitRankMyIndex.text =
                    if (myRank.rank > 99) "99+" else myRank.rank.toString()
                return
            }
        }
    }
}
