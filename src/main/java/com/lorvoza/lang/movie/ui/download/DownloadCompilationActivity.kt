/*
 * Shows the downloaded compilations as a list under a header row, with storage usage labels, an
 * edit mode for selecting and deleting compilations, and a status bar that opens
 * DownloadTaskActivity. Each DownloadModel LiveData observer hands its value to a
 * DownloadCompilationCallback built with a different number. onResume reloads the compilation and
 * loading lists, so the page refreshes every time it returns to the foreground. The edit and
 * cancel buttons and the back key in edit mode all go through viewModel.toggleEditMode, and the
 * storage labels are rebuilt whenever the download manager's task list changes.
 */
package com.lorvoza.lang.movie.ui.download

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.ActivityDownloadCompilationsBinding
import com.lorvoza.lang.movie.model.DownloadModel

import app.adapter.DownloadCompilationAdapter

import download.DownloadCompilationCallback
import download.DownloadCompilationClickListener
import download.DownloadHeaderAdapter
import com.lorvoza.lang.movie.bean.CompilationDownloadBean

import app.download2.DownloadTaskManager2

import app.ui2.ResourceUtils

import text.highlightSizes

import app.context.AppUtils

/**
 * 下载合集页面
 */
@Route(path = "/app/download/DownloadCompilationActivity")
class DownloadCompilationActivity : BaseActivity<ActivityDownloadCompilationsBinding, DownloadModel>(){
    /**
     * Built lazily on first access in initView, where it becomes the content part of the
     * ConcatAdapter; its two callbacks differ only in their number argument.
     */
    val contentAdapter by lazy {
        DownloadCompilationAdapter(DownloadCompilationCallback(this, 2), DownloadCompilationCallback(this, 3))
    }


    companion object {
        @JvmField
        val defaultPosition=0
    }
    override fun initViewBinding(): ActivityDownloadCompilationsBinding {
        return ActivityDownloadCompilationsBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<DownloadModel> {
        return DownloadModel::class.java
    }
    override fun initData() {

    }
    override fun initObservable() {
        super.initObservable()
        viewModel.compilationListLiveData.observe(this) {
            // A null list is replaced with an empty one, so the callback always receives a list.
            DownloadCompilationCallback(this, 4).invoke(it ?: arrayListOf<CompilationDownloadBean>())
        }

        // Edit mode switches the normal and edit button groups and the rows' checkboxes.
        viewModel.isEditMode.observe(this) {
            // it == true turns a null edit flag into false, so null counts as normal mode.
            DownloadCompilationCallback(this, 5).invoke(it == true)
        }

        // Delete is enabled only for a non-empty selection; a null selection counts as empty.
        viewModel.deleteList.observe(this) {
            DownloadCompilationCallback(this, 6).invoke(it ?: arrayListOf<CompilationDownloadBean>())
        }


        // The status bar shows only while some compilation is downloading.
        viewModel.loadingListLiveData.observe(this) {
            DownloadCompilationCallback(this, 0).invoke(it.orEmpty())
        }

        // Any change in the manager's task list can change disk usage, so both storage labels are
        // rebuilt on every emission.
        DownloadTaskManager2.taskListLiveData.observe(this) {
            updateStorage()
        }
    }

    override fun initView() {
        viewBinding.downloadCompilationsBack.setOnClickListener {
            finish()
        }

        viewBinding.downloadCompilationList.layoutManager = LinearLayoutManager(this)
        val headerAdapters = ArrayList<RecyclerView.Adapter<*>>(0)
        val footerAdapters = ArrayList<RecyclerView.Adapter<*>>(0)
        // A ConcatAdapter lets a header adapter sit in front of the compilation rows while each
        // adapter keeps its own item positions.
        val concatAdapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT)
        concatAdapter.addAdapter(contentAdapter)
        val heatAdapter = DownloadHeaderAdapter()
        // the header goes in front of the content
        if (0 > headerAdapters.size) {
            throw IndexOutOfBoundsException("Index must be between 0 and ${headerAdapters.size}. Given:0")
        }
        // Index 0 puts the header before contentAdapter. The header is recorded in headerAdapters
        // only if ConcatAdapter accepts it, and ConcatAdapter refuses an adapter it already holds.
        if (concatAdapter.addAdapter(0, heatAdapter)) {
            headerAdapters.add(heatAdapter)
        }
        viewBinding.downloadCompilationList.adapter = concatAdapter
        // The title is set after the adapter is attached, so notifyItemChanged(0) redraws the
        // header's first row with it.
        heatAdapter.title = ""
        heatAdapter.notifyItemChanged(0, null)

        // Fills the storage labels once at startup; later updates come from the taskListLiveData
        // observer.
        updateStorage()

        // The page starts in normal mode; the isEditMode callback swaps these groups later.
        viewBinding.downloadNormalGroup.isVisible=true
        viewBinding.downloadEditGorup.isVisible=false

        viewBinding.downloadCompilationsEdit.setOnClickListener {
            viewModel.toggleEditMode()
        }
        viewBinding.downloadCompilationsCancel.setOnClickListener {
            viewModel.toggleEditMode()
        }
        viewBinding.downloadBtnSelectAll.setOnClickListener {
            viewModel.selectAll()
        }
        viewBinding.downloadBtnDelete.setOnClickListener(DownloadCompilationClickListener(this, 4))

        viewBinding.downloadStatusContainer.setOnClickListener {
            it.context.startActivity(Intent(it.context, DownloadTaskActivity::class.java))
        }

        viewBinding.downloadStatusLoadingAnim.apply {
            // The loading animation loops without end and restarts from its beginning each cycle;
            // updateStatus only changes whether it is visible.
            repeatCount= ValueAnimator.INFINITE
            repeatMode=ValueAnimator.RESTART

        }
    }
    override fun onBackPressed() {
        // In edit mode the back key only leaves edit mode, and the page closes only on a back
        // press in normal mode. A null flag counts as normal mode.
        if (viewModel.isEditMode.value == true) {
            viewModel.toggleEditMode()
        } else {
            super.onBackPressed()
        }
    }
    override fun onResume() {
        super.onResume()
        // Both lists are requested again on every resume, for example after coming back from
        // DownloadTaskActivity.
        viewModel.getCompilationList()
        viewModel.getLoadingList()
    }

