/*
 * Presents a video's downloadable items in a bottom-anchored, full-width dialog where the user
 * picks items, starts downloads or opens the download manager, with storage used and free shown as
 * highlighted text. The model and the grid adapter are created lazily through
 * DownloadSelectSupplier. The adapter's item clicks go through DownloadSelectLambda type 2 into
 * the model's selectItem. onCreateView wires the buttons and attaches five LiveData observers
 * backed by DownloadSelectLambda handlers, then asks the model to load the list for fakeId and
 * source. Those handlers redraw rows and call refreshButtons, which rebuilds the button bar from
 * the current selection.
 */
package app.bindemail

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.DownloadSelectAdapter
import app.context.AppUtils
import app.download2.DownloadTaskManager2
import app.text.SizeHighlighter
import app.ui2.ResourceUtils
import app.videodetail.VideoDetailInitializer
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.databinding.DialogDownloadSelectBinding
import com.lorvoza.lang.movie.model.DownloadSelectModel

class DownloadSelectDialog(
    context: Context,
    private val fakeId: String,
    private val source: Int,
    private val manageable: Boolean? = true,
    private val onDismiss: VideoDetailInitializer? = null,
) :
    DialogFragment() {

    /**
     * Set in onCreateView; until then refreshButtons does nothing.
     */
    private var binding: DialogDownloadSelectBinding? = null

    /**
     * Scoped to this fragment by ViewModelProvider through supplier type 0; the cast is needed
     * because the supplier is typed to return Any.
     */
    @Suppress("UNCHECKED_CAST")
    val model: DownloadSelectModel by lazy(DownloadSelectSupplier(0, this) as () -> DownloadSelectModel)

    /**
     * Built with a DownloadSelectLambda type 2 click handler, so a tapped item is passed to the
     * model's selectItem.
     */
    @Suppress("UNCHECKED_CAST")
    val adapter: DownloadSelectAdapter by lazy(DownloadSelectSupplier(1, this) as () -> DownloadSelectAdapter)

    /**
     * Derives the button bar by comparing the selection with the selectable items. With three
     * state-0 items all selected, select-all hides while cancel and start show. With none
     * selected, the manager button shows unless manageable is exactly false, so null counts as
     * allowed.
     */
    fun refreshButtons() {
        binding?.let { binding ->
            val selected = model.selectedListLiveData.value ?: arrayListOf()
            // Only items with state 0 count as selectable; a missing list is treated as empty,
            // which keeps select-all visible and cancel hidden.
            val list = model.videoListLiveData.value?.filterTo(ArrayList()) {
                it.state == 0
            } ?: arrayListOf()
            binding.downloadBtnToManager.visibility =
                if (selected.isEmpty() && manageable != false) View.VISIBLE else View.GONE
            binding.downloadBtnStart.visibility =
                if (selected.isNotEmpty()) View.VISIBLE else View.GONE
            binding.downloadBtnSelectAll.visibility =
                if (selected.size >= list.size && list.isNotEmpty()) View.GONE else View.VISIBLE
            binding.downloadBtnCancel.visibility =
                if (selected.size == list.size && list.isNotEmpty()) View.VISIBLE else View.GONE

            //更新数量
            val runningTasks =
                DownloadTaskManager2.getTasksByStates(
                    listOf(2, 1, 3)
                )
            // Counts tasks in states 2, 1 and 3. The badge hides at zero and caps its text, so 99
            // shows as 99 and 120 as 99+.
            val runningCount = runningTasks.size
            binding.downloadBtnToManagerCount.visibility =
                if (runningCount > 0) View.VISIBLE else View.GONE
            binding.downloadBtnToManagerCount.text =
                if (runningCount > 99) "99+" else runningCount.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the no-title, full-screen style applies when the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Drops the decor padding and pins the window to the bottom at full width and content
        // height; onStart applies gravity and layout again once the dialog is started.
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }

        val view = inflater.inflate(R.layout.dialog_download_select, container, false)
        binding = DialogDownloadSelectBinding.bind(view).also { binding ->
            binding.downloadSelectBack.setOnClickListener(DownloadSelectClickListener(this, 0))
            // The empty listener makes the body consume its own taps, so they are not handled by
            // views beneath it.
            binding.downloadSelectBody.setOnClickListener { v -> }
            binding.downloadSelectClose.setOnClickListener(DownloadSelectClickListener(this, 1))
            binding.downloadBtnCancel.setOnClickListener(DownloadSelectClickListener(this, 2))
            binding.downloadBtnStart.setOnClickListener(DownloadSelectClickListener(this, 3))
            binding.downloadBtnSelectAll.setOnClickListener(DownloadSelectClickListener(this, 4))
            binding.downloadBtnToManager.setOnClickListener(DownloadSelectClickListener(this, 5))
            binding.downloadList.layoutManager = GridLayoutManager(context, 6)
            binding.downloadList.adapter = adapter

            //设置空间大小
            val usedText = AppUtils.formatFileSize(DownloadTaskManager2.getTotalStorageUsed())
            // getOrNull keeps an empty storage-info list from throwing; leftText is then null when
            // it is formatted into the string.
            val leftText = AppUtils.getStorageInfo().getOrNull(0)
            binding.downloadStorageUsed.apply {
                SizeHighlighter.highlightSizes(
                    this,
                    ResourceUtils.getString(R.string.used_storage, usedText),
                    Color.parseColor("#FFFBD913")
                )
            }
            binding.downloadStorageTotal.apply {
                SizeHighlighter.highlightSizes(
                    this,
                    ResourceUtils.getString(R.string.free_storage_size, leftText),
                    Color.parseColor("#FFFBD913")
                )
            }

            // Codes follow DownloadSelectLambda, where 5 falls to the else branch for the video
            // list. The observers are tied to the fragment's lifecycle, and loading starts only
            // after all five are attached.
            val videoListChanged = DownloadSelectLambda(5, this)
            val selectionChanged = DownloadSelectLambda(0, this)
            val locksChanged = DownloadSelectLambda(1, this)
            val progressChanged = DownloadSelectLambda(3, this)
            val modeChanged = DownloadSelectLambda(4, this)
            model.videoListLiveData.observe(this) { videoListChanged(it) }
            model.selectedListLiveData.observe(this) { selectionChanged(it) }
            model.videoLocksLiveData.observe(this) { locksChanged(it) }
            model.runningTaskLiveData.observe(this) { progressChanged(it) }
            model.isSelectedMode.observe(this) { modeChanged(it) }
            model.loadVideoList(fakeId, source)
        }
        // Runs once the binding exists, so the bar shows a state before any LiveData value
        // arrives.
        refreshButtons()
        return view
    }

    /**
     * The optional callback runs after the fragment's own dismissal handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
