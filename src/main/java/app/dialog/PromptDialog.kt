/*
 * Shows one of three non-cancelable home prompts, chosen by funType: an app rating prompt, a
 * recommended activity popup, or an update notice. Each constructor stores a callback or bean in
 * function and a second value in param. getLayoutId picks a fixed layout per type, and initView
 * keeps the root in mView. show wires the controls for the rating and recommendation prompts,
 * fills the text for the update prompt, and then calls super.show. Only the update type wires its
 * buttons in initView, and only it reports back through param after showing.
 */
package app.dialog

import com.lorvoza.lang.movie.Dialog.HomeBaseDialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.attribution.ReportManager
import app.imageload.DispatchRunnable
import app.ui.click.ClickHandler
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.RecommendBean
import com.lorvoza.lang.movie.bean.UpdateBean
import api.ResultCallback
import ad.manager.AdLazyFactory

class PromptDialog : HomeBaseDialog {
    /**
     * Set in initView for every type. show looks up its controls through it and skips them with ?.
     * while it is null.
     */
    var mView: View? = null
    /**
     * For type 0 this holds the show callback, for type 1 the factory, and for type 2 the
     * UpdateBean. param holds the click-score lambda, the RecommendBean, or the optional
     * ResultCallback respectively.
     */
    val function: Any?
    val param: Any?
    val funType: Int

    /**
     * 评分弹窗
     */
    constructor(
        context: Context,
        layoutId: Int,
        onShowEnd: () -> Unit,
        onClickScore: () -> Unit
    ) : super(context, layoutId) {
        this.funType = 0
        this.function = onShowEnd
        this.param = onClickScore
    }

    constructor(
        context: Context,
        recommendBean: RecommendBean,
        onShowEnd: AdLazyFactory,
    ) : super(context, 2) {
        this.funType = 1
        this.function = onShowEnd
        this.param = recommendBean
    }

    constructor(
        context: Context,
        version: UpdateBean,
        param: ResultCallback?,
    ) : super(context, 1) {
        this.funType = 2
        this.function = version
        this.param = param
    }

    /**
     * Each type maps to one fixed layout; every value other than 0 and 1 gets the update layout.
     */
    override fun getLayoutId(): Int =
        when (funType) {
            0 -> {
                R.layout.dialog_app_scoring
            }

            1 -> {
                R.layout.dialog_recommend_act
            }

            else -> {
                R.layout.dialog_update
            }
        }

    override fun initView(view: View) {
        when (funType) {
            0 -> {
                mView = view
            }

            1 -> {
                mView = view
            }

            else -> {
                mView = view
                // Unlike the other types, the update buttons are wired as soon as the view exists
                // instead of in show.
                mView!!.findViewById<View>(R.id.update_d_btn).setOnClickListener(ActionClickListener(0))
                mView!!.findViewById<View>(R.id.update_d_close)
                    .setOnClickListener(ClickHandler(this, 11))
            }
        }
    }

    /**
     * Neither an outside tap nor cancel closes any type, so each prompt closes only through its
     * own buttons.
     */
    override fun isCancelableOutside(): Boolean = false

    override fun isCancelable(): Boolean = false

    /**
     * Every branch finishes its setup before super.show.
     */
    override fun show() {
        when (funType) {
            0 -> { // 评分弹窗
                com.bumptech.glide.e_2.a("AppScore", "DialogAppScore show")
                (function as () -> Unit).invoke()
                mView?.findViewById<View>(R.id.ivClose)?.setOnClickListener(DialogActionListener(this, 0))
                mView?.findViewById<View>(R.id.btnScore)?.setOnClickListener(DialogActionListener(this, 1))
                mView?.findViewById<View>(R.id.tvFeedback)?.setOnClickListener(DialogActionListener(this, 2))
                super.show()
            }

            1 -> { // 推荐活动弹窗
                (function as () -> Unit).invoke()
                // The image is made visible, and its load is posted to the ImageView's queue
                // instead of running inline.
                mView?.findViewById<ImageView>(R.id.ivImgAct)?.visibility = View.VISIBLE
                (param as RecommendBean).let {
                    mView?.findViewById<ImageView>(R.id.ivImgAct)?.let { imageView ->
                        imageView.post(DispatchRunnable(imageView, it.imageUrl, null, 0))
                    }
                }
                // The same listener class handles both controls: 0 for the image and 1 for close.
                mView?.findViewById<View>(R.id.ivImgAct)?.setOnClickListener(DialogClickListener(this, 0))
                mView?.findViewById<View>(R.id.ivCloseRecommend)?.setOnClickListener(DialogClickListener(this, 1))

                // modelCode is the bean id turned into text, so an id of 12 is sent as "12".
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        eventType = "Popup_show",
                        modelCode = (param as RecommendBean).let { "${it.id}" },
                        modelType = (param as RecommendBean).popType,
                    )
                )
                super.show()
            }

            else -> {
                (function as UpdateBean).let {
                    // When forceUpdate is true, close is hidden with INVISIBLE, which keeps its
                    // space in the layout. When it is null or false, close stays visible.
                    mView?.findViewById<View>(R.id.update_d_close)?.visibility =
                        if (it.forceUpdate == true) View.INVISIBLE else View.VISIBLE
                    // Requires a non-empty versionDetailDTOList, since index 0 throws on an empty
                    // list.
                    mView?.findViewById<TextView>(R.id.update_d_title)?.text =
                        it.versionDetailDTOList[0].title
                    mView?.findViewById<TextView>(R.id.update_d_content)?.text =
                        it.versionDetailDTOList[0].content
                }
                // The callback gets true only after the dialog is shown; a null param skips the
                // call.
                super.show()
                (param as ResultCallback?)?.onResult(true)
            }
        }

    }
}
