/*
 * Shows a compilation's detail screen: a horizontally snapping episode list with page tabs, a
 * recommendation list, and back, overview, reserve, watch and collect buttons. initView wires the
 * views to adapters and listeners, initData launches a lifecycle-bound coroutine and requests the
 * collection for fakeId, and initObservable routes the recommend, locks and title LiveData to
 * handler objects. updateSeriesSection and updateCollectState read the view model's current title
 * and collection values, so they change nothing useful before those have arrived. Tab labels and
 * totalCount are built once, the first time the series section is shown with data.
 */
package com.lorvoza.lang.movie.ui

import app.adapter.CompilationDetailAdapter
import app.adapter.CompilationSeriesAdapter
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewbinding.ViewBinding
import app.attribution.ReportManager
import app.ui.click.ClickHandler
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.VideoListTab
import com.lorvoza.lang.movie.databinding.ActivityCompilationDetailBinding
import com.lorvoza.lang.movie.model.CompilationDetailModel
import app.ui.click2.ClickDispatcher
import app.download2.DownloadTaskManager2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import labels.PageLabels
import app.ui2.ResourceUtils
import videodetail.CompilationButtonHandler
import app.videodetail.CompilationDetailHandler
import videodetail.CompilationLazyInitializer
import videodetail.CompilationScrollListener
import app.videodetail.CompilationSpacingDecoration
import app.videodetail.CompilationTabScrollListener
import videodetail.RechargeHelper
import app.videodetail.SeriesScrollTask
import kotlin.math.min

@Route(path = "/app/CompilationDetailActivity")
class CompilationDetailActivity : BaseActivity<ActivityCompilationDetailBinding, CompilationDetailModel>() {
    companion object {
        // Reports a "details_click" event carrying the given value
        @JvmStatic
        fun trackDetailsClick(source: Int) {
             // A new bean is built and uploaded on every call, with the given value passed through
             // unchanged.
             val bean = AnalyticsBean(ac_type = "details_click", ac_va = source)
             ReportManager.uploadAnalytics(bean)
        }
    }

    /**
     * Set from the "fakeId" intent extra by the generated Autowired class and stays empty when
     * that extra is missing; initData passes it to getVideoCollect.
     */
    @Autowired
    @JvmField
    var fakeId: String = ""
    
    /**
     * Stays 0 when the launching intent has no "jumpSource" extra.
     */
    @Autowired
    @JvmField
    var jumpSource: Int = 0

    /**
     * -1 means no episode is selected yet; the value serves as the adapter's selection, the scroll
     * target and, divided by 30, the selected tab.
     */
    var selectedIndex = -1
    val recommendAdapter by lazy(CompilationLazyInitializer(this, 0))

    var seriesAdapter: CompilationSeriesAdapter? = null
    val tabAdapter by lazy(CompilationLazyInitializer(this, 1))
    val seriesTabs = ArrayList<VideoListTab>()
    /**
     * Number of episodes per tab; the label loop in updateSeriesSection splits totalCount into
     * ranges of this size.
     */
    val pageSize = 30

    val snapHelper = LinearSnapHelper()
    override fun getViewModelClass(): Class<CompilationDetailModel> {
        return CompilationDetailModel::class.java
    }

    override fun initViewBinding(): ActivityCompilationDetailBinding {
        return ActivityCompilationDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val binding = viewBinding

        binding.compilationDetailBack.setOnClickListener(CompilationButtonHandler(this, 1))
        
        binding.compilationDetailOverviewContent.setOnClickListener(ClickHandler(binding, 16))
        
        // Init Series List
        val seriesLayoutManager = LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
        binding.compilationDetailSeriesContent.layoutManager = seriesLayoutManager
        // LinearSnapHelper makes a scroll or fling settle with the episode nearest the centre
        // snapped into place.
        snapHelper.attachToRecyclerView(binding.compilationDetailSeriesContent)
        
        val movie = viewModel.videoTitleLiveData.value
        // The title is usually not loaded yet at this point, so the lookup falls back to
        // compilation id 0; updateSeriesSection looks the marks up again once it has arrived.
        val ids = DownloadTaskManager2.getCompletedVideoIds(movie?.compilationsId ?: 0)
        // Index 3 selects the handler used as this adapter's callback, distinct from the 0, 1 and
        // 2 used by the observers.
        seriesAdapter = CompilationSeriesAdapter(ids, CompilationDetailHandler(this, 3))
        binding.compilationDetailSeriesContent.adapter = seriesAdapter
        binding.compilationDetailSeriesContent.addItemDecoration(CompilationSpacingDecoration(this))
        binding.compilationDetailSeriesContent.addOnScrollListener(CompilationTabScrollListener(this))

        binding.compilationDetailSeriesTab.adapter = tabAdapter as MutableAdapter

        binding.compilationDetailReserveBtn.setOnClickListener(ClickDispatcher(6, this, binding))
        binding.compilationDetailWatchBtn.setOnClickListener(CompilationButtonHandler(this, 2))
        binding.compilationDetailListBtn.setOnClickListener(CompilationButtonHandler(this, 0))

        binding.compilationDetailRecommendList.adapter = recommendAdapter as CompilationDetailAdapter
        
        binding.compilationDetailScroll.setOnScrollChangeListener(CompilationScrollListener(binding))
    }
    
