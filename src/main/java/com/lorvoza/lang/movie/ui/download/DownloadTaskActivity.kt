/*
 * Lists every download task in a vertical list, with start-all and pause-all buttons, storage
 * labels, and an edit mode for selecting tasks and deleting them behind a confirmation dialog.
 * DownloadTaskModel exposes a video list, an edit flag, a selection and a running-task list. Each
 * one's observer updates taskAdapter and refreshes the start and pause buttons, so those buttons
 * follow both task states and edit mode. The selection is kept in taskAdapter.selectedItems:
 * deleteList overwrites it and runningTaskListLiveData refreshes it. The task list is loaded once,
 * at the end of initObservable.
 */
package com.lorvoza.lang.movie.ui.download

import android.graphics.Color

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.ss.ttvideoengine.download.DownloadTask
import com.lorvoza.lang.movie.databinding.ActivityDownloadTaskBinding
import com.lorvoza.lang.movie.model.DownloadTaskModel

import app.adapter.DownloadTaskAdapter
import app.bindemail.ActionCallback
import app.dialog.ReminderDialog

import app.download2.DownloadTaskManager2

import app.ui2.ResourceUtils

import text.highlightSizes

import app.context.AppUtils

/**
 * 下载任务列表页面
 */
@Route(path = "/app/download/DownloadTaskActivity")
class DownloadTaskActivity : BaseActivity<ActivityDownloadTaskBinding, DownloadTaskModel>(){


    companion object {
         @JvmField
         val defaultPosition=0
    }
    /**
     * The ARouter injector fills this from the intent's compilationId extra; it defaults to 0.
     */
    @JvmField
    var compilationId:Int?= defaultPosition

    override fun initViewBinding(): ActivityDownloadTaskBinding {
        return ActivityDownloadTaskBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<DownloadTaskModel> {
        return DownloadTaskModel::class.java
    }
    // A tap starts or pauses the task (or picks it in edit mode); a long press enters edit mode
    // with the task picked.
    val taskAdapter by lazy {
        DownloadTaskAdapter(viewModel::onItemClick, viewModel::toggleEditMode)
    }
    override fun initData() {

    }
    override fun initObservable() {
        super.initObservable()
        viewModel.videoListLiveData.observe(this) {
            taskAdapter.submitList(it)
            updateStartPauseButtons()
        }
        viewModel.isEditMode.observe(this) {
            viewBinding.downloadNormalGroup.isVisible = !it
            viewBinding.downloadEditGorup.isVisible = it
            taskAdapter.selectionMode = it
            // Leaving edit mode drops any selection the adapter still holds.
            if (!it) {
                taskAdapter.clearSelectedItems()
            }
            updateStartPauseButtons()
        }
        viewModel.deleteList.observe(this) {
            // Delete stays disabled for a null or empty selection.
            viewBinding.downloadBtnDelete.isEnabled = (it?.isNotEmpty() == true)
            // The adapter's selection is replaced by the model's list, and every row is redrawn
            // because any checkbox may have changed.
            taskAdapter.selectedItems.clear()
            it?.let { taskAdapter.selectedItems.addAll(it) }
            taskAdapter.notifyDataSetChanged()
        }

        viewModel.runningTaskListLiveData.observe(this) {
            // keep the selection pointing at the latest task objects
            if (taskAdapter.selectedItems.size > 0) {
                val selectList: MutableList<CustomDownloadTaskBean<DownloadTask>> = ArrayList()
                var hasChange = false
                taskAdapter.selectedItems.forEach {
                    val bean = viewModel.runningTaskListLiveData.value?.find { compare -> it.videoId == compare.videoId  }
                        ?: return@forEach
                    hasChange = true
                    selectList.add(bean)
                }
                if (hasChange) {
                    taskAdapter.selectedItems.clear()
                    taskAdapter.selectedItems.addAll(selectList)
                }
            }
            updateStartPauseButtons()
            // The current video list is submitted again so the rows show the new running states; a
            // null list becomes empty.
            taskAdapter.submitList(viewModel.videoListLiveData.value?: arrayListOf())
        }

        viewModel.getVideoTaskList()
    }

    override fun initView() {
        viewBinding.downloadCompilationsBack.setOnClickListener {
            finish()
        }

        viewBinding.downloadCompilationList.layoutManager = LinearLayoutManager(this)
        viewBinding.downloadCompilationList.adapter = taskAdapter

        updateStorage()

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
        viewBinding.downloadBtnDelete.setOnClickListener {
            // Delete first shows a ReminderDialog with the delete tip and cancel and confirm
            // labels; the response is handled by the ActionCallback passed to it.
            ReminderDialog.showReminder(ReminderDialog(this, 1), ResourceUtils.getString(R.string.unsubscribe_remind_title),
                ResourceUtils.getString(R.string.download_delete_tip), ResourceUtils.getString(R.string.dialog_cancel),
                ResourceUtils.getString(R.string.confirm), null, ActionCallback(this, 3), 112)
        }


        viewBinding.downloadBtnStartAll.setOnClickListener {
            // These act on all of the manager's tasks at once, not only on the selected ones.
            DownloadTaskManager2.resumeAll()
        }
        viewBinding.downloadBtnPauseAll.setOnClickListener {
            DownloadTaskManager2.pauseAll()
        }
    }

    /**
     * Does nothing until the video list is loaded. Outside edit mode exactly one button shows:
     * pause-all when some task is in state 2, start-all otherwise. Edit mode hides both. Example:
     * states [1, 2] show pause-all, and [1, 0] show start-all.
     */
    fun updateStartPauseButtons() {
        val list = viewModel.videoListLiveData.value ?: return
        viewBinding.downloadBtnStartAll.isVisible = list.find { it.state == 2 } == null && viewModel.isEditMode.value!=true
        viewBinding.downloadBtnPauseAll.isVisible = list.find { it.state == 2 } != null && viewModel.isEditMode.value!=true
    }

    /**
     * Builds the labels the same way as the compilation page. Here it runs only from initView, so
     * the labels show storage as it was when the page was created.
     */
    private fun updateStorage() {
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
