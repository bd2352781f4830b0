package com.lorvoza.lang.frame.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lorvoza.lang.frame.BaseViewModel

abstract class BaseTVMFragment<T : ViewBinding, VM : BaseViewModel> : AbsVMFragment<VM>() {
    lateinit var viewBinding: T

    /**
     * 初始化ViewBinding
     */
    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * 初始化View
     */
    abstract fun initView(root: View)

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 开始观察数据
     */
    abstract fun startObserve()

    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Assigned during onCreateView, so viewBinding is usable from onViewCreated onward.
        this.viewBinding = getViewBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including return from the back stack. Order is views, then
        // data, then observers, as in the activities, so data setup finds the views ready.
        initView(view)
        initData()
        startObserve()
    }

}
