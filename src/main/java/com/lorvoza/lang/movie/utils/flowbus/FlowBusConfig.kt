package com.lorvoza.lang.movie.utils.flowbus

/**
 * Holds the string keys passed to FlowBus.with or withStick. Each value equals its constant's
 * name, so all keys are distinct, and a sender and receiver share a bus only by using the same
 * constant.
 */
object FlowBusConfig {
    //红点发生变化
    const val RED_POINT_CHANGE = "RED_POINT_CHANGE"

    //充值成功
    const val RECHARGE_SUCCESS = "RECHARGE_SUCCESS"

    //清空记录成功
    const val RECORD_DELETE = "RECORD_DELETE"

    //显示删除首页记录
    const val SHOW_DELETE_RECORD_HOME = "SHOW_DELETE_RECORD_HOME"

    //跳转到视频播放
    const val ATTRIBUTE_JUMP_VIDEO = "ATTRIBUTE_JUMP_VIDEO"

    //各种提示
    const val DIALOG_SHOW_NOTICE = "DIALOG_SHOW_NOTICE"

    //悬浮窗
    const val FLOATING_IS_SHOW = "FLOATING_IS_SHOW"

    //后台留存悬浮窗是否开启
    const val RETAIN_FLOAT_ENABLE = "RETAIN_FLOAT_ENABLE"

    //后台留存悬浮窗超时时间
    const val RETAIN_FLOAT_TIME_OUT = "RETAIN_FLOAT_TIME_OUT"

    //播放状态点击跟随更新首页、我的数据
    const val ATTRIBUTE_MEDIA_EVENT = "ATTRIBUTE_MEDIA_EVENT"
}
