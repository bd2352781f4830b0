/*
 * Shows the videos of one downloaded compilation in a six-column grid, with an edit mode for
 * selecting and deleting videos, a more button and a status bar that opens DownloadTaskActivity.
 * compilationId must hold the chosen compilation before initObservable runs. That method registers
 * the observers and then asks DownloadCompilationDetailModel to load the compilation and its
 * videos for that id. Each LiveData value goes to a DownloadCompilationDetailCallback with its own
 * number, and the edit, cancel and select-all buttons call straight into the view model.
 */
package com.lorvoza.lang.movie.ui.download

import android.content.Intent

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.ActivityDownloadCompilationDetailBinding
import com.lorvoza.lang.movie.model.DownloadCompilationDetailModel

import app.adapter.DownloadVideoSelectAdapter
import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.ss.ttvideoengine.download.DownloadTask
import download.DownloadCompilationDetailCallback
import download.DownloadCompilationDetailClickListener

/**
 * 下载合集详情页
 */
@Route(path = "/app/download/DownloadCompilationDetailActivity")
class DownloadCompilationDetailActivity : BaseActivity<ActivityDownloadCompilationDetailBinding, DownloadCompilationDetailModel>(){


    companion object {
         @JvmField
         val defaultCompilationId=0
    }
    /**
     * Starts at 0, and the ARouter injector overwrites it from the launching intent's
     * compilationId extra; a null value falls back to 0 when loading.
     */
    @JvmField
    var compilationId:Int?= defaultCompilationId

    override fun initViewBinding(): ActivityDownloadCompilationDetailBinding {
        return ActivityDownloadCompilationDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<DownloadCompilationDetailModel> {
        return DownloadCompilationDetailModel::class.java
    }
    /**
     * Created lazily when initView attaches it to the grid; its two callbacks differ only in their
     * number.
     */
    val videoAdapter by lazy {
        DownloadVideoSelectAdapter(DownloadCompilationDetailCallback(this, 1), DownloadCompilationDetailCallback(this, 2))
    }
    override fun initData() {

    }
    override fun initObservable() {
        super.initObservable()
        // The title of the compilation; a compilation no longer downloaded closes the page.
        viewModel.compilationData.observe(this) {
            DownloadCompilationDetailCallback(this, 0).invoke(it)
        }
        viewModel.videoListLiveData.observe(this) {
            // A null video list counts as empty, which closes the page.
            DownloadCompilationDetailCallback(this, 3).invoke(it ?: arrayListOf<CustomDownloadTaskBean<DownloadTask>>())
        }
        // Edit mode switches the button groups and reapplies the selection to the grid.
        viewModel.isEditMode.observe(this) {
            // A null edit flag is treated as false.
            DownloadCompilationDetailCallback(this, 4).invoke(it == true)
        }
        viewModel.deleteList.observe(this) {
            // A null selection is passed on as an empty list.
            DownloadCompilationDetailCallback(this, 5).invoke(it ?: arrayListOf<CustomDownloadTaskBean<DownloadTask>>())
        }

        // The load happens here and not in onResume, so data is requested once per activity
        // instance, for the id known at this point.
        viewModel.getCompilationData(compilationId ?: 0)
        viewModel.getVideoTaskList(compilationId ?: 0)
    }

    override fun initView() {
        viewBinding.downloadCompilationsBack.setOnClickListener {
            finish()
        }

        // Six columns per row.
        viewBinding.downloadCompilationList.layoutManager = GridLayoutManager(this,6)
        viewBinding.downloadCompilationList.adapter = videoAdapter

        viewBinding.downloadNormalGroup.isVisible=true
        viewBinding.downloadEditGorup.isVisible=false

        // The more and delete buttons each get a DownloadCompilationDetailClickListener, told
        // apart by the number passed in.
        viewBinding.downloadBtnMore.setOnClickListener(DownloadCompilationDetailClickListener(this, 2))
        viewBinding.downloadCompilationsEdit.setOnClickListener {
            viewModel.toggleEditMode()
        }
        viewBinding.downloadCompilationsCancel.setOnClickListener {
            viewModel.toggleEditMode()
        }
        viewBinding.downloadBtnSelectAll.setOnClickListener {
            viewModel.selectAll()
        }
        viewBinding.downloadBtnDelete.setOnClickListener(DownloadCompilationDetailClickListener(this, 0))
        viewBinding.downloadStatusContainer.setOnClickListener {
            it.context.startActivity(Intent(it.context, DownloadTaskActivity::class.java))
        }
    }
}
