package app.adapter

import app.foryou.MultiActionFunction
import multitype.SubmitListAdapter

class TaskMultiTypeAdapter(
    itmeClick: MultiActionFunction
) :
    SubmitListAdapter<MultiItemEntity>(emptyList()) {

    @JvmField
    val itmeClick: Function2<*, *, *> = itmeClick

    init {
        // View types 1, 2 and 3 each get their own delegate, and each delegate holds this adapter.
        addItemType(1, BigInboxDelegate(this))
        addItemType(2, SmallInboxDelegate(this))
        addItemType(3, InboxItemDelegate(this))

        itemViewTypeListener = com.google.android.datatransport.runtime.a_2(29)
    }

}
