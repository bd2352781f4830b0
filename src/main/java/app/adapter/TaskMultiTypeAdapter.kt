/*
 * A SubmitListAdapter that starts with an empty list and maps view types 1, 2 and 3 to the
 * big-inbox, small-inbox and inbox-item delegates, each given this adapter as owner.
 */
package app.adapter

import app.foryou.MultiActionFunction
import multitype.SubmitListAdapter

class TaskMultiTypeAdapter(
    itmeClick: MultiActionFunction
) :
    SubmitListAdapter<Any>(emptyList()) {

    @JvmField
    val itemClick: (Any?, Any?) -> Any? = itmeClick

    init {
        addItemType(1, BigInboxDelegate(this))
        addItemType(2, SmallInboxDelegate(this))
        addItemType(3, InboxItemDelegate(this))

        itemViewTypeListener = com.google.android.datatransport.runtime.a_2(29)
    }

}
