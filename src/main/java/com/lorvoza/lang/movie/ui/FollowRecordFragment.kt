/*
 * Shows the user's follow list in a paged RecyclerView, with an edit mode for deleting several
 * entries at once, reminder toggling for entries that have not opened yet, and exposure and click
 * analytics. Records are loaded through viewModel.getFollowRecord() on start and on load-more, and
 * through getFollowRecord(1) on pull-to-refresh. The observer in startObserve either replaces or
 * appends the results in the adapter. The flag isEdit is shared state that decides how each row
 * binds and reacts to taps. The host learns of changes through onShowNumberListener: it gets the
 * selected count, -2 once a delete is confirmed, and -3 when a reload started by refresh or delete
 * completes.
 */
package com.lorvoza.lang.movie.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.ButtonName
import com.lorvoza.lang.movie.bean.CompilationRecordBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.common.MovieManager
import com.lorvoza.lang.movie.Dialog.DialogCancelReinder
import com.lorvoza.lang.movie.databinding.DialogConfirmBinding
import com.lorvoza.lang.movie.databinding.FragmentFollowRecordBinding
import com.lorvoza.lang.movie.databinding.ItemFollowBinding
import com.lorvoza.lang.movie.model.FollowRecordModel
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.utils.TimeStampUtils
import com.lorvoza.lang.movie.utils.flowbus.FlowBus
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.other.CommUtils

/**
 * 追剧记录
 */
class FollowRecordFragment : BaseFragment<FragmentFollowRecordBinding, FollowRecordModel>() {
    // 是否编辑
    private var isEdit = false

    // 是否要删除
    private var isDelete = false

    // 适配器
    var adapter: BaseQuickAdapter<CompilationRecordBean, VH>? = null

    var position = 0

    /**
     * Holds the fakeIds already sent as exposure events so the scroll handler skips them. Entries
     * are only ever added, never removed, so an id that has been reported once is skipped by
     * scrolling for the fragment's lifetime.
     */
    private var reportedShouYe = mutableListOf<String>()

    override fun initData() {
        // The first load uses the no-argument call, the same one load-more uses. Only refresh
        // passes 1.
        viewModel.getFollowRecord()
    }