    /**
     * Empty at creation; a count of 0 is what tells updateSeriesSection that the tabs have not
     * been built yet.
     */
    val pageLabels = PageLabels(0)
    var totalCount = 0

    override fun initData() {
         // Runs on lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
         lifecycleScope.launch(block = RechargeHelper(this, null))
         viewModel.getVideoCollect(fakeId, true)
    }

    override fun initObservable() {
         super.initObservable()
         val recommendLoaded = CompilationDetailHandler(this, 0)
         // A LiveData observer fires with the current value once the activity is at least started,
         // then on each later change.
         viewModel.recommendListLiveData.observe(this) { recommendLoaded(it) }
         
         val locksLoaded = CompilationDetailHandler(this, 1)
         viewModel.videoLocksLiveData.observe(this) { locksLoaded(it) }
         
         val detailLoaded = CompilationDetailHandler(this, 2)
         viewModel.videoTitleLiveData.observe(this) { detailLoaded(it) }
    }

    fun updateSeriesSection() {
        val movie = viewModel.videoTitleLiveData.value
        // All three must hold: the title is loaded, openStatus is exactly 1, and the collection
        // list is non-empty; otherwise the else branch hides the group.
        if (movie != null && movie.openStatus == 1 && !(viewModel.videoCollectsLiveData.value as List<*>?).isNullOrEmpty()) {
             val binding = viewBinding
             val list = viewModel.videoCollectsLiveData.value as List<Any>? ?: return
             binding.compilationDetailSeriesGroup.visibility = android.view.View.VISIBLE
             seriesAdapter?.let {
                 it.selectedPosition = selectedIndex
                 // Replaces the marks loaded in initView with those for the real compilationsId.
                 it.downloadList.run { clear(); addAll(DownloadTaskManager2.getCompletedVideoIds(movie.compilationsId)) }
                 it.submitList(list)
             }
             
             // Scroll to selected
             val selected = selectedIndex
             binding.compilationDetailSeriesContent.scrollToPosition(selected)
             // Posting queues the task behind the work already waiting on the main thread, so it
             // runs after this scrollToPosition request instead of inside it.
             binding.compilationDetailSeriesContent.post(SeriesScrollTask(binding.compilationDetailSeriesContent, selected, this, 0))

             // Tab labels are built only once, one per page of pageSize episodes
             if (pageLabels.getCount() == 0) {
                val count = seriesAdapter?.itemCount ?: 0
                this@CompilationDetailActivity.totalCount = count
                // Example: 65 episodes with pageSize 30 gives i = 0, 30, 60 and labels "1-30",
                // "31-60", "61-65" at tab indices 0, 1, 2.
                for (i in 0 until count step pageSize) {
                    val end = min(i + pageSize, this@CompilationDetailActivity.totalCount)
                    pageLabels.setLabel(i / pageSize, "${i + 1}-$end")
                }
                 seriesTabs.clear()
                         // With selectedIndex 45 the tab at index 1 is selected; with -1, Kotlin's
                         // integer division truncates toward zero to 0, so the first tab is
                         // selected.
                         seriesTabs.addAll((0 until pageLabels.getCount()).map { VideoListTab(pageLabels.getLabel(it), selectedIndex / 30 == it) })

                 // Update total text
                 binding.compilationDetailSeriesTotal.text = ResourceUtils.getString(R.string.total_ep_count, this@CompilationDetailActivity.totalCount);

                 (tabAdapter as MutableAdapter).notifyDataSetChanged() 
             }
        } else {
             val binding = viewBinding
             binding.compilationDetailSeriesGroup.visibility = android.view.View.GONE
        }
    }

    fun updateCollectState() {
        val binding = viewBinding
        val movie = viewModel.videoTitleLiveData.value
        if (movie != null) {
             // Icon and text share one selected state, and nothing changes while the title is
             // still null.
             binding.compilationDetailListBtnIcon.isSelected = movie.hasCollected
             binding.compilationDetailListBtnText.isSelected = movie.hasCollected
        }
    }
}
