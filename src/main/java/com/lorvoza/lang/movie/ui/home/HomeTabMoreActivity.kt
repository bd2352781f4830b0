package com.lorvoza.lang.movie.ui.home

import app.adapter.ContentListAdapter2
import app.attribution.ReportManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.databinding.ActivityTabMoreBinding
import com.lorvoza.lang.movie.model.HomeMoreModel
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.bean.ContentList
import app.foryou.HomeTabMoreEndlessListener
import app.foryou.HomeTabMoreScrollListener

@Route(path = "/app/home/HomeTabMoreActivity")
class HomeTabMoreActivity: BaseActivity<ActivityTabMoreBinding, HomeMoreModel>() {
    @Autowired
    @JvmField
    var homeTabId: Int = 0
    @Autowired
    @JvmField
    var title: String = ""

    val fakeIds = arrayListOf<String>()
    var adapter: ContentListAdapter2? = null
    var page = 1

    var loading = false
    override fun getViewModelClass(): Class<HomeMoreModel> = HomeMoreModel::class.java
    override fun initData() = viewModel.moreContentList(homeTabId,page)


    override fun initObservable() {
        super.initObservable()
        viewModel.moreContentListLiveData.observe(this, {
            val currentList = adapter?.items?.size?:0
            loading = false
            adapter?.addAll(it)
            val updateList = adapter?.items?.size?:0
            if (currentList < 9 && updateList > 0) {
                reportVisibleItems()
            }
        })
    }

    override fun initView() {
        adapter = ContentListAdapter2(ResultDispatcher(this, 14))

        viewBinding.tvTitleTop.text = title

        viewBinding.ivBackLeft.setOnClickListener {
            finish()
        }
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addOnScrollListener(
            HomeTabMoreEndlessListener(this, viewBinding.recyclerView.layoutManager!!)
        )
        viewBinding.recyclerView.addOnScrollListener(HomeTabMoreScrollListener(this))
    }

    override fun initViewBinding(): ActivityTabMoreBinding = ActivityTabMoreBinding.inflate(layoutInflater)

    override fun onPause() {
        super.onPause()
        fakeIds.clear()
    }

    override fun onResume() {
        super.onResume()
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                ActionType.PAGEVIEW_116.number,
                dramaName = "${homeTabId}_${title}",
                pageName = PageName.HOME_COLUMN.value,
            )
        )
        if (adapter?.items?.size?:0>0){
            reportVisibleItems()
        }
    }

    fun reportItemExposure(position: Int) {
        viewModel.reportAnalytics(
            AnalyticsBean(
                ActionType.SHOUYE_DUANJU_BAOGUANG_104.number,
                dramaId = (adapter?.items?.getOrNull(position) as ContentList?)?.compilationsId.toString(),
                dramaName = title,
                pageName = PageName.HOME_COLUMN.value,
                position = position + 1,
            )
        )
        (adapter?.items?.getOrNull(position) as ContentList?)?.fakeId?.let {
            fakeIds.add(it)
        }
    }

    fun reportVisibleItems() {
        val size = adapter?.items?.size?: 0
        if (size < 9) {
            adapter?.items?.forEachIndexed { index, _ ->
                reportItemExposure(index)
            }
        }
    }
}
