/*
 * Displays one of three transaction record lists in a paged RecyclerView, with the list picked by
 * the integer "position" argument. initData reads that argument and asks the view model to load
 * the matching records. startObserve subscribes to all three record LiveData streams, each wrapped
 * in a TransactionRecordRefresher tagged 0, 1 or 2. initView sets up the SmartRefresh layout for
 * load-more only and attaches a TransactionRecordAdapter to the list. The companion helper adds a
 * no-content placeholder to any parent view group.
 */
package app.recharge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.protobuf.q0_2
import app.movie.listener.FunctionObserver
import app.bindemail.ActionCallback
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.databinding.FragmentTransactionRecordBinding
import com.lorvoza.lang.movie.model.RechargeRecordModel
import com.lorvoza.lang.movie.widget.LayoutEmpty

/**
 * Shows the recharge, bonus or VIP transaction records chosen by the "position" argument.
 */
class TransactionRecordFragment : BaseFragment<FragmentTransactionRecordBinding, RechargeRecordModel>() {
    companion object {
        /**
         * Builds a LayoutEmpty with the no-content text and image, hides its button, and appends
         * it as the last child of parent.
         */
        fun addEmptyView(parent: ViewGroup) {
            val mLayoutEmpty = LayoutEmpty(q0_2.h())
            mLayoutEmpty.setErrorText(ResourceUtils.getString(R.string.empty_text_no_content))
            mLayoutEmpty.errorImage.setImageResource(R.drawable.ic_empey_no_content)
            mLayoutEmpty.errorButton.visibility = View.GONE
            parent.addView(mLayoutEmpty)
        }
    }

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: TransactionRecordAdapter
    /**
     * Which record list this page loads: 0 is recharge, 1 is bonus and 2 is VIP. initData stores
     * it here from the arguments.
     */
    var position = 0
    override fun getViewModelClass(): Class<RechargeRecordModel> =
        RechargeRecordModel::class.java

    override fun initData() {
        // A missing arguments bundle falls back to 0, which means recharge records. Bundle.getInt
        // also returns 0 when the key is absent.
        position = arguments?.getInt("position") ?: 0
        // Values outside 0..2 match no branch, so no request is made and the list receives nothing
        // from here.
        when (position) {
            0 ->{
                viewModel.getTransitionRecord()
            }

            1 ->{
                viewModel.getTransitionBonusRecord()
            }

            2 ->{
                viewModel.getTransitionVipRecord()
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTransactionRecordBinding {
        return FragmentTransactionRecordBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        with(viewBinding.smartRefresh) {
            // Pull-to-refresh is off. Further pages come only through load-more, which is handled
            // by an ActionCallback bound to this fragment.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener(ActionCallback(this@TransactionRecordFragment, 6))
        }
        adapter = TransactionRecordAdapter(this)
        viewBinding.rcList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        viewBinding.rcList.adapter = adapter
    }

    override fun startObserve() {
        // All three streams are observed whatever position is, and each refresher is tagged with
        // the index of its own stream. Using the fragment as lifecycle owner stops delivery once
        // it is destroyed.
        viewModel.transitionRecordLiveData.observe(this, FunctionObserver(24, TransactionRecordRefresher(this, 0)))
        viewModel.transitionRecordBonusLiveData.observe(this,
            FunctionObserver(24, TransactionRecordRefresher(this, 1))
        )
        viewModel.transitionRecordVipLiveData.observe(this, FunctionObserver(24, TransactionRecordRefresher(this, 2)))
    }
}
