/*
 * Shows one paged list of transaction records, picked by the "position" argument: 0 loads the
 * general record, 1 the bonus record and 2 the VIP record. initData requests the first page, and
 * each load-more gesture repeats the same ViewModel request. All three LiveData observers are
 * registered, but each one acts only when position matches its list. A matching batch stops the
 * load-more spinner, ends paging when it holds fewer than 20 items, and fills or extends the
 * adapter. An adapter still empty after the first batch gets an empty-state view. After each
 * insertion, the row above the new ones is rebound so its divider reappears.
 */
package com.lorvoza.lang.movie.ui.recharge

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.bean.CoinBonusEntity
import com.lorvoza.lang.movie.databinding.FragmentTransactionRecordBinding
import com.lorvoza.lang.movie.databinding.TransactionRecordItemBinding
import com.lorvoza.lang.movie.model.RechargeRecordModel
import com.lorvoza.lang.movie.widget.LayoutEmpty
import com.lorvoza.lang.utils.other.ActivityStackManage
import com.lorvoza.lang.utils.other.CommUtils

class TransitionRecordFragment :
    BaseFragment<FragmentTransactionRecordBinding, RechargeRecordModel>() {

    /**
     * Each holder inflates its own item binding unattached to the parent, so the RecyclerView can
     * attach it.
     */
    class VH(
        parent: ViewGroup,
        val binding: TransactionRecordItemBinding = TransactionRecordItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Picks both the request sent and the LiveData this fragment accepts.
     */
    var position: Int = 0
    var adapter: BaseQuickAdapter<CoinBonusEntity, VH>? = null

    companion object {
        /**
         * Keeping position in the arguments Bundle lets it be read again in initData after the
         * fragment is recreated.
         */
        fun newInstance(position: Int): TransitionRecordFragment {
            return TransitionRecordFragment().apply {
                arguments = Bundle().apply { putInt("position", position) }
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentTransactionRecordBinding {
        // Uses the fragment's own layoutInflater and no container rather than the inflater and
        // parent passed in.
        return FragmentTransactionRecordBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing argument gives 0. A value outside 0..2 matches no branch, so nothing is
        // requested and the list stays empty.
        position = arguments?.getInt("position") ?: 0
        when (position) {
            0 -> {
                viewModel.getTransitionRecord()
            }

            1 -> {
                viewModel.getTransitionBonusRecord()
            }

            2 -> {
                viewModel.getTransitionVipRecord()
            }
        }
    }

    override fun initView(view: View) {
        viewBinding.smartRefresh.apply {
            setEnableRefresh(false)   // 下拉
            setEnableLoadMore(true)   // 上拉
            // No page argument is passed from here, so the same call serves both the first page
            // and every later one.
            setOnLoadMoreListener {
                when (position) {
                    0 -> {
                        viewModel.getTransitionRecord()
                    }

                    1 -> {
                        viewModel.getTransitionBonusRecord()
                    }

                    2 -> {
                        viewModel.getTransitionVipRecord()
                    }
                }
            }
        }

        adapter = object : BaseQuickAdapter<CoinBonusEntity, VH>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
                VH(parent)

            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(
                holder: VH, position: Int, item: CoinBonusEntity?
            ) {
                if (item == null) return
                // Elvis binds tighter than !=, so this hides the divider only on the last row;
                // with 5 items, row 4 has no line.
                holder.binding.viewLine.isVisible =
                    position != adapter?.itemCount?.minus(1) ?: 0
                holder.binding.tvExpire.also {
                    //本币有过期时间展示
                    if (item.expireTime != null && item.expireTime!! > 0) {
                        it.isVisible = true
                        it.text =
                            TimeUtils.millis2String(
                                item.expireTime!!, "dd/MM/yyyy HH:mm"
                            ) + CommUtils.getString(R.string.expired)
                    } else {
                        it.isVisible = false
                    }
                }
                holder.binding.tvTime.text = TimeUtils.millis2String(item.createTime, "dd/MM/yyyy HH:mm")
                holder.binding.tvTimeHeader.also {
                    // A blank or null headTime hides the header, so only items that carry one
                    // start a visible group.
                    if (item.headTime.isNullOrBlank()) {
                        it.isVisible = false
                    } else {
                        it.isVisible = true
                        it.text = item.headTime
                    }
                }
                holder.binding.tvTitle.text = item.title
                // When both offset and content are non-null, content wins because it is written
                // second.
                item.offset?.let { offset ->
                    holder.binding.tvAmount.text = offset
                }
                item.content?.let { offset ->
                    holder.binding.tvAmount.text = offset
                }
            }
        }

        viewBinding.rcList.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@TransitionRecordFragment.adapter
        }
        // Appending leaves the old last row bound without its divider. For example, after 20 items
        // and 20 more inserted at 20, row 19 is rebound and, no longer last, shows its line.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart > 0) adapter?.notifyItemChanged(positionStart - 1)
            }
        })
    }

    override fun startObserve() {
        viewModel.transitionRecordLiveData.observe(this) { entity ->
            if (position != 0) return@observe
            // The spinner is stopped before the null check, so a null result still ends the
            // loading state.
            viewBinding.smartRefresh.finishLoadMore()
            if (entity == null) {
                return@observe
            }
            // A batch under 20 items ends paging. A final page of exactly 20 keeps load-more on,
            // so one more request returns empty and only then stops it.
            if (entity.isEmpty()) {
                viewBinding.smartRefresh.setNoMoreData(true)
            } else if (entity.size < 20) {
                viewBinding.smartRefresh.setNoMoreData(true)
            } else {
                viewBinding.smartRefresh.setNoMoreData(false)
            }
            // The first batch sets the list and later batches append. If the first batch is empty,
            // the empty view is shown instead.
            if (adapter?.itemCount == 0) {
                adapter?.submitList(entity)
                if (adapter?.itemCount == 0) {
                    showEmpty(viewBinding.llContainer)
                }
            } else {
                adapter?.addAll(entity)
            }
        }
        viewModel.transitionRecordBonusLiveData.observe(this) { entity ->
            if (position != 1) return@observe
            viewBinding.smartRefresh.finishLoadMore()
            if (entity == null) {
                return@observe
            }
            if (entity.isEmpty()) {
                viewBinding.smartRefresh.setNoMoreData(true)
            } else if (entity.size < 20) {
                viewBinding.smartRefresh.setNoMoreData(true)
            } else {
                viewBinding.smartRefresh.setNoMoreData(false)
            }
            if (adapter?.itemCount == 0) {
                adapter?.submitList(entity)
                if (adapter?.itemCount == 0) {
                    showEmpty(viewBinding.llContainer)
                }
            } else {
                adapter?.addAll(entity)
            }
        }
        viewModel.transitionRecordVipLiveData.observe(this) { entity ->
            if (position != 2) return@observe
            viewBinding.smartRefresh.finishLoadMore()
            if (entity == null) {
                return@observe
            }
            if (entity.isEmpty()) {
                viewBinding.smartRefresh.setNoMoreData(true)
            } else if (entity.size < 20) {
                viewBinding.smartRefresh.setNoMoreData(true)
            } else {
                viewBinding.smartRefresh.setNoMoreData(false)
            }
            if (adapter?.itemCount == 0) {
                adapter?.submitList(entity)
                if (adapter?.itemCount == 0) {
                    showEmpty(viewBinding.llContainer)
                }
            } else {
                adapter?.addAll(entity)
            }
        }
    }

    private fun showEmpty(rootView: ViewGroup) {
        // Builds the view from the activity on top of the stack rather than the fragment's host.
        // Each call adds another view to the container, so it is not deduplicated.
        val context = ActivityStackManage.currentActivity()
        val layoutEmpty = LayoutEmpty(context)
        layoutEmpty.setEmptyText(CommUtils.getString(R.string.empty_text_no_content))
        layoutEmpty.setEmptyImage(R.drawable.ic_empey_no_content)
        layoutEmpty.setEmptyButtonVisibility(View.GONE)
        rootView.addView(layoutEmpty)
    }
}
