/*
 * Resolves list item view types and handles results, with the constructor value a choosing the
 * branch in both methods: 27 maps home tab items, 28 rank items, and any other value inbox items;
 * 25 ends a pending result and restarts device login, while any other value moves the dialog queue
 * on.
 */
package com.google.android.datatransport.runtime

import adapter.ItemViewTypeResolver
import api.ResultCallback
import app.dialog.DialogQueue
import app.events.ResultHelper
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.bean.InboxBean
import com.lorvoza.lang.movie.bean.RankListBean

/**
 * The app's view-type resolver of its lists and a result callback; [a] selects which behaviour the
 * methods perform.
 */
class a_2(@JvmField val a: Int) : ResultCallback, ItemViewTypeResolver {
    /**
     * Each branch casts the item at position to its own bean type, so a must match what the list
     * holds or the cast throws.
     */
    override fun resolveViewType(position: Int, list: List<*>): Int {
        when (a) {
            27 -> {
                var type = -1
                // Types 1 to 8 keep their own value and 9 shares 4's view type; any other type,
                // such as 10, gives -1.
                when ((list[position] as HomeTabListBean).type) {
                    1 -> type = 1
                    2 -> type = 2
                    3 -> type = 3
                    4, 9 -> type = 4
                    5 -> type = 5
                    6 -> type = 6
                    7 -> type = 7
                    8 -> type = 8
                }
                return type
            }
            28 -> {
                // Only rank type 1 gives view type 1; every other type, such as 0 or 2, gives 0.
                val type = if ((list[position] as RankListBean).type != 1) {
                    0
                } else {
                    1
                }
                return type
            }
            else -> {
                // imgUrl is checked first, so an item with both URLs gives 1, one with only
                // coverImgUrl gives 2, and one with neither gives 3.
                val type = if ((list[position] as InboxBean).imgUrl != null) {
                    1
                } else if ((list[position] as InboxBean).coverImgUrl != null) {
                    2
                } else {
                    3
                }
                return type
            }
        }
    }

    override fun onResult(any: Any?) {
        when (a) {
            25 -> {
                ResultHelper.pending = false
                UserConfigs.reStartDeviceLogin()
            }
            else -> {
                // Clears the showing flag before showNext runs.
                DialogQueue.showing = false
                DialogQueue.showNext()
            }
        }
    }
}
