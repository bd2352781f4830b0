/*
 * Bundles the daily task config with four task progress objects; no field has a default.
 */
package com.lorvoza.lang.movie.bean

data class DailyTaskBean(
    // 每日任务配置
    val dailyTaskConfig: List<RewardsConfigBean>,
    // 每日充值任务
    val dailyRechargeTask: DailyRechargeBean,
    // 每日广告任务
    val dailyWatchAdTask: DailyWatchAdBean,
    // 视频更新任务
    val watchVideoTask: DailyWatchVideoTaskBean,
    // 观看时长
    val watchTimeTask: DailyWatchTimeBean
)
