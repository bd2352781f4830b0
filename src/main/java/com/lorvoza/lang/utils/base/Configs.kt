/*
 * Holds the string keys under which cached values are saved and read, plus scaling, a numeric
 * constant of 0.75f that is not a key. Every entry is a const val, so its value is inlined into
 * each caller at compile time, and an edit reaches callers only when they are recompiled. The
 * values follow no single pattern: many repeat the constant's name, some are lower-case words, and
 * KEY_SHOW_GUIDE and KEY_HOME_TAB_LIST hold values that differ from their names. Code should
 * therefore refer to the constants rather than spelled-out strings.
 */
package com.lorvoza.lang.utils.base

/**
 *
 * 缓存key
 *
 */
object Configs {

    /**
     * The value is the constant's own name. Keys must stay distinct, because two constants sharing
     * a value would read and overwrite the same cached entry.
     */
    const val KEY_ANALYTICS = "KEY_ANALYTICS"

    /**
     * Differs from KEY_ANALYTICS only by its suffix, so the two keys name separate entries even
     * though one value begins with the other.
     */
    const val KEY_ANALYTICS_FAILER = "KEY_ANALYTICS_FAILER"

    /**
     * 选择语言
     */
    const val KEY_LANGUAGE = "language"

    /**
     * 是否登录
     */
    const val KEY_IS_LOGIN = "key_is_login"

    /**
     * 签到弹窗
     */
    const val KEY_SIGN_IN_GUIDE_SHOWED = "KEY_SIGN_IN_GUIDE_SHOWED"

    /**
     * 开启推送
     */
    const val OPEN_NOTIFICATION = "open_notification"

    /**
     * 订单信息
     */
    const val Wallet = "wallet"

    /**
     * 引导页显示与否。
     */
    const val KEY_SHOW_GUIDE = "VideoDetail_isShowGuidePlayDetail"

    /**
     * 自动解锁
     */
    const val AUTO_UNLOCK = "auto_unlock"

    /**
     * 获取设备唯一id
     */
    const val KEY_DEVICE_ID = "key_device_id"

    /**
     * apsID
     */
    const val KEY_AppsFlyer_ID = "AppsFlyerId"

    /**
     * The value is the constant's name in lower case. Changing it would stop reads from finding
     * entries saved under the old string.
     */
    const val KEY_PACKAGEID = "key_packageid"

    /**
     * Follows the same lower-case pattern as KEY_PACKAGEID, unlike the upper-case values of the
     * analytics keys.
     */
    const val KEY_BATCHID = "key_batchid"

    /**
     * GoogleID
     */
    const val KEY_GAID = "key_gaid"

    /**
     * 缩放
     */
    const val scaling = 0.75f

    /**
     * 完整播放的片单开屏广告次数
     */
    const val KEY_COMPILATIONS_SPLASH_SHOWED = "KEY_COMPILATIONS_SPLASH_SHOWED"

    /**
     * 热启能够展示开屏广告的时间
     */
    const val KEY_HOT_SPLASH_AD_TIME = "KEY_HOT_SPLASH_AD_TIME"

    /**
     * 一天里每部短剧解锁的集数汇总
     */
    const val KEY_ONE_DAY_DATA_MAP = "KEY_ONE_DAY_DATA_MAP"

    /**
     * 一天里每部短剧解锁的集数汇总的更新日期
     */
    const val KEY_ONE_DAY_DATA_DATE = "KEY_ONE_DAY_DATA_DATE"

    /**
     * Facebook完成登录
     */
    const val KEY_REWARD_FB_FINISH_LOGIN = "KEY_REWARD_FB_FINISH_LOGIN"

    /**
     * Facebook完成关注
     */
    const val KEY_REWARD_FB_FINISH_FOLLOW = "KEY_REWARD_FB_FINISH_FOLLOW"

    /**
     * Facebook完成加入群
     */
    const val KEY_REWARD_FB_FINISH_JOIN = "KEY_REWARD_FB_FINISH_JOIN"

    /**
     * TikTok完成关注
     */
    const val KEY_REWARD_TT_FINISH_FOLLOW = "KEY_REWARD_TT_FINISH_FOLLOW"

    /**
     * YouTube完成关注
     */
    const val KEY_REWARD_YT_FINISH_FOLLOW = "KEY_REWARD_YT_FINISH_FOLLOW"

    /**
     * 广告
     */
    const val KEY_AD_CONFIG = "KEY_AD_CONFIG"

    /**
     * 挽留
     */
    const val KEY_RETAIN_CONFIG = "KEY_RETAIN_CONFIG"

    /**
     * 热启上报deepLink
     */
    const val KEY_CHECK_REFERRER_DEEPLINK = "KEY_CHECK_REFERRER_DEEPLINK"

    /**
     * 记录冷启广告时间
     */
    const val KEY_COLD_SPLASH_AD_TIME = "KEY_COLD_SPLASH_AD_TIME"

    /**
     * 存储deepLink
     */
    const val KEY_DEEP_LINK = "key_deep_link"

    /**
     * 设置记录首页标签id
     */
    const val KEY_HOME_TAB_LIST = "home_tab_list_2"

    /**
     * 是否弹出限免弹窗
     */
    const val KEY_SECONDS_RECHARGE_DIALOG = "KEY_SECONDS_RECHARGE_DIALOG"

    /**
     * 是否弹出订阅弹窗
     */
    const val KEY_SECONDS_WHETHER_BUY = "KEY_SECONDS_WHETHER_BUY"

    /**
     * 解锁了多少部短剧
     */
    const val KEY_UNLOCK_COUNT = "KEY_UNLOCK_COUNT"

    /**
     * 搜索历史
     */
    const val KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY"

    /**
     * 用户信息
     */
    const val KEY_USER_DATA = "key_user_data"

    /**
     * 短剧历史记录
     */
    const val KEY_WATCH_HISTORY_DATA = "key_watch_history_data"

    /**
     * Vip有效时间
     */
    const val KEY_VIP_LIMIT_TIME = "KEY_VIP_LIMIT_TIME"

    /**
     * 应用内弹窗评分弹窗播放次数
     */
    const val KEY_SCORE_PLAY_TIME = "KEY_SCORE_PLAY_TIME"

    /**
     * 应用内弹窗评分弹窗分享点击次数
     */
    const val KEY_SCORE_SHARE_COUNT = "KEY_SCORE_SHARE_COUNT"

    /**
     * 应用内弹窗评分弹窗收藏点击次数
     */
    const val KEY_SCORE_COLLECT_COUNT = "KEY_SCORE_COLLECT_COUNT"

    /**
     * 应用内弹窗评分弹窗充值次数
     */
    const val KEY_SCORE_RECHARGE_COUNT = "KEY_SCORE_RECHARGE_COUNT"

    /**
     * 应用内弹窗评分弹窗充值后集数
     */
    const val KEY_SCORE_RECHARGE_PLAY_TIME = "KEY_SCORE_RECHARGE_PLAY_TIME"

    /**
     * 应用内弹窗评分弹窗不是微笑的点击时间
     */
    const val KEY_SCORE_BTN_CLICK_TIME = "KEY_SCORE_BTN_CLICK_TIME"

    /**
     * 应用内弹窗评分弹窗弹出次数
     */
    const val KEY_SCORE_SHOW_TIME = "KEY_SCORE_SHOW_TIME"

    /**
     * 通知次数
     */
    const val KEY_NOTIFICATION_TIMES = "notification_times"

}
