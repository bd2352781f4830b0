/*
 * Holds app-wide helpers in one singleton. It binds pay-method rows into a container and fills
 * display fields on pricing beans: prices, unit names, and offer, free and single-pay flags. Those
 * fields come either from server pricing schemes or from Play Billing offer details. It also
 * measures and formats file and storage sizes. Click throttling keeps shared state across all
 * callers: one global timestamp for isThrottleElapsed and a per-key map for isIntervalElapsed.
 * Delayed work goes to the main thread through AppConfig.appHandler.
 */
package app.context

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.AsyncTask
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.adapter.ActionClickListener3
import app.bitmap.BitmapHolder
import app.bitmap.BitmapTask
import app.callback.CallbackAdapter
import app.dialog.ActionClickListener
import app.ui2.ResourceUtils.getColor
import app.ui2.ResourceUtils.getString
import api.ResultCallback
import com.android.billingclient.api.ProductDetails
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO
import com.lorvoza.lang.movie.bean.PayMethodTypeBean
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.bean.ThirdOfferConfig
import com.lorvoza.lang.movie.bean.VipSubscribeBean
import com.lorvoza.lang.movie.utils.AppConfig
import com.lorvoza.lang.style.R as StyleR
import java.io.File
import java.text.DecimalFormat
import java.util.Locale

object AppUtils {
    /**
     * Holds the last accepted time in milliseconds for each key used by isIntervalElapsed. Entries
     * are never removed, so the map grows by one entry per distinct key, and LinkedHashMap has no
     * synchronization of its own.
     */
    val clickTimes = LinkedHashMap<String, Long>()
    /**
     * Pattern "0.0" keeps exactly one decimal place, so 2.46 formats as "2.5" and 3 as "3.0".
     */
    val decimalFormat = DecimalFormat("0.0")

    /**
     * lateinit, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    fun bindPayMethods(
        payMethods: List<PayMethodTypeBean>?,
        currentPayMethod: Int,
        container: LinearLayout,
        callback: ResultCallback
    ) {
        // Old rows are cleared first so that binding again never stacks a second set of rows, and
        // so a hidden container is also empty.
        container.removeAllViews()

        // With zero or one method there is nothing to choose between, so the whole row strip is
        // hidden.
        if (payMethods == null || payMethods.size <= 1) {
            container.visibility = View.GONE
            return
        }

        container.visibility = View.VISIBLE

        val context = container.context
        // One row is inflated per method, kept in list order.
        payMethods.forEach { payMethod ->
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.view_pay_type_2, container, false)

            // The row is inflated with attachToRoot false so it gets the container's layout
            // params, then added by hand below.
            itemView.apply {
                (findViewById<ImageView>(R.id.item_pay_type_img))?.also { imgVh ->
                    Glide.with(imgVh)
                        .load(payMethod.payMethodImgUrl)
                        .into(imgVh)
                    // The pay method id is kept as the image tag. Only the row matching
                    // currentPayMethod starts selected, and the rest keep their default state.
                    imgVh.tag = payMethod.payMethod
                    if (payMethod.payMethod == currentPayMethod) imgVh.isSelected = true
                }
                (findViewById<TextView>(R.id.item_pay_type_tag))?.also { tvVh ->
                    tvVh.visibility = when {
                        // INVISIBLE rather than GONE keeps the label's space, so rows with and
                        // without a label keep the same layout.
                        payMethod.labelDesc.isNullOrBlank() -> View.INVISIBLE
                        else -> {
                            tvVh.text = payMethod.labelDesc
                            View.VISIBLE
                        }
                    }
                }
                // Each row gets its own listener built from the callback, its pay method and the
                // container.
                setOnClickListener(
                    ActionClickListener3(
                        callback,
                        payMethod,
                        container,
                        7
                    )
                )
            }
            container.addView(itemView)
        }
    }

    /**
     * Call this after the text is set: the gradient is sized to the text measured now and is not
     * recomputed when the text changes.
     */
    fun applyGradientText(textView: TextView, colors: IntArray) {
        // Example: text measuring 120 px with textSize 40 gives a gradient from (0,0) to (120,40),
        // so colors run diagonally. CLAMP repeats the end colors past those points.
        val textWidth = textView.paint.measureText(textView.text.toString())
        val shader = LinearGradient(
            0f, 0f, textWidth, textView.textSize,
            colors, null, Shader.TileMode.CLAMP
        )
        textView.paint.shader = shader
    }

