/*
 * Bottom-anchored dialog for picking an episode, with a four-column grid of episode numbers below
 * a horizontal tab strip. Construction inflates the layout, wires both lists and fills tabList
 * from movieList, and showDialog then displays it. Above maxGroupSize episodes each tab covers a
 * block of 16; otherwise each tab is one episode, and the code tells the two modes apart by
 * comparing the two list sizes. Both updateState and grid scrolling map an episode index to a tab,
 * scroll the strip through smoothMoveToPosition and set the playing flags the adapters render.
 */
package com.lorvoza.lang.movie.widget

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.frame.adapter.SimpleGapItemDecor
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.SelectPlayTabBean
import com.lorvoza.lang.movie.databinding.DialogSelectPlayBinding
import com.lorvoza.lang.style.R
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.other.CommUtils

/**
 * activity must be non-null, because initView dereferences it during construction; updateState
 * writes the playing flags of the items in movieList.
 */
class BottomSelectPlayerDialog(val activity: Activity?, private val title: String, internal val movieList: ArrayList<CollectDetailBean>,
    internal val itemClick: ((position: Int) -> Unit)? = null) {

    fun dismiss() {
        overdialog?.dismiss()
    }

    private var overdialog: Dialog? = null

    private lateinit var binding: DialogSelectPlayBinding

    /**
     * Four columns; smoothScrollToPosition goes through GridSmoothScroller, so a smooth-scrolled
     * target ends at the top of the grid.
     */
    private val gridLayoutManager: GridLayoutManager by lazy {
        object : GridLayoutManager(activity, 4) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State,
                position: Int
            ) {
                val smoothScroller = GridSmoothScroller(recyclerView.context)
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
    }

    private val numAdapter: MutableAdapter by lazy {
        object : MutableAdapter(R.layout.uscore_item_select_play_num) {
            /**
             * Marks the chosen episode and moves the tab strip before the position is passed to
             * itemClick.
             */
            fun listener(position: Int) {
                updateState(position)
                this@BottomSelectPlayerDialog.itemClick?.invoke(position)
            }
        }
    }

    private val tabAdapter: MutableAdapter by lazy { object : MutableAdapter(R.layout.uscore_item_select_play_group) {} }

    /**
     * Pending target and one-shot flag for the second pass of smoothMoveToPosition when the target
     * lies past the last visible tab.
     */
    private var mToPosition = 0
    private var mShouldScroll = false

    /**
     * Last highlighted tab, which lets the grid scroll listener skip notifyDataSetChanged while
     * the tab is unchanged.
     */
    private var selectTabNow = 0

    /**
     * Episodes per tab, and the count above which episodes are grouped.
     */
    private val maxGroupSize=16
    internal val tabList = arrayListOf<SelectPlayTabBean>()

    init {
        initView()
    }

    private fun initView() {
            overdialog = Dialog(activity!!, R.style.custom_dialog)
            binding = DialogSelectPlayBinding.inflate(
                LayoutInflater.from(
                    activity
                )
            )
            overdialog!!.setContentView(binding.root)
            binding.tvVideoName.text = title
            //选集列表
            binding.rvList.layoutManager = gridLayoutManager
            binding.rvList.addItemDecoration(
                SimpleGapItemDecor(
                    horizontalGap =0.dp2px(),
                    verticalGap =0.dp2px(),
                    includeTopAndBottom = true,
                )
            )
            binding.rvList.adapter = numAdapter
            //列表滚动效果设置
            binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisible = gridLayoutManager.findFirstVisibleItemPosition()
                    // The tab follows the last fully visible episode; with 40 episodes,
                    // lastVisible 19 selects tab 1 (16 ≤ 19 < 32).
                    val lastVisible = gridLayoutManager.findLastCompletelyVisibleItemPosition()
                    if (movieList.size != tabList.size) {//超过16集的时候显示分组
                        // indexOfFirst gives -1 when no block contains lastVisible, for example
                        // when nothing is fully visible; then no tab is marked playing.
                        val position = tabList.indexOfFirst { selectPlayTabBean ->
                            selectPlayTabBean.startPosition <= lastVisible && lastVisible < selectPlayTabBean.startPosition + maxGroupSize
                        }
                        smoothMoveToPosition(
                            binding.rvTabList,
                            position
                        )
                        tabList.forEachIndexed { index, it ->
                            it.playing = index == position
                        }
                        if (selectTabNow != position) {
                            selectTabNow = position
                            tabAdapter.notifyDataSetChanged()
                        }
                    }

                }
            })
            //选集分组tab
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            binding.rvTabList.layoutManager = linearLayoutManager
            binding.rvTabList.addItemDecoration(
                SimpleGapItemDecor(
                    horizontalGap = 20.dp2px(),
                    includeTopAndBottom = true
                )
            )
            binding.rvTabList.adapter = tabAdapter

        initData()
    }
    /**
     * 滑动RecyclerView到指定位置
     */
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        // Layout positions of the first and last attached children, that is, the tabs now on
        // screen.
        val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        val lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))
        when {position < firstItem -> {
            mRecyclerView.smoothScrollToPosition(position)//跳转位置在第一个可见项之前
        }
        position <= lastItem -> {
            // Attached children are in layout order, so the child index is position minus
            // firstItem; scrolling horizontally by its left edge brings it to the strip's start.
            // Example: firstItem 3, target 5 gives child 2.
            val movePosition = position - firstItem
            if (movePosition >= 0 && movePosition < mRecyclerView.childCount) {
                val left = mRecyclerView.getChildAt(movePosition).left
                mRecyclerView.smoothScrollBy(left, 0)
            }//跳转位置在第一个可见位置之后
        }
        else ->{
            // This call only brings the target into view. The listener waits for the scroll to go
            // idle and calls this method again, which then takes the middle branch and aligns the
            // tab to the start; clearing mShouldScroll keeps that to one pass.
            mRecyclerView.smoothScrollToPosition(position) //跳转位置在最后可见项之后
            mToPosition = position
            mShouldScroll = true
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mShouldScroll = false
                        smoothMoveToPosition(mRecyclerView, mToPosition)
                    }
                }
            })
        }
        }
    }

    fun initData() {
        // Example: 40 episodes give tabs starting at 0, 16 and 32, labelled from 1–16, 17–32 and
        // 33–40; end is clamped for the last, shorter block. Each call appends to tabList without
        // clearing it.
        if (movieList.size > maxGroupSize) {
            for (i in 0 until movieList.size step maxGroupSize) {
                var end = i + maxGroupSize
                if (end > movieList.size) {
                    end = movieList.size
                }
                val point = SelectPlayTabBean(CommUtils.getString(com.lorvoza.lang.movie.R.string.gathers,i + 1, end), i, false)
                tabList.add(point)
            }
        } else {
            // With 16 or fewer episodes there is one tab per episode, so tabList.size equals
            // movieList.size, the test used elsewhere to detect this mode; an empty movieList
            // leaves tabList empty.
            movieList.forEachIndexed { index, _ ->
                val movieNum = SelectPlayTabBean(
                    CommUtils.getString(
                        com.lorvoza.lang.movie.R.string.gather,
                        index + 1
                    ),
                    index,
                    false
                )
                tabList.add(movieNum)
            }
        }

    }

    fun showDialog() {
        val _dialog = overdialog ?: return
        _dialog.show()
        val window: Window = _dialog.window!!
        val wl: WindowManager.LayoutParams =
            window.attributes
        // No decor padding, full width, wrap-content height and bottom gravity lay the dialog
        // flush along the bottom of the screen.
        window.decorView.setPadding(0, 0, 0, 0)
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        window.setGravity(Gravity.BOTTOM)
        window.attributes = wl
    }

    /**
     * Indexes at or past movieList.size are ignored. With 40 episodes, current 35 selects tab 2
     * (32 ≤ 35 < 48) and stores it in selectTabNow, so the scroll listener does not refresh again
     * for that tab.
     */
    fun updateState(current: Int = 0) {
        if (current >= movieList.size) {
            return
        }
        movieList.forEachIndexed { index, it ->
            it.playing = index == current
        }
        numAdapter.notifyDataSetChanged()
        if (movieList.size != tabList.size) {//超过16集的时候显示分组
            val position = tabList.indexOfFirst { selectPlayTabBean ->
                selectPlayTabBean.startPosition <= current && current < selectPlayTabBean.startPosition + maxGroupSize
            }
            smoothMoveToPosition(
                binding.rvTabList,
                position
            )
            tabList.forEachIndexed { index, it ->
                it.playing = index == position
            }
            selectTabNow = position
        } else {//不超过16集不显示分组
            // Here tabs map one-to-one to episodes, so current doubles as the tab index.
            smoothMoveToPosition(
                binding.rvTabList,
                current
            )
            tabList.forEachIndexed { index, it ->
                it.playing = index == current
            }
        }
        tabAdapter.notifyDataSetChanged()
    }
}
