/*
 * Shows the user's VIP memberships in a vertical list driven by MyVipController. initData asks the
 * model to refresh and sends the mVipList and mCancelResultStatus updates to VipDetailCallback
 * with codes 0 and 1. The back arrow and the subscribe button both just close the screen.
 */
package com.lorvoza.lang.movie.ui.recharge

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.ActivityVipDetailBinding
import com.lorvoza.lang.movie.model.MyVipModel
import app.adapter.MyVipController
import app.recharge.VipDetailCallback

@Route(path = "/app/recharge/VipDetailActivity")
class VipDetailActivity : BaseActivity<ActivityVipDetailBinding, MyVipModel>() {

    companion object {
        private const val initialPage = 0
    }

    val vipAdapter by lazy {
        MyVipController(this)
    }

    override fun initViewBinding(): ActivityVipDetailBinding {
        return ActivityVipDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.ivBackLeft.setOnClickListener {
            finish()
        }
        viewBinding.myVipList.layoutManager = LinearLayoutManager(this)
        viewBinding.myVipList.adapter = vipAdapter
        viewBinding.vipSubsBtn.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // The refresh starts before the observers are added. LiveData still hands each observer
        // the latest value when it subscribes.
        viewModel.refresh()
        viewModel.mVipList.observe(this, VipDetailCallback(this, 0)::invoke)
        viewModel.mCancelResultStatus.observe(this, VipDetailCallback(this, 1)::invoke)
    }

    override fun getViewModelClass(): Class<MyVipModel> {
        return MyVipModel::class.java
    }
}
