/*
 * Orders tasks by the value of adTaskBean?.isFinish().
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.bean.TaskViewBean

/**
 * 观看广告排序规则: 未完成 -> 已完成
 */
class WatchAdTaskComparator : Comparator<TaskViewBean> {
    /**
     * compareValues puts null first, then false before true, so tasks without an ad task come
     * first.
     */
    override fun compare(task1: TaskViewBean, task2: TaskViewBean) = compareValues(
        task1.adTaskBean?.isFinish(),
        task2.adTaskBean?.isFinish()
    )
}