    /**
     * Sums up the loading list in the status bar and does nothing while that LiveData holds null.
     * State 2 marks the bar as running and shows the animation, and tasks in state 1 or 2 are
     * counted. Example: states [2, 1, 0] give a running count of 2. States [1, 0] have no running
     * task, so the title shows the paused count from the full list size, 2.
     */
    fun updateStatus() {
        viewModel.loadingListLiveData.value?.also {
            var isLoading=false
            var loadingSize=0
            it.forEach {
                if (it.state == 2) {
                    isLoading=true
                }
                if (it.state == 1 || it.state == 2) {
                    loadingSize++
                }
            }
            viewBinding.downloadStatusContainer.isSelected = isLoading
            viewBinding.downloadStatusLoadingAnim.isVisible = isLoading
            if (!isLoading) {
                viewBinding.downloadStatusTitle.text = ResourceUtils.getString(R.string.download_pausing_count,it.size)
                viewBinding.downloadStatusLoadingDesc.text = ResourceUtils.getPlainString(R.string.download_status_paused)
            } else {
                viewBinding.downloadStatusTitle.text = ResourceUtils.getString(R.string.download_running_count,loadingSize)
                viewBinding.downloadStatusLoadingDesc.text = DownloadTaskManager2.taskListLiveData.value
            }
        }
    }

    /**
     * Used space is the manager's total formatted by AppUtils. Free space is the first entry of
     * the storage info list, or null when that list is empty. Each value is put into its string
     * resource.
     */
    fun updateStorage() {
        val info1 = AppUtils.formatFileSize(DownloadTaskManager2.getTotalStorageUsed())
        val info2 = AppUtils.getStorageInfo().getOrNull(0)
        viewBinding.downloadStorageUsed.highlightSizes(
            ResourceUtils.getString(R.string.used_storage,info1),
            Color.parseColor("#FFFBD913")
        )

        viewBinding.downloadStorageFree.highlightSizes(
            ResourceUtils.getString(R.string.free_storage_size,info2),
            Color.parseColor("#FFFBD913")
        )
    }
}