    /**
     * Each item's vipBean goes through processVipSubscribe, and its retainBean gets the same
     * scheme-to-field mapping inline.
     */
    fun processRechargeItems(rechargeList: ArrayList<RechargeItemBean>) {
        rechargeList.forEach {
            it.rechargeBean
            it.vipBean?.also { processVipSubscribe(it) }
            // 构建因子  duration == null 为正常价格 否则为优惠价格
            it.retainBean?.also { retainBean ->
                retainBean.isOffer = retainBean.pricingSchemeList?.find {
                    it.duration != null
                } != null
                // Schemes are applied in list order, and later ones overwrite fields set by
                // earlier ones of the same kind. firstDateNumber is written in both branches, so
                // its final value comes from the last scheme in the list.
                retainBean.pricingSchemeList?.forEach {
                    if (it.duration == null) {
                        retainBean.formatedPrice = it.formatPrice
                        retainBean.firstDateNumber = it.duration.toString()
                        // WEEK, MONTH and YEAR map to their unit strings. Any other value, null
                        // included, falls back to the day title.
                        retainBean.getDataName = when (it.membershipTime) {
                            "WEEK" -> getString(R.string.vip_weekly_unit)
                            "MONTH" -> getString(R.string.vip_month_unit)
                            "YEAR" -> getString(R.string.vip_annual_unit)
                            else -> getString(R.string.subscribes_day_title)
                        }
                    } else {
                        retainBean.offerFormatedPrice = it.formatPrice
                        retainBean.getOfferDataName = when (it.membershipTime) {
                            "WEEK" -> getString(R.string.vip_weekly_unit)
                            "MONTH" -> getString(R.string.vip_month_unit)
                            "YEAR" -> getString(R.string.vip_annual_unit)
                            else -> getString(R.string.subscribes_day_title)
                        }
                        retainBean.firstDateNumber = it.duration.toString()
                        retainBean.getBillingCycleCount = it.duration.toString()
                        // A zero amount in fen marks the offer as free, and a duration of exactly
                        // 1 marks it as single pay.
                        retainBean.isFreePay = it.moneyFen == 0
                        retainBean.isSinglePay = it.duration == 1
                    }
                }
            }
        }
    }

    fun processPayAmountVo(payAmountSettingButtonExpandVO: PayAmountSettingButtonExpandVO) {
        // An offer exists only if some scheme has a non-null duration. A null or empty list gives
        // false.
        payAmountSettingButtonExpandVO.isOffer =
            payAmountSettingButtonExpandVO.pricingSchemeList?.find { vipVo ->
                vipVo.duration != null
            } != null
        // Without schemes, the fixed price stands in, or an empty string if there is none. A unit
        // name is only set when isSubType() holds. The loop below then does nothing.
        if (payAmountSettingButtonExpandVO.pricingSchemeList.isNullOrEmpty()) {
            payAmountSettingButtonExpandVO.subFormatedPrice =
                payAmountSettingButtonExpandVO.getFixedPrice() ?: ""
            if (payAmountSettingButtonExpandVO.isSubType()) {
                payAmountSettingButtonExpandVO.getDataName = when (payAmountSettingButtonExpandVO.membershipTime) {
                    "WEEK" -> getString(R.string.vip_weekly_unit)
                    "MONTH" -> getString(R.string.vip_month_unit)
                    "YEAR" -> getString(R.string.vip_annual_unit)
                    else -> getString(R.string.subscribes_day_title)
                }
            }
        }
        // When schemes exist, they decide the prices and the fixed price is not used.
        payAmountSettingButtonExpandVO.pricingSchemeList?.forEach {
            if (it.duration == null) {
                payAmountSettingButtonExpandVO.subFormatedPrice = it.formatPrice
                payAmountSettingButtonExpandVO.getDataName = when (it.membershipTime) {
                    "WEEK" -> getString(R.string.vip_weekly_unit)
                    "MONTH" -> getString(R.string.vip_month_unit)
                    "YEAR" -> getString(R.string.vip_annual_unit)
                    else -> getString(R.string.subscribes_day_title)
                }
            } else {
                payAmountSettingButtonExpandVO.subOfferFormatedPrice = it.formatPrice
                payAmountSettingButtonExpandVO.getOfferDataName = when (it.membershipTime) {
                    "WEEK" -> getString(R.string.vip_weekly_unit)
                    "MONTH" -> getString(R.string.vip_month_unit)
                    "YEAR" -> getString(R.string.vip_annual_unit)
                    else -> getString(R.string.subscribes_day_title)
                }
                payAmountSettingButtonExpandVO.firstDateNumber = it.duration.toString()
                payAmountSettingButtonExpandVO.getBillingCycleCount = it.duration.toString()
                payAmountSettingButtonExpandVO.isFreePay = it.moneyFen == 0
                payAmountSettingButtonExpandVO.isSinglePay = it.duration == 1
            }
        }
    }

