/*
 * Runs the search screen: initData wires three lists (history tags, title matches, drama results),
 * restores saved history from UserConfigs as JSON and asks the view model for recommendations.
 * View model LiveData and a bus event are routed to SearchActivityCallback instances that take a
 * selector number. performSearch takes the typed text, or the routed recommendSearchTitle when the
 * box is empty, and records new terms in a capped history stack. It then resets paging and results
 * and requests the result list. updateViewState decides which panels are visible from the
 * requested type, the text box and the current results.
 */
package com.lorvoza.lang.movie.ui.search

import app.context.AppUtils
import app.adapter.SearchResultAdapter
import app.adapter.SearchTitleDelegate
import app.attribution.RetainBanner
import app.search.SearchTextWatcher
import app.search2.SearchActivityCallback
import searchpage.SearchClickListener
import app.search2.SearchDelayedTask
import searchpage.SearchEditorActionListener
import app.search2.SearchExposureListener
import searchpage.SearchHistoryType
import app.search2.SearchScrollListener
import app.search2.SearchScrollListener2
import app.search2.SearchTagAdapter
import com.lorvoza.lang.utils.function.toJson
import app.ui.EventTracker
import viewtree.ScrollChangedListener
import scroll.ScrollListenerBase
import bus.EventBus
import views.onClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.databinding.ActivitySearchBinding
import com.lorvoza.lang.movie.model.SearchViewModel
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import java.util.Stack

@Route(path = "/app/home/SearchActivity")
class SearchActivity : BaseActivity<ActivitySearchBinding, SearchViewModel>() {
    companion object {
        /**
         * Falls into updateViewState's else branch, which shows the history and recommendation
         * panels.
         */
        const val defaultType = 0
    }

    /**
     * Filled from the launch intent by the injector class; performSearch clears it once it is
     * used, so the routed title applies to at most one search.
     */
    @JvmField
    @Autowired(name = "recommendSearchTitle")
    var recommendSearchTitle = ""

    val searchList = ArrayList<String?>()
    /**
     * Holds the source passed to performSearch, or "自主输入" when that source is null.
     */
    var searchSource = ""
    var historyAdapter: SearchTagAdapter? = null
    /**
     * The newest term sits at the end; performSearch caps it at 30 entries, and initData swaps in
     * the saved stack only when that stack is non-null and non-empty.
     */
    var searchHistory: Stack<String>? = Stack<String>()
    /**
     * Set back to true at the start of every search.
     */
    var searchPending = true
    /**
     * Assigned in initData, so performSearch, which resets isLoadEnd, must not run before
     * initData.
     */
    lateinit var onScollListener: ScrollListenerBase

    val dramaAdapter by lazy {
        SearchResultAdapter()
    }

    val titleAdapter by lazy {
        SearchTitleDelegate(ResultDispatcher(this, 17))
    }

    override fun initViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    override fun initData() {
        historyAdapter = SearchTagAdapter(this)
        viewBinding.rvHistory.adapter = historyAdapter
        viewBinding.rvTitleResult.adapter = titleAdapter
        viewBinding.rvDramaResult.adapter = dramaAdapter
        // The non-null assertion requires the layout to give rvDramaResult a layout manager,
        // because initView sets one only for rvHistory.
        onScollListener = SearchScrollListener(this, viewBinding.rvDramaResult.layoutManager!!)
        viewBinding.rvDramaResult.addOnScrollListener(onScollListener)
        val list: Stack<String>? = GsonUtils.fromJson(
            UserConfigs.searchHistoryJson,
            SearchHistoryType().type
        )
        // A null or empty parse keeps the fresh empty stack.
        if (!list.isNullOrEmpty()) {
            searchHistory = list
        }
        updateViewState(defaultType)
        // toList gives the adapter a separate snapshot rather than the live stack that
        // performSearch keeps mutating.
        historyAdapter?.submitList(searchHistory?.toList())
        viewModel.getRecommend()
    }

    override fun initObservable() {
        super.initObservable()
        viewModel.resultRecommend.observe(this, Observer(SearchActivityCallback(this, 5)))
        viewModel.resultListLiveData.observe(this, Observer(SearchActivityCallback(this, 0)))
        viewModel.resultLoadMore.observe(this, Observer(SearchActivityCallback(this, 1)))
        viewModel.titleListLiveData.observe(this, Observer(SearchActivityCallback(this, 2)))
        EventBus.with("RETAIN_FLOAT_ENABLE")
            .observe(this, SearchActivityCallback(this, 3))
    }

