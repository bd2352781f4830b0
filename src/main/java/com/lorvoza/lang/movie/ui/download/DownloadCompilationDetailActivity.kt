package com.lorvoza.lang.movie.ui.download

import android.content.Intent

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.ActivityDownloadCompilationDetailBinding
import com.lorvoza.lang.movie.model.DownloadCompilationDetailModel

import app.adapter.DownloadVideoSelectAdapter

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
     * This is filled from the "compilationId" intent extra by the generated injector. It stays 0
     * when the extra is absent.
     */
    @JvmField
    var compilationId:Int?= defaultCompilationId

    override fun initViewBinding(): ActivityDownloadCompilationDetailBinding {
        return ActivityDownloadCompilationDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<DownloadCompilationDetailModel> {
        return DownloadCompilationDetailModel::class.java
    }
    private val videoAdapter by lazy {
        DownloadVideoSelectAdapter(this)
    }
    override fun initData() {

    }
    override fun initObservable() {
        super.initObservable()
        // The subtitle shows the epindex value followed by a fixed episode-count suffix.
        viewModel.compilationData.observe(this) {
            viewBinding.downloadCompilationsTitle.text = it.name
            viewBinding.downloadCompilationsDuration.text = "${it.epindex}个分集"
        }
        viewModel.videoListLiveData.observe(this) {
            // A null video list clears the grid instead of keeping old items.
            videoAdapter.updateVideo(it?: arrayListOf())
        }
        // Leaving edit mode drops the adapter's selection, so a later edit session starts empty.
        viewModel.isEditMode.observe(this) {
            viewBinding.downloadNormalGroup.isVisible = !it
            viewBinding.downloadEditGorup.isVisible = it
            if (!it) {
                videoAdapter.clearSelectedItems()
            }
        }
        viewModel.deleteList.observe(this) {
            viewBinding.downloadBtnDelete.isEnabled = (it?.isNotEmpty() == true)
        }

        // Both loads run once per observer setup, and a null id is sent as 0.
        viewModel.getCompilationData(compilationId ?: 0)
        viewModel.getVideoTaskList(compilationId ?: 0)
    }

    override fun initView() {
        viewBinding.downloadCompilationsBack.setOnClickListener {
            finish()
        }

        // Episodes are laid out six per row.
        viewBinding.downloadCompilationList.layoutManager = GridLayoutManager(this,6)
        viewBinding.downloadCompilationList.adapter = videoAdapter

        viewBinding.downloadNormalGroup.isVisible=true
        viewBinding.downloadEditGorup.isVisible=false

        viewBinding.downloadBtnMore.setOnClickListener {
        }
        viewBinding.downloadCompilationsEdit.setOnClickListener {
            viewModel.toggleEditMode()
        }
        viewBinding.downloadCompilationsCancel.setOnClickListener {
            viewModel.toggleEditMode()
        }
        viewBinding.downloadBtnSelectAll.setOnClickListener {
            viewModel.toggleSelectAll()
        }
        viewBinding.downloadBtnDelete.setOnClickListener {
            mActivity.showDialog(4)
        }
        viewBinding.downloadStatusContainer.setOnClickListener {
            it.context.startActivity(Intent(it.context, DownloadTaskActivity::class.java))
        }
    }
}
