/*
 * Shows a bottom-anchored, full-width dialog with an episode grid of six columns and a row of
 * range tabs, each tab covering a group of 30 entries. Callers set the collect count and current
 * episode, then call setData with the episode list; setData builds the tab labels in a sparse
 * array keyed by group index and fills both adapters. Once the view exists, the grid scrolls to
 * the current episode, and a scroll listener works out which tab is selected from the visible
 * items. Updates to the activity-scoped view model's lock data refresh the grid.
 */
package com.lorvoza.lang.movie.ui.dialog

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.pelritro.basicmodule.utils.decoration.GridItemDecoration
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.VideoListTab
import com.lorvoza.lang.movie.databinding.VideoListBottomDialogBinding
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.widget.GridSmoothScroller
import com.lorvoza.lang.style.weight.GlideUtils.loadUrl
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.other.CommUtils

/**
 * itemClick is handed unchanged to the content adapter, so grid item clicks go to the caller.
 */
class VideoListDialog(
    val title: String = "", val subTitle: String = "", val coverImg: String = "",
    val itemClick: (Int) -> Unit = {}
) : DialogFragment() {
    private lateinit var databinding: VideoListBottomDialogBinding

    // Grid positions index into this list, and the scroll listener compares the last visible
    // position with its size.
    internal val contentList = arrayListOf<CollectDetailBean>()// 内容列表(所有分页的内容)

    internal var lockList = arrayListOf<CollectDetailBean>()

    private val tabAdapter: MutableAdapter by lazy { TabAdapter(this) }
    private val contentAdapter: MutableAdapter by lazy { ContentAdapter(this, itemClick = itemClick) }

    private val viewModel by lazy { ViewModelProvider(requireActivity())[VideoDetailModel::class.java] }

    private var collectTimes = 0// 更新次数
    // Read by toList to pick the selected tab and by onCreateView as the scroll target, so
    // setCurrent must run before setData and before the view is created.
    internal var current = 0//当前选中的集数
    internal var totalPosition = 0 // 集数总数

    // 每组的条目数
    internal val groupSize = 30

    // Keys run 0, 1, 2 in insertion order, so each key's position in the array equals the key
    // itself, which toList relies on.
    private val sparseArray = SparseArrayCompat<String>()//记录每一页的相关信息 key:页 value:内容
    internal var tabList: ArrayList<VideoListTab> = arrayListOf()//键值对集合转化列表

    internal var gridManager: GridLayoutManager? = null

    /**
     * 转List
     */
    private fun toList(arrayCompat: SparseArrayCompat<String>): List<VideoListTab> {
        val arrayList = arrayListOf<VideoListTab>()

        val size = arrayCompat.size()
        // A tab is selected when its index equals current / groupSize; for example, current 45
        // gives 45 / 30 = 1, so the second tab is selected.
        for (i in 0 until size) {
            arrayList.add(
                VideoListTab(
                    arrayCompat.valueAt(i).toString(),
                    current / groupSize == i
                )
            )
        }
        return arrayList
    }

    internal fun scrollPosition(select: Int, gridManager: GridLayoutManager) {
        // activity!! throws if the dialog is no longer attached when this is called.
        val gridSmoothScroller = GridSmoothScroller(activity!!)
        gridSmoothScroller.targetPosition = select
        gridManager.startSmoothScroll(gridSmoothScroller)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 不显示标题
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These window attributes are applied again in onStart, so gravity and size hold whichever
        // step the dialog reaches first.
        val windows: android.view.Window? = dialog?.window
        // 去掉Dialog默认的padding
        windows?.decorView?.setPadding(0, 0, 0, 0)
        // 设置Dialog的宽高
        val lp = windows?.attributes
        // 设置Dialog位置
        lp?.gravity = Gravity.BOTTOM
        // 设置宽度
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置高度
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置生效
        windows?.attributes = lp

        val view = inflater.inflate(R.layout.video_list_bottom_dialog, container, false)
        databinding = VideoListBottomDialogBinding.bind(view)

        databinding.rvTab.adapter = tabAdapter
        if (UserConfigs.vipMemberBean.isVip()) {
            databinding.ivBgTop.visibility = View.VISIBLE
            databinding.tvVipTitle.visibility = View.VISIBLE

            SpanUtils.with(databinding.tvVipTitle).appendImage(R.mipmap.ic_list_dialog_vip_1)
                .append("  ")
                .append(CommUtils.getString(R.string.video_list_dailog_title)).create()
        }
        databinding.rvContent.adapter = contentAdapter
        databinding.rvContent.addItemDecoration(
            GridItemDecoration(
                spanCount = 6,
                verticalSpace = 12.dp2px(),
                horizontalSpace = 12.dp2px()
            )
        )
        databinding.image.loadUrl(coverImg, 2.dp2px())// 加载图片
        databinding.title.text = title// 影片名称
        databinding.subTitle.text = subTitle// 集数相关
        databinding.updateTimes.text =
            CommUtils.getString(R.string.update_collect_times, collectTimes)//设置更新集数

        // The six spans match the spanCount given to the item decoration above, so item spacing
        // lines up with the columns.
        gridManager = GridLayoutManager(activity, 6)
        databinding.rvContent.layoutManager = gridManager

        databinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Starts at 0, so scrolling within the first group never triggers a tab refresh.
            var currentHorizontalPos = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The group is taken from the first visible item; for example, first visible
                // position 65 gives 65 / 30 = 2.
                var horizontalPos = gridManager!!.findFirstVisibleItemPosition() / groupSize
                // A short final group may never be first visible, so reaching the last item forces
                // the last tab; with 75 items, seeing item 74 selects tab 2 (61-75).
                if (gridManager!!.findLastVisibleItemPosition() == contentList.size - 1) {
                    horizontalPos = tabList.size - 1
                }
                Log.d("@@@@@@@@@", "horizontalPos:$horizontalPos")
                // The flags are rewritten on every scroll, but the adapter is notified only when
                // the group index changes.
                tabList.forEachIndexed { index, videoListTab ->
                    videoListTab.selected = horizontalPos == index
                }
                // 选中的分组变化时才刷新标签
                if (currentHorizontalPos != horizontalPos) {
                    tabAdapter.notifyDataSetChanged()
                }
                currentHorizontalPos = horizontalPos
            }
        })
        //跳转到指定位置
        scrollPosition(current, gridManager!!)
        //锁租集数
        viewModel.videoLocksLiveData.observe(viewLifecycleOwner) {
            // Observing with viewLifecycleOwner ties this observer to the view, so it stops when
            // the view is destroyed.
            contentAdapter.notifyDataSetChanged()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        val window: android.view.Window? = dialog?.window
        // 设置整体布局位置
        window?.setGravity(Gravity.BOTTOM)
        // 设置Dialog弹出和退出动画
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        // 设置Dialog宽高
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    // The value is only read when the view is created, so a later call does not update the text
    // already shown.
    fun setCollectTimes(collectTimes: Int = 0) {
        this.collectTimes = collectTimes
    }

    fun setCurrent(current: Int = 0) {
        this.current = current
    }

    fun setData(lockList: ArrayList<CollectDetailBean> = arrayListOf()) {
        // An empty list is ignored, so the previous tabs and content stay in place.
        if (lockList.isNotEmpty()) {
            // 集数信息 集合大小
            totalPosition = lockList.size
            sparseArray.clear()
            // Each step starts a group, and the last label is capped at the total; for example, 75
            // entries give "1-30", "31-60" and "61-75".
            for (i in 0 until totalPosition step groupSize) {
                sparseArray.put(
                    i / groupSize,
                    "${1 + i}-${if (i + groupSize > totalPosition) totalPosition else i + groupSize}"
                )
            }
            tabList.clear()
            tabList.addAll(toList(sparseArray))
            tabAdapter.notifyDataSetChanged()
            contentList.clear()
            contentList.addAll(lockList)
            contentAdapter.notifyDataSetChanged()
        }
    }
}