    fun processVipSubscribe(vipSubscribeBean: VipSubscribeBean) {
        vipSubscribeBean.isOffer =
            vipSubscribeBean.pricingSchemeList?.find { it.duration != null } != null
        // Example: [{duration=null, formatPrice "$9.99", MONTH}, {duration=3, formatPrice "$0.00",
        // moneyFen=0, WEEK}] gives formatedPrice "$9.99" with the month unit. It also gives
        // offerFormatedPrice "$0.00" with the weekly unit, firstDateNumber and
        // getBillingCycleCount "3", isFreePay true and isSinglePay false.
        vipSubscribeBean.pricingSchemeList?.forEach {
            if (it.duration == null) {
                vipSubscribeBean.formatedPrice = it.formatPrice
                vipSubscribeBean.getDataName = when (it.membershipTime) {
                    "WEEK" -> getString(R.string.vip_weekly_unit)
                    "MONTH" -> getString(R.string.vip_month_unit)
                    "YEAR" -> getString(R.string.vip_annual_unit)
                    else -> getString(R.string.subscribes_day_title)
                }
            } else {
                vipSubscribeBean.offerFormatedPrice = it.formatPrice
                vipSubscribeBean.getOfferDataName = when (it.membershipTime) {
                    "WEEK" -> getString(R.string.vip_weekly_unit)
                    "MONTH" -> getString(R.string.vip_month_unit)
                    "YEAR" -> getString(R.string.vip_annual_unit)
                    else -> getString(R.string.subscribes_day_title)
                }
                vipSubscribeBean.firstDateNumber = it.duration.toString()
                vipSubscribeBean.getBillingCycleCount = it.duration.toString()
                vipSubscribeBean.isFreePay = it.moneyFen == 0
                vipSubscribeBean.isSinglePay = it.duration == 1
            }
        }
    }