    override fun initView(view: View) {
        // A sticky subscription, so an event posted before this registration can still be
        // delivered. delete() does nothing unless edit mode is on.
        FlowBus.withStick<Boolean>("RECORD_DELETE").register(this) {
            delete()
        }

        viewBinding.smartRefresh.setEnableRefresh(true)
        viewBinding.smartRefresh.setEnableLoadMore(true)
        viewBinding.smartRefresh.setOnLoadMoreListener{
            viewModel.getFollowRecord()
        }
        viewBinding.smartRefresh.setOnRefreshListener{
            // Raising isDelete here makes the observer's onComplete send -3 to the host once this
            // reload finishes.
            isDelete = true
            viewModel.getFollowRecord(1)
        }
        adapter = object : BaseQuickAdapter<CompilationRecordBean, VH>() {
            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(holder: VH, position: Int, item: CompilationRecordBean?) {
                // A null item returns at once, so the holder keeps whatever it showed for its
                // previous item.
                item?: return
                holder.binding.ivCheck.isVisible = isEdit
                holder.binding.ivCheck.setImageResource(if (item.isSelected) R.mipmap.movie_record_check else R.mipmap.select_all_uncheck)
                with(GlideUtils) {
                    holder.binding.ivCover.loadUrl(item.coverImgUrl)
                }
                holder.binding.tvTitle.text = item.title
                // Both views are hidden first because holders are recycled. Exactly one of the
                // branches below then makes its own view visible again.
                holder.binding.llReminder.isVisible = false
                holder.binding.tvWatch.isVisible = false
                // 显示预约信息
                if (item.showAppointmentInfo) {
                    holder.binding.llReminder.isVisible = true
                    holder.binding.tvDate.text =
                        TimeStampUtils.dateStr(item.openTime, "MM-dd HH:mm")
                    holder.binding.ivTip.setImageResource(if (item.isAppointment) R.mipmap.ic_home_have_reserve else R.mipmap.ic_home_no_reserve)
                    holder.binding.tvButton.text = CommUtils.getString(if (item.isAppointment) R.string.reserved else R.string.remind_me)
                    holder.binding.tvButton.setTextColor(CommUtils.getColor(if (item.isAppointment) R.color.white_trans_66 else R.color.white))
                } else {
                    holder.binding.tvWatch.isVisible = true
                    // For example, watchNum 3 and uploadOfEpisodes 10 give the formatted string
                    // for "3", then "/ ", then the same format applied to "10".
                    holder.binding.tvWatch.text =
                        CommUtils.getString(R.string.history_playing_episode,item.watchNum.toString()) + "/ " + CommUtils.getString(R.string.history_playing_episode,
                            item.uploadOfEpisodes.toString())
                    holder.binding.ivTip.setImageResource(R.mipmap.item_play_icon)
                    holder.binding.tvButton.text = CommUtils.getString(R.string.play_on)
                    holder.binding.tvButton.setTextColor(CommUtils.getColor(R.color.white))
                }
                // 点击事件
                holder.binding.root.setOnClickListener(null)
                // Both listeners are cleared on every bind. Without this, a recycled holder would
                // keep the previous item's click handler on a view this item should not react to.
                holder.binding.tvContinue.setOnClickListener(null)
                holder.binding.tvContinue.isClickable = false
                // In edit mode the whole row toggles selection, even for appointment items.
                // Outside edit mode, play items open the detail page from the row, while
                // appointment items react only to tvContinue.
                if (isEdit || !item.showAppointmentInfo) holder.binding.root.setOnClickListener {
                    if (isEdit) { // 处于编辑状态
                        // 改变选择状态
                        item.isSelected = !item.isSelected
                        holder.binding.ivCheck.setImageResource(if (item.isSelected) R.mipmap.movie_record_check else R.mipmap.select_all_uncheck)
                        // The count covers every selected item in the adapter, not just the
                        // visible rows.
                        showDeleteNumber(adapter!!.items.filter { it.isSelected }.size)
                    } else { // 不是预约，直接跳转详情页
                        // The episode argument is watchNum - 1, so a watchNum of 3 passes 2.
                        JumpUtils.jumpVideoDetail(
                            item.fakeId, item.watchNum - 1, from = 31)
                        // 添加埋点
                        viewModel.reportAnalytics(
                            AnalyticsBean(
                                actionType = ActionType.SHOUYE_DUANJU_CLICK_109.number,
                                cardId = adapter?.getItem(position)?.compilationsId.toString(),
                                cardPosition = position + 1,
                                pageName = PageName.TAB_MY_LIST.value,
                                buttonName = ButtonName.BUTTON_MYLIST_ZHUIJU.value
                            )
                        )
                    }
                } else if (item.showAppointmentInfo) holder.binding.tvContinue.setOnClickListener { //点击预约
                    // When CommUtil.isClickable() returns false, this tap is ignored.
                    if (!CommUtil.isClickable()) return@setOnClickListener
                    if (item.isAppointment) { //取消预约
                        // Cancelling goes through a confirmation dialog, whereas reserving in the
                        // else branch below happens at once.
                        DialogCancelReinder(context).show {
                            MovieManager.addOrCancelReminder(false, item.compilationsId) {
                                // The item and the row's views are updated in place without
                                // notifying the adapter. The result is then mirrored into
                                // MovieManager.listReminder: the item is added when no entry has
                                // its compilationsId, otherwise appointmentStatus is copied onto
                                // the first matching entry.
                                item.appointmentStatus = 0
                                item.collectionStatus = 1
                                holder.binding.ivTip.setImageResource(R.mipmap.ic_home_no_reserve)
                                holder.binding.tvButton.text = CommUtils.getString(R.string.remind_me)
                                holder.binding.tvButton.setTextColor(CommUtils.getColor(R.color.white))
                                if (MovieManager.listReminder.none { i -> i.compilationsId == item.compilationsId }) {
                                    MovieManager.listReminder.add(item)
                                } else {
                                    MovieManager.listReminder.filter { f -> f.compilationsId == item.compilationsId }[0].appointmentStatus = item.appointmentStatus
                                }
                            }
                        }
                    } else { // 预约
                        MovieManager.addOrCancelReminder(true, item.compilationsId) {
                            // Same in-place update and listReminder mirroring as in the cancel
                            // path, but with appointmentStatus 1 and the reserved look.
                            item.appointmentStatus = 1
                            item.collectionStatus = 1
                            holder.binding.ivTip.setImageResource(R.mipmap.ic_home_have_reserve)
                            holder.binding.tvButton.text = CommUtils.getString(R.string.reserved)
                            holder.binding.tvButton.setTextColor(CommUtils.getColor(R.color.white_trans_66))
                            if (MovieManager.listReminder.none { i -> i.compilationsId == item.compilationsId }) {
                                MovieManager.listReminder.add(item)
                            } else {
                                MovieManager.listReminder.filter { f -> f.compilationsId == item.compilationsId }[0].appointmentStatus = item.appointmentStatus
                            }
                        }
                    }
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
                VH(parent)
        }
        viewBinding.rcList.layoutManager = LinearLayoutManager(activity)
        viewBinding.rcList.adapter = adapter

        // Exposure events are sent only when scrolling settles into the idle state.
        viewBinding.rcList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = viewBinding.rcList.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    // For example, if positions 2 to 5 are visible, indices 2, 3, 4 and 5 are
                    // checked in order. A position whose view the layout manager cannot find is
                    // skipped.
                    for (index in firstVisibleItemPosition..lastVisibleItemPosition) {
                        layoutManager.findViewByPosition(index)?.let {
                            // Skips a visible item already reported and goes on to the next one.
                            if (reportedShouYe.contains(adapter?.getItem(index)?.fakeId)) {
                                // This leaves only the let block, so the loop continues with the
                                // next index.
                                return@let
                            }
                            reportData(index)
                        }
                        if (index == lastVisibleItemPosition) {
                            // Returns from onScrollStateChanged after the last visible index has
                            // been handled.
                            return
                        }
                    }
                }
            }
        })
    }

    /**
     * Sends event 104 with a one-based card position and then records the fakeId. The id is
     * appended even if it is already present, so the list can hold duplicates when resumeReport
     * reports again.
     */
    private fun reportData(pos: Int) {
        viewModel.reportAnalytics(
            AnalyticsBean(
                actionType = ActionType.SHOUYE_DUANJU_BAOGUANG_104.number,
                cardId = adapter?.getItem(pos)?.compilationsId.toString(),
                cardPosition = pos + 1,
                pageName = PageName.TAB_MY_LIST.value,
                buttonName = ButtonName.BUTTON_MYLIST_ZHUIJU.value
            )
        )
        adapter?.getItem(pos)?.fakeId?.let {
            reportedShouYe.add(it)
        }
    }

    private fun resumeReport() {
        // Only lists of fewer than 9 items are reported here, and every item is reported whether
        // or not it is visible or was already recorded. With 8 items this sends 8 events; with 9
        // or more it sends none.
        if ((adapter?.items?.size ?: 0) < 9) {
            adapter?.items?.forEachIndexed { index, _ ->
                reportData(index)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-sends exposure events each time the fragment resumes with a non-empty list.
        if ((adapter?.items?.size ?: 0) > 0) {
            resumeReport()
        }
    }

    //显示被勾选的数量
    private fun showDeleteNumber(number: Int) {
        // Does nothing while no listener is set. Values of 0 or more are selection counts; -2 and
        // -3 are sent by delete() and startObserve respectively.
        onShowNumberListener?.show(number)
    }

    interface OnShowNumberListener {
        fun show(number: Int)
    }

    var onShowNumberListener: OnShowNumberListener? = null

    companion object {
        fun newInstance(): FollowRecordFragment {
            return FollowRecordFragment()
        }
    }

    //点击编辑
    fun joinEdit(isEdit: Boolean) {
        // Leaving edit mode clears every selection. The full refresh then shows or hides the check
        // icons on every row, and the host receives the new count, which is 0 after leaving.
        this.isEdit = isEdit
        if (!isEdit) adapter?.items?.forEach {
            it.isSelected = false
        }
        adapter?.notifyDataSetChanged()
        showDeleteNumber(adapter!!.items.filter { it.isSelected }.size)
    }

    //点击全选
    fun selectAll(isSelect: Boolean) {
        // Marks every item with the same value, redraws all rows and reports the resulting count,
        // which is the full list size when isSelect is true.
        adapter?.items?.forEach {
            it.isSelected = isSelect
        }
        adapter?.notifyDataSetChanged()
        showDeleteNumber(adapter!!.items.filter { it.isSelected }.size)
    }

    fun refresh() {
        // Mirrors pull-to-refresh, including raising isDelete so the host gets -3 when the reload
        // completes.
        isDelete = true
        viewModel.getFollowRecord(1)
    }

    private fun delete() {
        // The confirmation dialog is shown only in edit mode. Otherwise the sticky event is
        // dropped without effect.
        if (isEdit) object : BaseDialog(activity) {
            private lateinit var bindingDialog: DialogConfirmBinding

            override fun getBindingView(context: Context?): View {
                bindingDialog = DialogConfirmBinding.inflate(LayoutInflater.from(context))
                return bindingDialog.root
            }

            override fun initView(view: View?) {
                bindingDialog.dialogOk.setOnClickListener {
                    //确定删除
                    val list = ArrayList<Long>()
                    // Collects the compilationsId of each selected item. Appointment items also
                    // get collectionStatus 0, which is mirrored into MovieManager.listReminder by
                    // adding the item or updating its first match.
                    adapter?.items?.filter { it.isSelected }?.let {
                        it.forEach { i ->
                            list.add(i.compilationsId)
                            if (i.showAppointmentInfo) {
                                i.collectionStatus = 0
                                if (MovieManager.listReminder.none { ii -> ii.compilationsId == i.compilationsId }) {
                                    MovieManager.listReminder.add(i)
                                } else {
                                    MovieManager.listReminder.filter { f -> f.compilationsId == i.compilationsId }[0].collectionStatus = 0
                                }
                            }
                        }
                    }
                    // Edit mode is switched off and isDelete raised before the request, so the
                    // next completed load of followRecordLiveData reports -3.
                    isEdit = false
                    isDelete = true
                    viewModel.deleteFollow(list)
                    showDeleteNumber(-2)
                    dismiss()
                }
                bindingDialog.dialogCancel.setOnClickListener {
                    dismiss()
                }
            }
        }.show()
    }

    override fun startObserve() {
        // 追剧列表数据
        viewModel.followRecordLiveData.observe(this, ObserverWrapper(
            onSuccess = {
                if (adapter?.loadState?.isLoading == false) {
                    // Items are replaced only when the adapter's loadState reports that it is not
                    // loading. Otherwise the new records are appended after the current ones.
                    adapter?.items?.clear()
                }
                adapter?.items?.addAll(it.records)
                adapter?.notifyDataSetChanged()
                viewBinding.smartRefresh.finishRefresh()
                viewBinding.smartRefresh.finishLoadMore()
                viewBinding.llNo.isVisible = adapter?.items.isNullOrEmpty()

                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // Exposure reporting is deferred when the fragment is not resumed; onResume
                    // runs it later instead.
                    return@ObserverWrapper
                }
                resumeReport()
            }, action = {
                viewBinding.llNo.isVisible = true
            }, onComplete = {
                if (isDelete) {
                    // The flag is cleared first, so only one -3 is sent for each refresh or
                    // delete.
                    isDelete = false
                    showDeleteNumber(-3)
                }
            }
        ))
    }

    /**
     * 初始化binding
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFollowRecordBinding {
        // Inflates with the fragment's own layoutInflater and no container, ignoring both
        // parameters.
        return FragmentFollowRecordBinding.inflate(layoutInflater)
    }

    /**
     * Each holder inflates its own ItemFollowBinding against the parent without attaching to it,
     * and exposes that binding for onBindViewHolder.
     */
    class VH(parent: ViewGroup, val binding: ItemFollowBinding = ItemFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false)):
        RecyclerView.ViewHolder(binding.root)

}
