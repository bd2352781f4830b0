/*
 * Shared constants used across the app: status strings for ad callbacks, dialog action names, a
 * key-value store key, integer page ids for the retention floating component, and analytics event
 * ids. They sit in a companion object, so callers read them as Constant.NAME without creating an
 * instance. RewardUnlockUtil compares incoming ad statuses against the AD_CALLBACK_* values with
 * plain string equality.
 */
package com.lorvoza.lang.movie.utils

class Constant {

  companion object {

  const val AD_CALLBACK_SHOW = "AD_Show"//展示广告回调
  const val AD_CALLBACK_DISMISS = "AD_Dismiss" //关闭广告回调
  const val AD_CALLBACK_CLICK = "AD_Click"  //点击广告回调
  const val AD_CALLBACK_REWARD = "AD_Reward" //奖励回调
  /**
   * RewardUnlockUtil treats this status as the end of the reward ad, and calls its unlock callback
   * only when the status also carries a true param.
   */
  const val AD_CALLBACK_CLOSE = "AD_Close" //奖励回调
  /**
   * RewardUnlockUtil matches the load success and load failed values exactly, so changing either
   * string changes which branch runs there.
   */
  const val AD_CALLBACK_LOAD_SUCCESS = "Load_Success"//加载成功回调
  const val AD_CALLBACK_LOAD_FAILED = "Load_Failed" //加载失败回调
  const val AD_CALLBACK_CONFIG_ERROR = "AD_Config_Error" //无广告配置

  const val DIALOG_ACTION_SHOW = "show"//弹框展示
  /**
   * This value is the same string as EVENT_ID_AD_CLICK, so the two can't be told apart by value
   * alone.
   */
  const val DIALOG_ACTION_AD = "ad_click"//点击看广告
  const val DIALOG_ACTION_CLOSE = "close"//关闭弹框
  const val DIALOG_ACTION_DISMISS = "dismiss" //无操作关闭弹框

  /**
   * Key name under which a date for the clipboard check is stored.
   */
  const val KV_KEY_CLIPBOARD_DATE = "last_clipboard_check_date"

  /**
   * The five page ids are the distinct integers 1 to 5.
   */
  const val RETAIN_FLOAT_PAGE_HOME = 0x01 // 首页
  const val RETAIN_FLOAT_PAGE_FORYOU = 0x02 // 为你推荐
  const val RETAIN_FLOAT_PAGE_TASK = 0x03 // 任务页
  const val RETAIN_FLOAT_PAGE_MINE = 0x04 // 我页面
  const val RETAIN_FLOAT_PAGE_VIDEO = 0x05 // 视频页面

  const val EVENT_ID_CLIPBOARD_INFORMATION = "Clipboard_information" //剪切板——进入剧集页面
  const val EVENT_ID_PUSH_CLICK = "Push_click" // 推送——进入剧集页面
  const val EVENT_ID_ATTRIBUTION_DRAM_JUMP = "Attribution_Drama_Jump" //归因——剧集跳转
  const val EVENT_ID_POPUP_SHOW = "Popup_show" //弹窗——展示
  const val EVENT_ID_POPUP_CLICK = "Popup_click" //弹窗——点击事件-unlock
  
  /**
   * Event ids for one ad, from request through fill or fill failure, exposure and click to the end
   * of playback.
   */
  const val EVENT_ID_AD_REQUEST = "ad_request"//GoogleAd:视频开始请求
  const val EVENT_ID_AD_POPULATE = "ad_populate"//GoogleAd:广告成功填充         
  const val EVENT_ID_AD_POPULATE_FAILED = "ad_populate_fail"//GoogleAd:广告填充失败
  const val EVENT_ID_AD_EXPOSURE = "ad_exposure"//GoogleAd:广告成功曝光        
  const val EVENT_ID_AD_CLICK = "ad_click"//GoogleAd:广告被点击
  const val EVENT_ID_AD_REWARD_FINISH = "ad_end_broadcast"//GoogleAd:广告播放完成     

  const val EVENT_ID_FINISH_PLAY_EXPOSURE_SHOW = "Finish_Playing_Exposure"//单集：看完单集剧展示
  const val EVENT_ID_FINISH_PLAY_EXPOSURE_CLICK = "Finish_Playing_Click"//单集：看完单集剧点击

  const val EVENT_ID_AD_UNLOCK_BTN_CLICK = "Ad_Unlock_Button_click"//upgrade页面广告按钮

  const val EVENT_ID_SPLASH_SHOW = "Screen_show"//Splash页面——开屏广告——展示
  const val EVENT_ID_SPLASH_CLICK = "Screen_click"//Splash页面——开屏广告——点击事件
  const val EVENT_ID_RETAIN_DIALOG_SHOW = "Exit_Pop_up_show"//留存弹框-广告弹框-展示
  const val EVENT_ID_RETAIN_DIALOG_CLICK = "Exit_Pop_up_click"//留存弹框-广告弹框-点击
  const val EVENT_ID_RETAIN_FLOAT_SHOW = "Retention_floating_show"//留存弹框-浮动组件-展示
  const val EVENT_ID_RETAIN_FLOAT_CLICK = "Retention_floating_click"//留存弹框-浮动组件-点击
  const val EVENT_ID_VIDEO_FLOAT_LAYER_SHOW = "Floating_layer_pop-up_Show"//视频页面浮层弹框-展示
  const val EVENT_ID_VIDEO_FLOAT_LAYER_CLICK = "Floating_layer_pop-up_Click"//视频页面浮层弹框-点击
  const val EVENT_ID_AD_RETENTION_POP_SHOW = "AdRetention_Pop-ups_Show"//广告-留存弹框-版本展示
  const val EVENT_ID_AD_RETENTION_POP_CLICK = "AdRetention_Pop-ups_Click"//广告-留存弹框-版本点击事件

  const val EVENT_ID_FLOAT_SHOW = "Floating_window_show"//浮窗——展示
  const val EVENT_ID_FLOAT_CLICK = "Floating_window_click"//浮窗——点击事件

  const val EVENT_ID_TASK_PAGE_SHOW = "Task-page-show"//任务——任务页面的展示
  const val EVENT_ID_TASK_CLICK = "Task-click"//任务——任务页面的点击
  const val EVENT_ID_TASK_CHECK_IN_DOUBLE = "Double-the-check-in-click"//任务——双倍签到

  const val EVENT_ID_FIND_SHOW = "discovery_content_show"//发现—— 流行component 内容的展示
  const val EVENT_ID_FIND_CLICK = "discovery_content_click"//发现—— 流行component 内容的点击

  const val EVENT_ID_EXIT_RECOMMEND_SHOW = "exit_recommendation_show"//视频之外的页面 退出推荐弹窗的展示
  const val EVENT_ID_EXIT_RECOMMEND_CLICK = "exit_recommendation_click"//视频之外的页面 退出推荐弹窗的点击
  }
}