    /**
     * The task runs on AsyncTask.THREAD_POOL_EXECUTOR, so several bitmap tasks can run in parallel
     * instead of queuing on the serial default. Its result reaches the callback through
     * CallbackAdapter.
     */
    fun processBitmapAsync(bitmap: Bitmap, callback: ResultCallback) {
        val helperBitmap = BitmapHolder(bitmap)
        val task = BitmapTask(helperBitmap, CallbackAdapter(callback, 13))
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, helperBitmap.bitmap)
    }

    /**
     * Sums file lengths recursively through subfolders. listFiles() returns null for a plain file
     * or an unreadable folder, which contributes 0.
     */
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            file.listFiles()?.forEach {
                size += if (it.isDirectory) {
                    getFolderSize(it)
                } else {
                    it.length()
                }
            }
        } catch (e: Exception) {
            // An exception stops this folder's loop, but the partial sum gathered so far is still
            // returned.
            e.printStackTrace()
        }
        return size
    }

    /**
     * Only looks at direct children, with no recursion. It counts files whose names start with
     * cacheKey, and a failure on one file skips just that file.
     */
    fun getFolderSizeMatching(folder: File, cacheKey: String): Long {
        if (!folder.exists() || !folder.isDirectory) return 0
        var size = 0L
        folder.listFiles()?.forEach {
            try {
                if (it.isFile && it.name.startsWith(cacheKey)) {
                    size += it.length()
                }
            } catch (e: Exception) {
                // Ignore errors
            }
        }
        return size
    }

    /**
     * Uses binary steps of 1024. For example, 1536 gives "1.50 KB", 1048576 gives "1.00 MB", and
     * 512 stays "512 B".
     */
    fun formatFileSize(size: Long): String {
        val kb = size / 1024.0
        val mb = kb / 1024.0
        val gb = mb / 1024.0
        val tb = gb / 1024.0
        return when {
            // String.format without a Locale uses the default locale, so the decimal separator can
            // be a comma.
            tb >= 1 -> String.format("%.2f TB", tb)
            gb >= 1 -> String.format("%.2f GB", gb)
            mb >= 1 -> String.format("%.2f MB", mb)
            kb >= 1 -> String.format("%.2f KB", kb)
            else -> "$size B"
        }
    }

    /**
     * One timestamp shared by every caller of isThrottleElapsed, so a click anywhere blocks clicks
     * everywhere for the window.
     */
    var lastClickTime: Long = 0
    fun isThrottleElapsed(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Window is strictly over 1000 ms, and a rejected call does not restart it. Calls at t,
        // t+500 and t+1001 return true, false, true.
        val isExpired = currentTime - lastClickTime > 1000
        if (isExpired) {
            lastClickTime = currentTime
        }
        return isExpired
    }

    /**
     * Works like isThrottleElapsed but per key. The first call for a key always passes, and a call
     * exactly milliseconds later is still rejected because the test is strict.
     */
    fun isIntervalElapsed(key: String, milliseconds: Long = 1000): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastTime = clickTimes[key]

        return if (lastTime == null || currentTime - lastTime > milliseconds) {
            clickTimes[key] = currentTime
            true
        } else {
            false
        }
    }

    /**
     * The form that names its defaults by mask: with bit 2 set the interval is the default one
     * and the given milliseconds are not used.
     */
    fun isIntervalElapsed(mask: Int, milliseconds: Long, key: String): Boolean =
        if (mask and 2 != 0) isIntervalElapsed(key) else isIntervalElapsed(key, milliseconds)

    fun isLightColor(color: Int): Boolean {
        // Alpha is dropped, and only the RGB bytes are read.
        val red = (color shr 16 and 0xFF)
        val green = (color shr 8 and 0xFF)
        val blue = (color and 0xFF)
        // Weighted luma: white gives 255 (light), while 0x808080 gives 128 and is not light.
        val brightness = (red * 0.299 + green * 0.587 + blue * 0.114)
        return brightness > 200
    }

    /**
     * Returns false when there is no active network or no capabilities for it. Otherwise the
     * result is whether that network declares internet capability.
     */
    fun isNetworkAvailable(context: Application): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun getStorageInfo(): Array<String> {
        // Measures the primary external storage volume.
        val externalStorage = Environment.getExternalStorageDirectory()
        val stat = StatFs(externalStorage.path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong

        // availableBlocksLong counts blocks open to apps. With blockSize 4096 and 262144 free
        // blocks, this gives 1073741824 bytes, formatted as "1.00 GB".
        val availableSpace = stat.availableBlocksLong * blockSize
        val totalSpace = totalBlocks * blockSize

        val availableSpaceFormatted = formatFileSize(availableSpace)
        val totalSpaceFormatted = formatFileSize(totalSpace)

        // Index 0 is available space and index 1 is total space.
        return arrayOf(
            availableSpaceFormatted,
            totalSpaceFormatted
        )
    }

    /**
     * Gives -1 for null, non-numeric or out-of-range input, so "-1" itself cannot be told apart
     * from a failure.
     */
    fun parseIntOrDefault(value: String?): Int {
        return try {
            value?.toInt() ?: -1
        } catch (e: Exception) {
            -1
        }
    }

    @JvmStatic
    fun postOnMainDelayed(delayMillis: Long, runnable: Runnable) {
        // A zero delay uses a plain post. Any other value, negative included, goes to postDelayed.
        if (delayMillis == 0L) {
            AppConfig.appHandler.post(runnable)
        } else {
            AppConfig.appHandler.postDelayed(runnable, delayMillis)
        }
    }

    @JvmStatic
    fun postOnMain(runnable: Runnable) {
        AppConfig.appHandler.post(runnable)
    }

    /**
     * Builds the rules text into tv in three optional sections: VIP, coins subscription and
     * recharge. A null flag hides its section just like false.
     */
    fun buildVipRulesText(
        tv: TextView,
        showRechargeRules: Boolean? = true,
        showCoinsSubscription: Boolean? = true
    ) {
        val showVipRules: Boolean? = true
        // In SpanUtils, each style call applies to the segment appended just before it, so the
        // order of append and set calls decides what gets styled.
        SpanUtils.with(tv).apply {
            if (showVipRules == true) {
                append("\n${getString(R.string.rules_vip_title)}")
                setBold()
                append("\n${getString(R.string.vip_tips_bottom)}")
                append(getString(R.string.recharge_tips_bottom5))
                // Makes the segment just appended a clickable link without underline, handled by
                // ActionClickListener.
                setClickSpan(
                    Color.parseColor("#FFFBD913"),
                    false,
                    ActionClickListener(22)
                )
                // Sets the link's background to the coreTransparent color.
                setBackgroundColor(getColor(StyleR.color.coreTransparent))
                append(
                    getString(R.string.vip_tips_bottom6),
                )
            }
            if (showCoinsSubscription == true) {
                append("\n${getString(R.string.coins_subscription)}:")
                setBold()
                append("\n${getString(R.string.coins_subscription_info)}")
            }
            if (showRechargeRules == true) {
                append("\n${getString(R.string.rules_recharge_title)}")
                setBold()
                append("\n${getString(R.string.recharge_tips_footer)}")
                // The user-agreement segment is colored and clickable, then a grey separator
                // follows, then the privacy-policy segment with its own listener.
                append(
                    getString(R.string.setting_user_agreement),
                )
                setForegroundColor(Color.parseColor("#FFFBD913"))
                setClickSpan(
                    Color.parseColor("#FFFBD913"),
                    false,
                    ActionClickListener(23)
                )
                setBackgroundColor(getColor(StyleR.color.coreTransparent))
                append("  |  ")
                setForegroundColor(getColor(R.color.color_7B7B7B))
                append(
                    getString(R.string.setting_privacy_policy),
                )
                setForegroundColor(Color.parseColor("#FFFBD913"))
                setClickSpan(
                    Color.parseColor("#FFFBD913"),
                    false,
                    ActionClickListener(24)
                )
            }
            // Applies to whichever segment was appended last, which depends on the flags.
            setBackgroundColor(getColor(StyleR.color.coreTransparent))
        }.create()
    }

    /**
     * The toast uses a grey background with white text.
     */
    fun showToast(msg: String) {
        val config = ToastUtils.make().apply {
            setBgColor(getColor(R.color.color_504F4D))
            setTextColor(getColor(R.color.white))
        }
        var text: String? = msg
        // Replaces an empty message with a placeholder, so the toast is never blank.
        if (text == null) {
            text = "toast null"
        } else if (text.isEmpty()) {
            text = "toast nothing"
        }
        config.show(text)
    }

    /**
     * Sub-second remainders are dropped. 3725000 ms gives "1:02:05", and 65000 ms gives "01:05".
     */
    fun formatDuration(durationInMillis: Int): String {
        val totalSeconds = durationInMillis / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600

        return if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device locale.
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    fun fillSubscribeInfo(
        vipSubscribeBean: VipSubscribeBean?,
        promotionalOffer: ProductDetails.SubscriptionOfferDetails?,
        basePlanOffer: ProductDetails.SubscriptionOfferDetails?
    ) {
        vipSubscribeBean?.also { bean ->
            val priceInfo = promotionalOffer ?: basePlanOffer
            val promotionalOffersId = bean.promotionalOffersId
            val offerId = priceInfo?.offerId
            // Base plans have a null offerId, so isOffer needs both the bean's promotional id and
            // a real offer.
            bean.isOffer = (!promotionalOffersId.isNullOrBlank() && !offerId.isNullOrBlank())
            val pricingPhases = priceInfo?.pricingPhases?.pricingPhaseList
            // With a promotional id, the second phase is the regular price after the intro phase.
            // Without one, the first phase is the price.
            bean.formatedPrice = if (pricingPhases.isNullOrEmpty()) {
                ""
            } else if (promotionalOffersId.isNullOrBlank()) {
                pricingPhases[0].formattedPrice
            } else {
                if (pricingPhases.size > 1) {
                    pricingPhases[1].formattedPrice
                } else {
                    pricingPhases[0].formattedPrice
                }
            }
            // The first phase is always the intro or offer price, or an empty string with no
            // phases.
            bean.offerFormatedPrice = if (pricingPhases.isNullOrEmpty()) {
                ""
            } else {
                pricingPhases[0].formattedPrice
            }
            // Recurrence mode 2 is FINITE_RECURRING. With one cycle, the first phase is paid once.
            bean.isSinglePay =
                priceInfo?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.run {
                    recurrenceMode == 2 && billingCycleCount == 1
                } ?: false
            bean.isFreePay =
                priceInfo?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.run {
                    // A zero micros amount in the first phase means it is a free period.
                    priceAmountMicros == 0L
                }?: false
            // The billing period is ISO 8601, such as "P1W", lowercased here.
            val billingPeriod =
                priceInfo?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.billingPeriod?.lowercase() ?: ""
            // A period with weeks and days is turned into a total count of days
            if (billingPeriod.contains("w") && billingPeriod.contains("d")) {
                // "p1w3d" splits on "w" into "p1" and "3d". Stripping non-digits gives 1 and 3, so
                // the result is 1*7+3 = 10 days. In the else branch, "p3d" gives "3" and "p1m"
                // gives "1".
                val weekMatch = billingPeriod.split("w")[0]
                val weekNumber = parseIntOrDefault("[^\\d.]".toRegex().replace(weekMatch, ""))
                val dayMatch = billingPeriod.split("w")[1]
                val dayNumber = parseIntOrDefault("[^\\d.]".toRegex().replace(dayMatch, ""))
                bean.firstDateNumber = (weekNumber * 7 + dayNumber).toString()
            } else {
                bean.firstDateNumber = "[^\\d.]".toRegex().replace(billingPeriod, "")
            }
            bean.getBillingCycleCount =
                priceInfo?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.billingCycleCount.toString()
            // The unit comes from the last character of the first phase's period, so "p1w" ends in
            // "w" and gives the weekly unit. A missing period becomes "null", which falls to the
            // day title.
            bean.getOfferDataName = when (
                priceInfo?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.billingPeriod?.lowercase()
                    ?.lastOrNull().toString()
            ) {
                "d" -> getString(R.string.subscribes_day_title)
                "w" -> getString(R.string.vip_weekly_unit)
                "m" -> getString(R.string.vip_month_unit)
                "y" -> getString(R.string.vip_annual_unit)
                else -> getString(R.string.subscribes_day_title)
            }
            // The regular unit is read from the last phase, the one that keeps recurring.
            bean.getDataName = when (
                priceInfo?.pricingPhases?.pricingPhaseList?.lastOrNull()?.billingPeriod?.lowercase()
                    ?.lastOrNull().toString()
            ) {
                "d" -> getString(R.string.subscribes_day_title)
                "w" -> getString(R.string.vip_weekly_unit)
                "m" -> getString(R.string.vip_month_unit)
                "y" -> getString(R.string.vip_annual_unit)
                else -> getString(R.string.subscribes_day_title)
            }
        }
    }

    /**
     * Returns the first phase's price, the intro price when there is one, or an empty string when
     * there are no phases.
     */
    fun getFormattedPrice2(offerDetail: ProductDetails.SubscriptionOfferDetails): String {
        val pricingPhases = offerDetail.pricingPhases.pricingPhaseList

        return if (pricingPhases.isNullOrEmpty()) {
            ""
        } else {
            val priceText = pricingPhases[0].formattedPrice
            priceText
        }
    }

    /**
     * Prefers the second phase, matching how fillSubscribeInfo picks formatedPrice when a
     * promotional id is set, and falls back to the only phase.
     */
    fun getFallbackFormattedPrice(offerDetail: ProductDetails.SubscriptionOfferDetails): String {
        val pricingPhases = offerDetail.pricingPhases.pricingPhaseList
        if (pricingPhases.isNullOrEmpty()) {
            return ""
        }
        return if (pricingPhases.size > 1) pricingPhases[1].formattedPrice else pricingPhases[0].formattedPrice
    }
}
