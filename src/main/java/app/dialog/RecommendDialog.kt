/*
 * Non-cancelable recommendation popup that, when shown, fills either a paging banner for several
 * dramas or a single cover card for one, and reports each drama shown and the close click through
 * ReportManager. getBindingView must run before show, since show reads the binding it stores. show
 * wires everything, then calls super.show and dims the background.
 */
package app.dialog

import com.lorvoza.lang.movie.Dialog.HomeBaseDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.attribution.ReportManager
import app.ui.click2.ClickDispatcher
import app.ui2.ResourceUtils
import com.bumptech.glide.Glide
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.RecommendBean
import com.lorvoza.lang.movie.databinding.DialogRecommendDramaBinding

class RecommendDialog(
    context: Context, private val recommendBean: RecommendBean,
    private val onShowEnd: () -> Unit
) : HomeBaseDialog(context, 2) {
    private var binding: DialogRecommendDramaBinding? = null
    override fun getBindingView(context: Context): View {
        binding = DialogRecommendDramaBinding.inflate(LayoutInflater.from(context))
        return binding!!.root
    }

    override fun initView(rootView: View) {

    }

    /**
     * With both cancel paths off, the close button is the only dismiss route set up in this
     * dialog.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableOutside(): Boolean {
        return false
    }

    override fun show() {
        // onShowEnd runs first, before any view is bound and even when dramaList is null.
        onShowEnd.invoke()
        binding?.let {
            it.ivCloseRecommend.setOnClickListener {
                // Close reports pageId "-2" rather than a drama id.
                reportClick(-2)
                dismiss()
            }
            val dramaList = recommendBean.dramaList
            if (dramaList != null) {
                // Two or more dramas use the banner and one uses the single card. An empty list
                // reaches the single branch with a null dramaBean and binds nothing, and a null
                // list sets neither view's visibility.
                if (dramaList.size > 1) {
                    binding?.let {
                        it.dialogRecommendDramaBanner.visibility = View.VISIBLE
                        it.dialogRecommendSingleDrama.visibility = View.GONE
                        val itemAdapter =
                            RecommendDramaItem(it, this)
                        it.dialogRecommendDramaBanner.apply {
                            // With exactly two dramas c becomes false and d is then forced false;
                            // with three or more, c is true.
                            g.a().c = dramaList.size > 2
                            if (!g.a().c) {
                                g.a().d = false
                            }
                            g.a().apply {
                                i = 8
                                j = 0.85f
                            }
                            // Both transformers run on each page in the order added:
                            // RecommendPageTransformer with 0.85 first, then a 10dp margin.
                            val compositePageTransformer = CompositePageTransformer()
                            compositePageTransformer.addTransformer(
                                RecommendPageTransformer(
                                    0.85f
                                )
                            )
                            compositePageTransformer.addTransformer(
                                MarginPageTransformer(
                                    ResourceUtils.dpToPx(10)
                                )
                            )
                            f.setPageTransformer(compositePageTransformer)
                            g.a().apply {
                                val horizontal = ResourceUtils.dpToPx(64)
                                g = horizontal
                                h = horizontal
                            }
                            val ml = ResourceUtils.dpToPx(10)
                            g.a.f = ml
                            g.a().d = false
                            if (g.a().d) {
                                g.a().c = true

                            }
                            g.a().apply {
                                l = View.GONE
                                a = 2
                            }
                            i = itemAdapter
                            f(dramaList)
                            // Each newly selected page is reported once; the first page is
                            // reported below. getOrElse ignores positions past the end of the list.
                            var lastReportedPosition = 0
                            // Starting lastReportedPosition at 0 keeps an initial selection of
                            // page 0 from reporting it a second time; moving to page 1 and back to
                            // 0 reports page 1 and then page 0 again.
                            j = object : ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    if (position == lastReportedPosition) return
                                    lastReportedPosition = position
                                    dramaList.getOrElse(position) { null }?.let {
                                        reportShow(it.compilationId)
                                    }
                                }
                            }
                            dramaList.getOrElse(0) { null }?.let {
                                reportShow(it.compilationId)
                            }

                        }
                    }
                } else {
                    val dramaBean = dramaList.firstOrNull()
                    binding?.let {
                        it.dialogRecommendDramaBanner.visibility = View.GONE
                        it.dialogRecommendSingleDrama.visibility = View.VISIBLE
                        dramaBean?.let { dramaBean ->
                            val ivCover = it.dialogRecommendSingleDramaContainer.ivCover
                            // ImageTarget kind 1 casts this tag to ItemRecommendDramaDBinding, so
                            // the container binding must be that type.
                            Glide.with(ivCover)
                                .asBitmap()
                                .load(dramaBean.imageUrl)
                                .placeholder(R.drawable.home_9_16_placeholder)
                                .into(
                                    ImageTarget(
                                        ivCover,
                                        it.dialogRecommendSingleDramaContainer, 1
                                    )
                                )
                            // The single card shows the watch group and hides the mask, the
                            // reverse of the state RecommendDramaItem restores on recycled banner
                            // items.
                            it.dialogRecommendSingleDramaContainer.recommendMask.visibility = View.GONE
                            it.dialogRecommendSingleDramaContainer.dRecommednWatchBtnGroup.visibility =
                                View.VISIBLE
                            it.dialogRecommendSingleDrama.setOnClickListener(ClickDispatcher(2, dramaBean, this))

                            // In the single-card path, this is the only show report, sent once per
                            // show.
                            reportShow(dramaBean.compilationId)
                        }


                    }

                }
            }

        }
        // super.show comes after all wiring, and the background alpha is set once the dialog is
        // showing.
        super.show()
        setBackgroundAlpha(0.85f)

    }


    /**
     * pageId is id.toString(), so a null compilationId is sent as the text "null".
     */
    fun reportShow(id: Int?) {
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                actName = "Popup_show",
                pageParam = recommendBean.id.toString(),
                popupType = recommendBean.popType,
                pageId = id.toString()
            )
        )
    }

    /**
     * Shares reportShow's fields and null handling, differing only in actName.
     */
    fun reportClick(id: Int?) {
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                actName = "Popup_click",
                pageParam = recommendBean.id.toString(),
                popupType = recommendBean.popType,
                pageId = id.toString()
            )
        )
    }


}