    override fun initView() {
        viewBinding.rvTitleResult.setHasFixedSize(true)
        // Each result list gets its own view pool and no item animator.
        viewBinding.rvTitleResult.setRecycledViewPool(RecyclerView.RecycledViewPool())
        viewBinding.rvTitleResult.itemAnimator = null
        viewBinding.rvDramaResult.setHasFixedSize(true)
        viewBinding.rvDramaResult.setRecycledViewPool(RecyclerView.RecycledViewPool())
        viewBinding.rvDramaResult.itemAnimator = null
        val flt = FlexboxLayoutManager(this).apply {
            flexDirection = 0
            flexWrap = 1
            justifyContent = 0
        }
        viewBinding.rvHistory.layoutManager = flt

        viewBinding.ivBack.setOnClickListener(SearchClickListener(this, 0))
        viewBinding.ivDelete.setOnClickListener(SearchClickListener(this, 1))
        viewBinding.ivClearHistory.setOnClickListener(SearchClickListener(this, 2))

        // With a routed title, the hint shows it until performSearch uses it.
        if (recommendSearchTitle.isNotEmpty()) {
            viewBinding.etSearch.hint = recommendSearchTitle
        }

        viewBinding.etSearch.addTextChangedListener(SearchTextWatcher(this, 3))

        viewBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))

        viewBinding.tvSearch.onClick(SearchActivityCallback(this, 4))
        viewBinding.rvTitleResult.addOnScrollListener(SearchScrollListener2(this))
        viewBinding.rvDramaResult.addOnScrollListener(SearchExposureListener(this))
        viewBinding.slView.viewTreeObserver.addOnScrollChangedListener(ScrollChangedListener(this, 1))
        // Schedules the delayed task on the main thread 800 ms after view setup.
        AppUtils.postOnMainDelayed(800L, SearchDelayedTask(this, 1))
    }

    override fun onResume() {
        super.onResume()
        RetainBanner.show(this, viewBinding.root, null)
    }

    override fun onStop() {
        super.onStop()
        // Removes the shared banner only when it is attached to this screen's root, so a banner
        // shown elsewhere is left alone; onResume shows it again.
        if (RetainBanner.floatView?.parent != null &&
            RetainBanner.floatView!!.parent == viewBinding.root
        ) {
            RetainBanner.floatView!!.removeFromParent()
        }
    }

    /**
     * 显示搜索结果
     */
    fun performSearch(source: String?) {
        if (source != null) searchSource = source else searchSource = "自主输入"
        var sk = viewBinding.etSearch.text.toString()
        // With an empty box and a routed title, the title is placed in the box with the cursor at
        // its end, then the title and hint are cleared.
        if (sk.isEmpty() && recommendSearchTitle.isNotEmpty()) {
            sk = recommendSearchTitle
            viewBinding.etSearch.setText(sk)
            viewBinding.etSearch.setSelection(sk.length)
            recommendSearchTitle = ""
            viewBinding.etSearch.hint = ""
        }

        if (sk.isEmpty()) return
        // Repeating the view model's current keyword is ignored; searching "abc" twice in a row
        // queries only once.
        if (sk == viewModel.searchKeyword) return

        // Equals sk, because the fallback above has already written the title into the box.
        val search = viewBinding.etSearch.text.toString()
        // Only non-empty terms not yet in history are added, and an existing term keeps its old
        // position.
        if (searchHistory?.contains(search) != true && search.isNotEmpty()) {
            searchHistory?.let {
                it.push(search)
                // push appends at the end, so removeFirst drops the oldest term: a 31st distinct
                // term briefly makes 31 entries and trims back to 30.
                if (it.size > 30) {
                    it.removeFirst()
                }
                // The history is saved as JSON on every change, so initData can restore it next
                // time.
                UserConfigs.searchHistoryJson = searchHistory?.toJson().toString()
            }
            historyAdapter?.submitList(searchHistory?.toList())
        }

        hideKeyboard(viewBinding.etSearch)
        EventTracker.track(this)
        // Clears the end-of-paging flag and the old results before the new keyword is set and
        // requested, so stale pages do not mix with new ones.
        onScollListener.isLoadEnd = false
        dramaAdapter.submitList(null)
        searchPending = true
        dramaAdapter.keyword = sk.toString()
        viewModel.getResultList(viewBinding.etSearch.text.toString())
    }

    /**
     * 展示不同内容项
     * @param viewType Int
     */
    fun updateViewState(viewType: Int) {
        var type = viewType
        // An empty box forces the history view whatever type is requested.
        if (viewBinding.etSearch.text.toString().isEmpty()) {
            type = 0
        }
        when (type) {
            1 -> {
                viewBinding.flEmpty.isVisible = false
                viewBinding.rvTitleResult.isVisible = true
                viewBinding.rvDramaResult.isVisible = false
                viewBinding.llHistory.isVisible = false
                viewBinding.flEmpty.isVisible = false
                viewBinding.flRecommend.isVisible = false
            }
            
            2 -> {
                viewBinding.rvTitleResult.isVisible = false
                viewBinding.llHistory.isVisible = false
                // With no results, the empty panel shows and recommendations appear only if there
                // are any; otherwise flRecommend keeps its previous visibility.
                if (viewModel.resultList.isEmpty()) {
                    viewBinding.flEmpty.isVisible = true
                    if (!viewModel.resultRecommend.value.isNullOrEmpty()) {
                        viewBinding.flRecommend.isVisible = true
                    }
                    viewBinding.rvDramaResult.isVisible = false
                } else {
                    viewBinding.flEmpty.isVisible = false
                    viewBinding.flRecommend.isVisible = false
                    viewBinding.rvDramaResult.isVisible = true
                }
            }

            else -> {
                viewBinding.flEmpty.isVisible = false
                viewBinding.rvTitleResult.isVisible = false
                viewBinding.rvDramaResult.isVisible = false
                // The history panel is shown only when the stack holds terms.
                viewBinding.llHistory.isVisible = !(searchHistory.isNullOrEmpty())
                if (!viewModel.resultRecommend.value.isNullOrEmpty()) {
                    viewBinding.flRecommend.isVisible = true
                }
                viewBinding.flEmpty.isVisible = false
            }
        }
    }
}
