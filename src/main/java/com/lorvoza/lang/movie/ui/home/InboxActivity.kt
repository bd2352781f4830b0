package com.lorvoza.lang.movie.ui.home

import app.adapter.TaskMultiTypeAdapter
import app.attribution.ReportManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.databinding.ActivityInboxBinding
import com.lorvoza.lang.movie.model.InBoxViewModel
import com.lorvoza.lang.movie.utils.AppConfig
import app.foryou.InboxScrollListener
import app.foryou.MultiActionFunction
import app.ui2.ResourceUtils

/**
 *收件箱
 */

@Route(path = "/app/home/InBoxActivity")
class InboxActivity : BaseActivity<ActivityInboxBinding, InBoxViewModel>() {
    var hasUnread = false
    private val inboxAdapter = lazy {
        TaskMultiTypeAdapter(MultiActionFunction(this, 0))
    }

    override fun getViewModelClass(): Class<InBoxViewModel> = InBoxViewModel::class.java

    override fun initData() {
        updateTitle()
        viewModel.getInboxList()
    }

    override fun initObservable() {
        super.initObservable()
        viewModel.inboxListLiveData.observe(this, {
            getAdapter().submitList(it)
        })
    }



    override fun initViewBinding(): ActivityInboxBinding = ActivityInboxBinding.inflate(layoutInflater)

    override fun initView() {
        viewBinding.btnClearAll.setOnClickListener {
            viewModel.cancelInboxRedPoint(0, true, ResultDispatcher(this, 15))
        }

        viewBinding.ivBackLeft.setOnClickListener {
            finish()
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = getAdapter()

        viewBinding.recyclerView.addOnScrollListener(
            InboxScrollListener(this, viewBinding.recyclerView.layoutManager!!)
        )
    }

    override fun onResume() {
        super.onResume()
        ReportManager.uploadAnalytics(
            AnalyticsBean(
                ActionType.PAGEVIEW_116.number,
                pageName = PageName.MY_INBOX.value,
            )
        )
    }
    fun getAdapter(): TaskMultiTypeAdapter {
        return inboxAdapter.value
    }

    fun updateTitle() {
        // 取到 unread 条数
        val unread = AppConfig.inBoxUnRead
        if (unread > 0) {
            if (unread > 99) {
                viewBinding.tvTitleTop.text =
                    ResourceUtils.getString(R.string.inbox_title).format("99+")
            } else {
                viewBinding.tvTitleTop.text =
                    ResourceUtils.getString(R.string.inbox_title).format(AppConfig.inBoxUnRead)
            }
        } else {
            viewBinding.tvTitleTop.text = ResourceUtils.getString(R.string.user_inbox_title1)
        }
    }
}
