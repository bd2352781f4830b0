/*
 * Extends the base activity with a view model obtained through ViewModelFactory, then runs a fixed
 * start-up order: view model, view, data, observers, load. Subclasses supply the view model class
 * and the init steps, and the saved instance state is emptied on save.
 */
package com.lorvoza.lang.frame.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.frame.mvvm.ViewModelFactory

/**
 * VM
 * @param VM BaseViewModel
 */
abstract class AbsVMActivity<VM : BaseViewModel> : AbsActivity() {

    lateinit var viewModel: VM

    private fun initViewModel() {
        // 创建ViewModelProvider时明确指定Factory
        viewModel = ViewModelProvider(
            store = this.viewModelStore,
            factory = ViewModelFactory(this),
            defaultCreationExtras = CreationExtras.Empty
        )[getViewModelClass()]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 1. 创建viewModel
        initViewModel()
        // 2. 初始化视图
        initView()
        // 3. 初始化数据
        initData()
        // initObservable runs after initData and before initLoad, so observers are attached before
        // any loading starts.
        initObservable()
        // 4. 加载数据
        initLoad()
    }

    abstract fun getViewModelClass(): Class<VM>

    /**
     * 绑定LiveData 监听数据改变
     */
    abstract fun initObservable()

    /**
     * 初始化view对象
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    open fun initLoad() {}


    /**
     * 在状态保存时清空outState
     * @param outState Bundle
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Call the superclass so it can extract view state
        super.onSaveInstanceState(outState)
        // Clearing after the super call removes everything the superclass just wrote, including
        // view state.
        outState.clear()
    }
}
