/*
 * Shows the play history as a vertical list fed by PlayHistoryModel's historyMovieLiveData. Data
 * is requested in initData, again on pull-to-refresh, and whenever a REFRESH_HOME_HISTORY event
 * arrives on FlowBus. Further pages are requested from the row binder when the last row is reached
 * and viewModel.hasNext is true. The refresh layout's load-more gesture only closes its own
 * indicator.
 */
package com.lorvoza.lang.movie.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.frame.adapter.SimpleGapItemDecor
import com.lorvoza.lang.movie.adapter.PlayHistoryItemVH
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.databinding.ItemPlayHistoryBinding
import com.lorvoza.lang.movie.databinding.ActivityPlayHistoryActivityBinding
import com.lorvoza.lang.movie.model.PlayHistoryModel
import com.lorvoza.lang.movie.utils.flowbus.FlowBus
import com.lorvoza.lang.utils.function.dp2px

@Route(path = "/app/PlayHistoryActivity")
class PlayHistoryActivity : BaseActivity<ActivityPlayHistoryActivityBinding, PlayHistoryModel>() {

    // One row per drama; reaching the last row loads the next page while there is one.
    private val videoAdapter by lazy {
        // itemCount reflects the list last assigned by the observer, so the last-row check follows
        // each new emission.
        MutableAdapter(ArrayList()).also { adapter ->
            adapter.addVhDelegate<MoviesBean> { parent ->
                PlayHistoryItemVH(
                    ItemPlayHistoryBinding.inflate(layoutInflater, parent, false),
                    { position -> position == adapter.itemCount - 1 },
                    { position -> if (position == adapter.itemCount - 1 && viewModel.hasNext) viewModel.reqHistoryMovieData(false) }
                )
            }
        }
    }

    override fun getViewModelClass(): Class<PlayHistoryModel> = PlayHistoryModel::class.java

    override fun initViewBinding(): ActivityPlayHistoryActivityBinding {
        return ActivityPlayHistoryActivityBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Called without an argument, unlike the paging callback, which passes false.
        viewModel.reqHistoryMovieData()
    }

    override fun initObservable() {
        super.initObservable()
        // Registered with this activity as owner; any payload triggers the same request as a first
        // load.
        FlowBus.with<Any>("REFRESH_HOME_HISTORY").register(this) {
            viewModel.reqHistoryMovieData()
        }
        // Each emission replaces the adapter's list and redraws every row, so the screen shows
        // exactly the latest emitted list.
        viewModel.historyMovieLiveData.observe(this) {
            videoAdapter.list = it
            videoAdapter.refreshAll()
        }
    }

    override fun initView() {
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        viewBinding.rvList.addItemDecoration(SimpleGapItemDecor(verGap = 10.dp2px()))
        viewBinding.rvList.adapter = videoAdapter
        viewBinding.smartRefreshLayout.setEnableRefresh(true)
        // The indicator closes after 500 ms whether or not the request has finished.
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            viewModel.reqHistoryMovieData()
            viewBinding.smartRefreshLayout.finishRefresh(500)
        }
        viewBinding.smartRefreshLayout.setEnableLoadMore(true)
        // Load-more only dismisses the footer; the next page is actually requested by the row
        // callback in videoAdapter.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            viewBinding.smartRefreshLayout.finishLoadMore(500)
        }
    }

}
