/*
 * Creates the subclass's view model in onCreate and observes two of its LiveData streams. A value
 * of -1 closes this fragment, and a logout message is forwarded to the host activity.
 */
package com.lorvoza.lang.frame.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.frame.activity.BaseTVMActivity
import com.lorvoza.lang.frame.mvvm.ViewModelFactory

abstract class AbsVMFragment<VM: BaseViewModel> : AbsFragment() {
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    private fun createViewModel(savedInstanceState: Bundle?) {
        // Scoped to this fragment's viewModelStore, so a recreated fragment gets the same view
        // model instance.
        viewModel = ViewModelProvider(viewModelStore, ViewModelFactory(this, savedInstanceState))
            .get(getViewModelClass())
        // The fragment, not its view, is the lifecycle owner, so these observers survive view
        // recreation; values other than -1 are ignored.
        viewModel.viewBaseLD.observe(this, {
            when (it) {
                // -1: 关闭当前页面
                -1 -> {
                    this.popSelf()
                }
            }
        })
        viewModel.errMsg.observe(this, {
            if (it == "USER_LOGOUT" && (mActivity is BaseTVMActivity<*, *>))
                (mActivity as BaseTVMActivity<*, *>).onUserLogout()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.createViewModel(savedInstanceState)
    }
}
