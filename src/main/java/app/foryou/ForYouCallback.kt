/*
 * Handles two kinds of async results for ForYouFragment, chosen by kind: 0 feeds a page of movies
 * into the pager's adapter, and any other value shares a returned link. When autoPlayEnabled is
 * set, movie results replace the list and restore the saved page; otherwise they are appended and
 * a BannerSwitchTask is posted. Share results open the platform share and mark today's share as
 * done for platforms 1 and 2.
 */
package app.foryou

import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.bean.ShareLinkBean
import com.lorvoza.lang.movie.databinding.FragmentForYouBinding
import app.ui2.ResourceUtils
import app.context.ShareHelper

class ForYouCallback(
    val fragment: ForYouFragment,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // A null or empty list leaves the adapter untouched.
                val items = result as List<FindMovieBean>?
                if (!items.isNullOrEmpty()) {
                    val f = fragment
                    if (f.autoPlayEnabled) {
                        // A refresh replaces the whole list and jumps back to the current page
                        val list = f.adapter.items
                        list.clear()
                        list.addAll(items)
                        f.adapter.notifyDataSetChanged()
                        f.autoPlayEnabled = false
                        val binding = f.viewBinding as FragmentForYouBinding
                        binding.viewPager2.setCurrentItem(f.currentPosition, false)
                    } else {
                        val adapter = f.adapter
                        if (items.isNotEmpty()) {
                            adapter.items.addAll(items)
                            adapter.notifyDataSetChanged()
                        }
                        val binding2 = f.viewBinding as FragmentForYouBinding
                        // The task goes onto the pager view's queue, so it runs on the UI thread
                        // 200 ms after the append.
                        binding2.viewPager2.postDelayed(BannerSwitchTask(f, 2), 200L)
                    }
                }
            }
            else -> {
                val bean = result as ShareLinkBean?
                if (bean != null) {
                    val link = bean.link
                    // A missing or empty link returns here, so neither the share nor the
                    // share-today mark happens.
                    if (link == null || link.length == 0) {
                        return
                    }
                    val activity = fragment.getActivity()
                    if (activity != null) {
                        // A null platform falls back to 4 for the share call only, so the check
                        // below still sees null and skips the mark. The mark is set even when no
                        // activity was available to share.
                        ShareHelper.shareToPlatform(
                            activity,
                            ResourceUtils.getString(R.string.share_third_text),
                            bean.link,
                            bean.platform ?: 4
                        )
                    }
                    if (bean.platform != null && bean.platform == 1 ||
                        (bean.platform != null && bean.platform == 2)
                    ) {
                        UserConfigs.finishShareToday()
                    }
                }
            }
        }
    }
}
