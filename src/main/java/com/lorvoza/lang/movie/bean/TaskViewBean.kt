package com.lorvoza.lang.movie.bean

import android.view.View

data class TaskViewBean(
    var type: TaskViewType,
    var taskModule: String? = null,
    var moduleTitleBean: TaskModuleContentBean? = null,
    var taskBean: TaskBean? = null,
    var signBean: SignInfoBean? = null,
    var adTaskBean: TaskAdEntity? = null,
    var bannerView: View? = null,
    var isBottom: Boolean? = false,//false:任务模块非底部item,true:任务模块底部item
    var expandable: Boolean? = false,
    var isExpanded: Boolean? = false
) {
    // A present task bean decides the code on its own; the sign bean is only used without one
    fun getTaskCode(): String? {
        // Copied to a local so the null check smart-casts; a var property could change between
        // check and use.
        val taskBean = taskBean
        if (taskBean != null) {
            return taskBean.taskCode
        }
        // Null when neither bean is set.
        return signBean?.activityCode
    }
}
