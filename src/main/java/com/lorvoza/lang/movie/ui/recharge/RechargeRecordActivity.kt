/*
 * Shows the user's recharge records in a list that only loads more, never refreshes. Each
 * load-more swipe calls getRechargeRecord, and each list that rechargeRecordLiveData emits
 * replaces the shown rows and ends the loading indicator.
 */
package com.lorvoza.lang.movie.ui.recharge

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.recharge.RechargeRecordAdapter
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.ActivityRechargeRecordBinding
import com.lorvoza.lang.movie.model.RechargeRecordModel

class RechargeRecordActivity : BaseActivity<ActivityRechargeRecordBinding, RechargeRecordModel>() {


    companion object {
        private const val initialPage = 0
    }

    var recordAdapter: RechargeRecordAdapter? = null

    override fun initViewBinding(): ActivityRechargeRecordBinding {
        return ActivityRechargeRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Pull-to-refresh is off, and only the bottom load-more gesture fetches records.
        viewBinding.smartRefresh.setEnableRefresh(false)
        viewBinding.smartRefresh.setEnableLoadMore(true)
        viewBinding.smartRefresh.setOnLoadMoreListener {
            viewModel.getRechargeRecord()
        }
        recordAdapter = RechargeRecordAdapter(this)
        viewBinding.rcList.layoutManager =
            LinearLayoutManager(this)
        viewBinding.rcList.adapter = recordAdapter
    }

    override fun initData() {
        viewModel.getRechargeRecord()
        // submitList takes each emitted list as the full content, and finishLoadMore runs on every
        // emission, including the first load.
        viewModel.rechargeRecordLiveData.observe(this) { bean ->
            recordAdapter?.submitList(bean)
            viewBinding.smartRefresh.finishLoadMore()
        }
    }

    override fun getViewModelClass(): Class<RechargeRecordModel> {
        return RechargeRecordModel::class.java
    }

}
