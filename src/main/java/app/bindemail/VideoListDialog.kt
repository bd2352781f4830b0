/*
 * Shows a bottom panel that lists a title's episodes in a six-column grid, with a row of tabs
 * above it. The tab and episode adapters are created lazily over the tabs and episodes lists.
 * VideoTabAction and VideoListAction build their holders and handle clicks.
 * VideoListScrollListener keeps the selected tab in line with the grid's scroll position. Lock
 * info comes from the activity's VideoDetailModel and is applied whenever its LiveData emits.
 * scrollPosition and updateEpisode are read in onCreateView, so they must be set before the view
 * is created.
 */
package app.bindemail

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.collection.SparseArrayCompat
import app.grid.GridSpacingDecoration
import app.imageload.RoundedImageRunnable
import app.scroll.CenterSmoothScroller
import app.ui.click.ClickHandler
import app.ui2.ResourceUtils
import app.videodetail.VideoDetailCallback
import app.videodetail.VideoDetailInitializer
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.frame.adapter.BaseVH
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.VideoListTab
import com.lorvoza.lang.movie.databinding.VideoListBottomDialogBinding
import com.lorvoza.lang.movie.model.VideoDetailModel
import kotlin.jvm.internal.Ref

class VideoListDialog(
    val title: String,
    val videoId: Int,
    val subTitle: String,
    val coverImg: String,
    val itemClick: VideoDetailCallback,
    val topClick: VideoDetailInitializer,
    val onDismiss: VideoDetailInitializer
) : DialogFragment() {
    /**
     * This is the adapter position the grid scrolls to when it opens, and it is also handed to
     * every episode holder.
     */
    @JvmField
    var scrollPosition: Int = 0

    /**
     * This value is formatted into the update text only once, in onCreateView.
     */
    @JvmField
    var updateEpisode: Int = 0

    /**
     * This is the upper bound for tab clicks: VideoTabAction scrolls only when index * pageSize is
     * below it.
     */
    @JvmField
    var totalCount: Int = 0

    /**
     * The layout manager stays null until onCreateView runs, and the scroll listener and tab
     * clicks dereference it with !!, so they must not run before then.
     */
    @JvmField
    var layoutManager: GridLayoutManager? = null

    /**
     * This list backs contentAdapter, and its size tells the scroll listener which position is the
     * last episode.
     */
    @JvmField
    val episodes: ArrayList<Any?> = ArrayList()

    @JvmField
    val collectDetails: ArrayList<CollectDetailBean> = ArrayList()

    /**
     * This is the number of episodes per tab: position p belongs to tab p / 30, and tab i starts
     * at i * 30. For example, position 65 is in tab 2, which starts at 60.
     */
    @JvmField
    val pageSize: Int = 30

    @JvmField
    val stateHolder: SparseArrayCompat<Any> = SparseArrayCompat(0)

    /**
     * This list backs tabAdapter, and its selected flags are rewritten by both the scroll listener
     * and tab clicks.
     */
    @JvmField
    val tabs: ArrayList<VideoListTab> = ArrayList()

    @JvmField
    val detailModelLazy: Lazy<VideoDetailModel> = lazy {
        // requireActivity scopes the model to the host activity, so other screens of the same
        // activity share it. It also throws if the fragment is not attached when the model is
        // first used.
        ViewModelProvider(requireActivity())
            .get(VideoDetailModel::class.java)
    }

    @JvmField
    val tabAdapter: Lazy<MutableAdapter> = lazy {
        MutableAdapter(this.tabs).also {
            // A single kind 0 action serves as the factory for every tab holder.
            val tabHolders = VideoTabAction(this, it, 0)
            it.addVhDelegate(VideoListTab::class.java) { parent -> tabHolders(parent) as BaseVH<VideoListTab> }
        }
    }

    @JvmField
    val contentAdapter: Lazy<MutableAdapter> = lazy {
        MutableAdapter(this.episodes as List<Any>).also {
            val episodeHolders = VideoListAction(this, 1)
            it.addVhDelegate(CollectDetailBean::class.java) { parent -> episodeHolders(parent) as BaseVH<CollectDetailBean> }
        }
    }

    override fun onCreate(p0: Bundle?) {
        super.onCreate(p0)
        // setStyle has to run before the dialog is created, so it is called here rather than in
        // onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //getDialog()Returns the Dialog shown by this fragment.
        //getWindow() Retrieve the current Window for the activity.
        //getDecorView() Retrieve the top-level window decor view containing the standard window frame/decorations and the client's content inside of that.
        getDialog()?.getWindow()?.getDecorView()?.setPadding(0, 0, 0, 0)
        // Bottom gravity with full width and wrap-content height makes the panel span the bottom
        // of the screen; onStart applies this again.
        val window: Window? = getDialog()?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window?.setAttributes(params)


        val rootView = inflater.inflate(R.layout.video_list_bottom_dialog, container, false)
        val binding = VideoListBottomDialogBinding.bind(rootView)
        /**
         * init the data and ui here
         */
        binding?.rvTab?.adapter = tabAdapter.value as MutableAdapter

        // VIP users also get the header background and a title that starts with an icon.
        if (UserConfigs.vipMemberBean.isVip) {
            binding.ivBgTop.visibility = View.VISIBLE
            binding.tvVipTitle.visibility = View.VISIBLE
            SpanUtils.with(binding.tvVipTitle)
                .appendImage(R.mipmap.ic_list_dialog_vip_1, 0)
                .append("  ")
                .append(ResourceUtils.getString(R.string.video_list_dailog_title))
                .create()
        }
        binding?.rvContent?.adapter = this.contentAdapter.value as MutableAdapter

        // 添加间距
        binding?.rvContent?.addItemDecoration(
            GridSpacingDecoration().apply {
                // The decoration's span count must equal the GridLayoutManager's 6 columns, or the
                // spacing is spread across the wrong items.
                spanCount = 6
                spacing = c_2.d(12f)
                verticalSpacing = c_2.d(12f)
                headerCount = 0 // 无header
            }
        )

        binding?.let { panelBinding ->
            panelBinding.image.post(
                RoundedImageRunnable(
                    panelBinding.image,
                    coverImg,
                    null,
                    c_2.d(2f).toFloat()
                )
            )

            panelBinding.title.text = title
            panelBinding.subTitle.text = subTitle
            panelBinding.updateTimes.text = ResourceUtils.formatString(
                R.string.update_to_which_episode2,
                updateEpisode
            )
        }

        layoutManager =
            GridLayoutManager(activity, 6)
        binding?.rvContent?.layoutManager = layoutManager

        // This shared holder starts at 0 and keeps the last selected tab index, so the listener
        // refreshes the tabs only when the index changes.
        val lastPosition: Ref.IntRef = Ref.IntRef()


        binding?.rvContent?.addOnScrollListener(
            VideoListScrollListener(this,lastPosition)
        )

        // scroll to the current episode
        layoutManager!!.startSmoothScroll(
            CenterSmoothScroller(activity!!).apply {
                // The smooth scroll centres the current episode; activity!! throws if the fragment
                // is detached.
                targetPosition = scrollPosition
            }
        )

        // The observer is bound to this dialog's view lifecycle.
        val lockAction = VideoListAction(this, 0)
        // Each emission of the lock list is handled by VideoListAction kind 0.
        detailModelLazy.value.videoLocksLiveData.observe(viewLifecycleOwner) { lockAction(it) }

        // The collect button shows only for non-VIP users, and its clicks go to ClickHandler with
        // code 25.
        if (!UserConfigs.vipMemberBean.isVip) {
            binding.collectDTop.visibility = View.VISIBLE
        } else {
            binding.collectDTop.visibility = View.GONE
        }

        binding.collectDTop.setOnClickListener(ClickHandler(this, 25))

        // The label is hidden when the rate is null or blank; otherwise it shows the rate text.
        binding.collecDTopOff.visibility = if (UserConfigs.vipPresentRate.value.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.collecDTopOff.text = UserConfigs.vipPresentRate.value ?: ""

        return rootView
    }

    // 对话窗口消失的时候回调，接收当前的dialog
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The constructor callback runs after the framework's own dismiss handling.
        onDismiss.invoke()
    }

    override fun onStart() {
        super.onStart()
        getDialog()?.getWindow()?.setGravity(Gravity.BOTTOM)
        getDialog()?.getWindow()?.setWindowAnimations(R.style.DialogAnimation)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which repeat the width and height set in
        // onCreateView.
        getDialog()?.getWindow()?.setLayout(-1, -2)
    }
}
