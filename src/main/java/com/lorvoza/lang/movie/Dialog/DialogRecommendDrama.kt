/*
 * Shows a popup that recommends one RecommendBean and cannot be cancelled. initView keeps the
 * inflated view, and show() uses it to load the image, wire the click handlers and log a show
 * event before handing off to the base dialog. A click on the image or the watch button opens the
 * bean's jumpUrl, logs a click and dismisses; the close button only dismisses.
 */
package com.lorvoza.lang.movie.Dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.RecommendBean
import app.attribution.ReportManager
import com.lorvoza.lang.movie.common.FcmJumpUtils
import com.lorvoza.lang.style.weight.GlideUtils

class DialogRecommendDrama(
    context: Context,
    val recommendBean: RecommendBean,
    priority: Int,
    val onShowEnd: () -> Unit,
) : HomeBaseDialog(context, priority) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_recommend_drama
    }

    var view: View? = null

    override fun initView(view: View?) {
        this.view = view
    }

    fun reportClick() {
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                buttonName = "Popup_click",
                buttonParameter = recommendBean.id.toString(),
            )
        )
    }

    fun reportShow() {
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                buttonName = "Popup_show",
                buttonParameter = recommendBean.id.toString(),
            )
        )
    }

    override fun show() {
        // onShowEnd runs at the very start of show(), before any view is bound and before
        // super.show() is called.
        onShowEnd()
        // view is null until initView runs; while it is null, each safe call below is skipped,
        // leaving no image and no listeners.
        view?.findViewById<ImageView>(R.id.ivImg)?.let {
            with(GlideUtils) { it.loadUrl(recommendBean.imageUrl ?: "") }
        }
        // Only jumpType 1 shows the watch button; any other value hides it, though the image stays
        // clickable and opens the same link.
        if (recommendBean.jumpType == 1) {
            view?.findViewById<View>(R.id.llWatch)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<View>(R.id.llWatch)?.visibility = View.GONE
        }
        view?.findViewById<View>(R.id.llWatch)?.setOnClickListener {
            // A null jumpUrl is passed on as an empty string.
            FcmJumpUtils.deepLinkSwitchType(recommendBean.jumpUrl ?: "", 24)
            reportClick()
            dismiss()
        }
        view?.findViewById<View>(R.id.ivImg)?.setOnClickListener {
            FcmJumpUtils.deepLinkSwitchType(recommendBean.jumpUrl ?: "", 24)
            reportClick()
            dismiss()
        }
        view?.findViewById<View>(R.id.ivCloseRecommend)?.setOnClickListener {
            dismiss()
        }
        // The show event is logged once per show() call, just before the base dialog is shown.
        reportShow()
        super.show()
    }

    override fun isCancelableOutside(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return false
    }
}
