/*
 * Shows a list of fragments as ViewPager pages. It batches all fragment changes of one pager
 * update into a single transaction. ViewPager calls startUpdate first, then instantiateItem,
 * destroyItem and setPrimaryItem, and finally finishUpdate, which commits that shared
 * mCurTransaction. Detached pages stay in the FragmentManager under a position-based tag, so
 * instantiating the page again re-attaches the same fragment. Only the selected page is allowed to
 * reach RESUMED; the others are capped at STARTED. A newly selected page, except position 1, fades
 * and scales in.
 */
package app.adapter

import android.annotation.SuppressLint
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lorvoza.lang.movie.base.BaseFragment

class FragmentSwitchAdapter(activity: FragmentActivity) : PagerAdapter() {

    /**
     * Set in startUpdate. Until then, addFragment cannot notify the pager or adjust its offscreen
     * limit.
     */
    private var mViewPager: ViewPager? = null

    private val mFragmentManager: FragmentManager

    /**
     * A pending transaction shared by the adapter's methods. Whichever method needs it first
     * creates it, and finishUpdate commits it and clears it.
     */
    private var mCurTransaction: FragmentTransaction? = null

    private var mCurrentPrimaryItem: Fragment? = null

    /**
     * True while a commit is running, so a nested finishUpdate call does not commit a second time.
     */
    private var mInFinishUpdate = false

    /**
     * Selects lifecycle capping (setMaxLifecycle) instead of userVisibleHint for marking the
     * visible page.
     */
    private var behavior = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT

    /**
     * While true, the offscreen page limit equals the page count, so no page is destroyed by
     * scrolling away.
     */
    private var keepAllPage = true

    private var mFragmentArrayList = ArrayList<Fragment>()
    /**
     * Kept the same length as mFragmentArrayList, with one empty title per page, so getPageTitle
     * indexes line up.
     */
    private var mTitleArrayList = ArrayList<String>()

    /**
     * The page animated most recently. Repeated setPrimaryItem calls for the same page therefore
     * do not restart the animation.
     */
    private var mPendingFragment: Fragment? = null

    init {
        mFragmentManager = activity.supportFragmentManager
    }

    /**
     * 添加页面
     */
    fun addFragment(fragment: BaseFragment<*, *>) {
        // The title is added alongside the fragment so both lists keep the same size.
        mFragmentArrayList.add(fragment)
        mTitleArrayList.add("")
        // Pages added before startUpdate ran are picked up when the pager first reads the count.
        mViewPager?.apply {
            notifyDataSetChanged()
            offscreenPageLimit = if (keepAllPage) mFragmentArrayList.size else 1
        }
    }


    fun getFragment(position: Int): Fragment {
        return mFragmentArrayList[position]
    }


    /**
     * The fragment is detached, not removed. It stays in the manager under its tag, so
     * instantiateItem can find it and re-attach it.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val fragment = item as Fragment
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction()
        }
        mCurTransaction!!.detach(fragment)
        if (fragment === mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        if (mCurTransaction != null) {
            if (!mInFinishUpdate) {
                try {
                    mInFinishUpdate = true
                    // Commits synchronously, and does not throw if the activity's state has
                    // already been saved.
                    mCurTransaction!!.commitNowAllowingStateLoss()
                } finally {
                    mInFinishUpdate = false
                }
            }
            mCurTransaction = null
        }
    }

    override fun getCount(): Int {
        return mFragmentArrayList?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitleArrayList[position]
    }

    @SuppressLint("CommitTransaction")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction()
        }
        // The tag uses the page's position, so a fragment restored after recreation is found under
        // the same tag and re-attached instead of being added again. For example, container id 7
        // and position 2 give "android:switcher:7:2".
        val tag = "android:switcher:" + container.id + ":" + position.toLong()
        // A found fragment replaces the list entry, so the list and the manager refer to the same
        // instance.
        var fragment = mFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            mFragmentArrayList[position] = fragment
            mCurTransaction?.attach(fragment)
        } else {
            fragment = getFragment(position)
            mCurTransaction?.add(container.id, fragment, tag)
        }
        // A page that is not the selected one gets its menu hidden and is capped at STARTED.
        // setPrimaryItem later lifts the selected page to RESUMED.
        if (fragment !== mCurrentPrimaryItem) {
            fragment.apply {
                setMenuVisibility(false)
                if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    mCurTransaction?.setMaxLifecycle(this, Lifecycle.State.STARTED)
                } else {
                    userVisibleHint = false
                }
            }
        }
        return fragment
    }


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return (`object` as Fragment).view === view
    }

    /**
     * Nothing is saved or restored here; after recreation, pages kept by the fragment manager are
     * found again by their tags.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * The previous primary page is lowered to STARTED with its menu hidden, and the new one is
     * raised to RESUMED. These changes go into the shared transaction, which finishUpdate commits.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        val fragment = item as Fragment
        if (fragment !== mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem?.setMenuVisibility(false)
                if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    if (mCurTransaction == null) {
                        mCurTransaction = mFragmentManager.beginTransaction()
                    }
                    mCurTransaction?.setMaxLifecycle(mCurrentPrimaryItem!!, Lifecycle.State.STARTED)
                } else {
                    mCurrentPrimaryItem?.userVisibleHint = false
                }
            }
            fragment.setMenuVisibility(true)
            if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                if (mCurTransaction == null) {
                    mCurTransaction = mFragmentManager.beginTransaction()
                }
                mCurTransaction?.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else {
                fragment.userVisibleHint = true
            }
            mCurrentPrimaryItem = fragment
        }

        //设置动画
        if (mPendingFragment !== item) {
            mPendingFragment = fragment
            if (position != 1 && fragment != null) {
                fragment.view?.apply {
                    scaleX = 0.9f
                    scaleY = 0.9f
                    alpha = 0f
                    animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(300)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                }
            }
        }
    }

    /**
     * A view id is required, because fragments are added to the container by its id and their tags
     * include it. The pager is captured here so that later addFragment calls can notify it.
     */
    override fun startUpdate(container: ViewGroup) {
        check(container.id != View.NO_ID) { "ViewPager with adapter $this requires a view id" }
        if (container is ViewPager) {
            mViewPager = container
            mViewPager?.offscreenPageLimit = if (keepAllPage) count else 1
        }
    }

    /**
     * The only behavior value defined, and the default of the behavior field.
     */
    companion object {
        /**
         * Only the current fragment is RESUMED, all other fragments are
         * limited to STARTED.
         */
        private const val BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1
    }
}
