/*
 * Lists the user's earlier feedback. It asks SettingViewModel to load the list and passes each
 * feedBackListLiveData update to an observer bound to this activity. A tapped row opens
 * FeedBackDetailActivity. The tapped FeedBackListBean is passed as a Serializable under "bean",
 * the key the detail screen reads.
 */
package com.lorvoza.lang.movie.ui.setting

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.ActivityFeedbackListBinding
import com.lorvoza.lang.movie.model.SettingViewModel
import movie.callbacks.AdapterFactory
import app.adapter.FeedbackAdapter
import app.foryou.ClickDispatcher
import com.lorvoza.lang.movie.bean.FeedBackListBean
import com.lorvoza.lang.router.ext.navigationTo

/**
 *
 * 意见反馈
 */
@Route(path = "/app/setting/FeedBackListActivity")
class FeedBackListActivity : BaseActivity<ActivityFeedbackListBinding, SettingViewModel>() {
    private val feedBackAdapter by lazy {
        FeedbackAdapter()
    }
    override fun getViewModelClass() = SettingViewModel::class.java

    override fun initData() {
        // The load is requested before observing. LiveData hands its latest value to a newly
        // active observer, so a result that arrives first is not lost.
        viewModel.getFeedBackList()
        viewModel.feedBackListLiveData.observe(this, Observer(AdapterFactory(this, 27)::onChanged))
        // The item click handler is set before the adapter is attached in initView; a row opens
        // its feedback's detail.
        feedBackAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as FeedBackListBean? ?: return@setOnItemClickListener
            navigationTo("/app/setting/FeedBackDetailActivity", params = { withSerializable("bean", bean) })
        }

    }

    override fun initView() {
        viewBinding.ivBackLeft.setOnClickListener(ClickDispatcher(this,10))
        viewBinding.recyclerView.adapter = feedBackAdapter
    }

    override fun initViewBinding(): ActivityFeedbackListBinding {
        return ActivityFeedbackListBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField
        val defaultFlag = 0
    }
}
