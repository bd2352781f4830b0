/*
 * Shows a developer-tools screen with a title carrying a version suffix, a back button and a list
 * of function entries taken from DevModel. The view model's feedback hook is set in initData. The
 * list is sorted again and resubmitted on every onResume.
 */
package com.lorvoza.lang.movie.ui.setting

import action.ActivityFunction
import app.adapter.DevFuncAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.DevActivityBinding
import com.lorvoza.lang.movie.model.DevModel
import app.foryou.ClickDispatcher
import app.foryou.MultiActionFunction as FuncOrder
import layout.FuncComparator

/**
 *
 * 测试、开发工具
 */



@Route(path = "/app/setting/DevActivity")
class DevActivity : BaseActivity<DevActivityBinding, DevModel>() {
    private val funAdapter by lazy {
        DevFuncAdapter()
    }
    override fun getViewModelClass() = DevModel::class.java

    override fun initData() {
        viewModel.showFeedBack = { ActivityFunction(this, 16).invoke() }
    }

    override fun initView() {
        viewBinding.tvTitleTop.text = "开发者工具" + "-v" + c_2.j()
        viewBinding.ivBackLeft.setOnClickListener(ClickDispatcher(this,7))
        viewBinding.rcList.adapter = funAdapter


    }

    override fun initViewBinding(): DevActivityBinding {
        return DevActivityBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()

        // sortedWith returns a new sorted list, so viewModel.funList keeps its own order and the
        // sort is redone on each resume.
        funAdapter.submitList(viewModel.funList.sortedWith(FuncComparator(FuncOrder(this, 2), 1)))

    }

    companion object {
        @JvmField
        val defaultFlag = 0

        /**
         * Splits on dots and maps any part that is not a whole number to 0, so "2.10.rc" gives [2,
         * 10, 0].
         */
        @JvmStatic
        fun String.parseVersion(): List<Int> = this
            .split(".")
            .map { it.toIntOrNull() ?: 0 }
    }
}
