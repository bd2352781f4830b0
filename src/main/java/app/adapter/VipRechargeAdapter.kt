/*
 * Shows VIP subscription products as selectable cards whose title, tag, price and info text come
 * from each item's vipBean. One item is tracked as selected. Tapping a card selects it, rebinds
 * every row and passes the product with its info text to itemClick. After submitList,
 * pendingSelect makes the selected item's first bind call itemClick too. Selected cards get
 * brighter, larger text and animate to a wider width.
 */
package app.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.RechargeItemBean
import app.price.PriceUtils
import app.rolling.PriceScrollListener
import app.foryou.MultiActionFunction
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui2.ResourceUtils
import kotlin.jvm.internal.Ref

/**
 * VIP 充值列表适配器
 * 列表提交后，首次绑定到已选中的套餐时回调一次
 */
class VipRechargeAdapter(
    val itemClick: MultiActionFunction
) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Public, so it can be set before rows are bound; every row compares its item to it with ==.
     */
    var selectedItem: RechargeItemBean? = null
    /**
     * Set to true by each submitList and cleared by the selected item's first bind; it stays true
     * if selectedItem is not in the list.
     */
    var pendingSelect = true

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VipRechargeViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, item: Any?
    ) {
        val binding = (holder as VipRechargeViewHolder).binding
        // A null item, or one with no vipBean, leaves the row unbound.
        val data = item as RechargeItemBean? ?: return
        val vipCurrent = data.vipBean ?: return
        // The click handler reads this holder rather than the string, so it sees the text assigned
        // below.
        val info = Ref.ObjectRef<String>()
        info.element = ""

        // 标题（周卡/月卡/年卡）
        when (vipCurrent.membershipTime) {
            "WEEK" -> binding.itemVipRechargeTitle.text = ResourceUtils.getString(R.string.person_vip_weekly_title)
            "YEAR" -> binding.itemVipRechargeTitle.text = ResourceUtils.getString(R.string.person_vip_annual_title)
            "MONTH" -> binding.itemVipRechargeTitle.text = ResourceUtils.getString(R.string.person_vip_month_title)
        }

        // 标签
        binding.rechargeItemTagContainer.visibility = if (!vipCurrent.labelDesc.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvTag.e(vipCurrent.labelDesc ?: "", false)

        // 价格
        if (vipCurrent.isOffer) {
            // True means a plain price; the price rolls only when the bean asks for the scroll
            // effect and has not scrolled yet. For example, displayPriceScrollingEffect true with
            // havePriceScroll null rolls, and a later bind, with havePriceScroll now true, shows
            // static text.
            val displayPriceScrollingEffect = !(vipCurrent.displayPriceScrollingEffect == true && vipCurrent.havePriceScroll != true)
            if (displayPriceScrollingEffect) {
                binding.itemVipRechargeRealPrice.e(vipCurrent.offerFormatedPrice, false)
            } else {
                // Marking the bean before starting makes the roll play once per bean, not on every
                // rebind.
                vipCurrent.havePriceScroll = true
                if (vipCurrent.isFreePay) {
                    // Free-trial offers roll between two fixed amounts that carry the currency
                    // symbol; other offers roll from the regular price to the offer price.
                    binding.itemVipRechargeRealPrice.startRolling(
                        PriceUtils.currencySymbol(vipCurrent.getFixedPrice()) + " 9.99",
                        PriceUtils.currencySymbol(vipCurrent.getFixedPrice()) + " 0.00",
                        PriceScrollListener(),
                        DecelerateInterpolator()
                    )
                } else {
                    binding.itemVipRechargeRealPrice.startRolling(
                        vipCurrent.formatedPrice,
                        vipCurrent.offerFormatedPrice,
                        PriceScrollListener(),
                        DecelerateInterpolator()
                    )
                }
            }

            // 信息文案
            if (vipCurrent.isFreePay) {
                val freeDateString = ResourceUtils.getString(R.string.free_date)
                val freeDate = String.format(
                    freeDateString,
                    "${vipCurrent.firstDateNumber}${vipCurrent.getOfferDataName}"
                )
                // The free-period text is placed before the recurring price, and both come from
                // localized format strings.
                info.element = ResourceUtils.getString(R.string.pay_style).let { style ->
                    freeDate + String.format(
                        style,
                        "${vipCurrent.getFixedPrice()}/${vipCurrent.getDataName}"
                    )
                }
            } else if (vipCurrent.isSinglePay) {
                val style2 = ResourceUtils.getString(R.string.pay_style)
                info.element = String.format(
                    style2,
                    "${vipCurrent.getFixedPrice()}/${vipCurrent.getDataName}"
                )
            } else {
                val payStyle = ResourceUtils.getString(R.string.pay_before_style)
                // Other offers describe the introductory cycles at the offer price, followed by
                // the regular price.
                info.element = String.format(
                    payStyle,
                    "${vipCurrent.getBillingCycleCount}${vipCurrent.getOfferDataName} : ${vipCurrent.offerFormatedPrice}/${vipCurrent.getOfferDataName}",
                    "${vipCurrent.getFixedPrice()}/${vipCurrent.getDataName}"
                )
            }

            // 原价
            binding.itemVipRechargeOriginPrice.visibility = View.VISIBLE
            binding.itemVipRechargeOriginPrice.text = vipCurrent.getFixedPrice()
            binding.itemVipRechargeOriginPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            // Non-offer items keep the empty info text, so itemClick receives an empty string for
            // them; INVISIBLE rather than GONE keeps the space of the original price.
            binding.itemVipRechargeRealPrice.e(vipCurrent.getFixedPrice(), false)
            binding.itemVipRechargeOriginPrice.visibility = View.INVISIBLE
        }
        binding.root.setOnClickListener {
            // A tap selects this product and hands it on with its info text.
            selectedItem = data
            // Every row is rebound, so the old selection shrinks and recolours while the new one
            // widens.
            notifyDataSetChanged()
            itemClick(data, info.element)
        }

        // 列表提交后首次绑定到已选中项时回调
        if (pendingSelect && selectedItem == data) {
            // Passes the same info text that a tap would, so the caller gets it without any tap;
            // clearing the flag stops repeats on later binds until the next submitList.
            itemClick(data, info.element)
            pendingSelect = false
        }

        // 选中状态
        val isSelected = data == selectedItem
        binding.root.isSelected = isSelected

        binding.itemVipRechargeTitle.apply {
            setTextColor(if (data == selectedItem) Color.parseColor("#FFFFDEAD") else Color.parseColor("#FF9E9E9E"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 14f else 12f)
        }
        binding.itemVipRechargeRealPrice.apply {
            setTextColor(if (data == selectedItem) Color.parseColor("#FFFFDEAD") else Color.parseColor("#FFECECEC"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 18f else 15f)
        }
        binding.itemVipRechargeOriginPrice.apply {
            setTextColor(if (data == selectedItem) Color.parseColor("#66FFDEAD") else Color.parseColor("#FF6E6E6E"))
        }

        // 宽度动画
        if (itemCount == 1) {
            binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.root.requestLayout()
        } else {
            val targetWidth = ResourceUtils.dp2px(if (data == selectedItem) 238 else 130)
            // The animation starts from the current layout width, so a rebind with the width
            // already at target does nothing; each frame sets the width and requests layout.
            if (binding.root.layoutParams.width != targetWidth) {
                val root = binding.root
                val width = root.layoutParams.width
                if (width != targetWidth) {
                    val animator = ValueAnimator.ofInt(width, targetWidth)
                    animator.duration = 300L
                    animator.addUpdateListener {
                        root.layoutParams.width = it.animatedValue as Int
                        root.requestLayout()
                    }
                    animator.start()
                }
            }
        }
    }

    override fun submitList(list: List<Any>?) {
        // Reset before the new list is handed on, so the selected item's first bind in that list
        // calls itemClick.
        pendingSelect = true
        super.submitList(list)
    }
}
