/*
 * Shows the user's liked items in a three-column grid with pull-to-refresh and load-more. Two
 * MyLikeRefreshListener instances, both given this activity, handle the refresh and load-more
 * gestures. initData requests the first page from the view model, and MyLikeListObserver receives
 * each update of likeList.
 */
package com.lorvoza.lang.movie.ui.setting

import app.adapter.LikeAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import api.ServiceProvider
import app.ui.setting.MyLikeListObserver
import app.ui.setting.MyLikeRefreshListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.ActivityLikeBinding
import com.lorvoza.lang.movie.model.MyLikeModel

@Route(path = "/app/home/MyLikeActivity")
class MyLikeActivity : BaseActivity<ActivityLikeBinding, MyLikeModel>() {
    var refreshEnabled: Boolean = true

    /**
     * The lazy initializer is a ServiceProvider instance, so the adapter is built on first access,
     * which is the getAdapter call in initView.
     */
    private val likeAdapter by lazy(ServiceProvider(25))

    override fun getViewModelClass(): Class<MyLikeModel> =
        MyLikeModel::class.java

    override fun initView() {
        //返回键
        viewBinding.ivBackLeft.setOnClickListener { super.onBackPressedDispatcher.onBackPressed() }
        viewBinding.likeList.layoutManager = GridLayoutManager(this, 3)
        viewBinding.likeList.adapter = getAdapter()
        viewBinding.smartRefresh.setEnableRefresh(true)
        viewBinding.smartRefresh.setEnableLoadMore(true)
        //下拉刷新和加载更多的监听
        viewBinding.smartRefresh.setOnLoadMoreListener(MyLikeRefreshListener(this))
        viewBinding.smartRefresh.setOnRefreshListener(MyLikeRefreshListener(this))

    }

    override fun initData() {
        viewModel.refreshList()
        viewModel.likeList.observe(this, MyLikeListObserver(this))
    }

    override fun initViewBinding(): ActivityLikeBinding =
        ActivityLikeBinding.inflate(layoutInflater)

    /**
     * The cast runs on every call, so a provider result that is not a LikeAdapter throws
     * ClassCastException here.
     */
    fun getAdapter(): LikeAdapter = likeAdapter as LikeAdapter


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
