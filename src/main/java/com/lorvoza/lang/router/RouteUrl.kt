/*
 * Central list of ARouter route paths and the extra keys passed with them. Callers that build
 * routes and the pages that read their arguments both refer to these constants. A path with no
 * registered route is reported as lost, so the strings must match exactly.
 */
package com.lorvoza.lang.router

class RouteUrl {
    companion object{
        /**
         * ARouter takes the first path segment as the group, so every path here falls in the app
         * group.
         */
        const val SEARCH_ACTIVITY = "/app/home/SearchActivity"
        const val HOMEMORE_ACTIVITY = "/app/home/HomeTabMoreActivity"
        const val MY_LIKE_ACTIVITY = "/app/home/MyLikeActivity"
        const val INOBX_ACTIVITY = "/app/home/InBoxActivity"
        const val RECHARGE_ACTIVITY = "/app/recharge/RechargeActivity"
        const val VIPDETAIL_ACTIVITY = "/app/recharge/VipDetailActivity"
        const val SETTING_ACTIVITY = "/app/setting/SettingActivity"
        const val LANGUAGE_ACTIVITY = "/app/setting/LanguageActivity"
        const val THIRDLOGIN_ACTIVITY = "/app/setting/ThirdLoginActivity"
        const val FEEDBACK_ACTIVITY = "/app/setting/FeedBackActivity"
        const val FEEDBACKLIST_ACTIVITY = "/app/setting/FeedBackListActivity"
        const val FEEDBACKDETAIL_ACTIVITY = "/app/setting/FeedBackDetailActivity"
        const val MINE_ABOUT_US_ACTIVITY = "/app/mine/AboutUsActivity"
        const val WEB_ACTIVITY = "/app/web/WebViewActivity"


        // 视频详情
        const val VIDEO_DETAIL_ACTIVITY = "/app/VideoDetailActivity"
        const val VIDEO_PLAY_HISTORY_ACTIVITY = "/app/PlayHistoryActivity"

        //开发者工具
        const val DEV_ACTIVITY = "/app/setting/DevActivity"

        /**
         * This is not a path but an extra key for the recommended search title.
         */
        const val PARAMS_Search_recommend_Title = "recommendSearchTitle"

        /**
         * Fragment routes share the group with activities, and for them ARouter's navigation
         * returns a fragment instance instead of starting a page.
         */
        const val HOME_ACTIVITY_MAIN = "/app/MainActivity"
        const val HOME_FRAGMENT_FAXIAN = "/app/home/FaxianFragment"
        const val HOME_FRAGMENT_MINE = "/app/home/MineFragment"

        /**
         * Extra keys, not paths, carrying a jump type and its value as a pair.
         */
        const val JUMP_TYPE = "jumpType"
        const val JUMP_VALUE = "jumpValue"

        //MAIN-TAB位置
        const val MAIN_TAB_POSITION = "position"

        //URL
        const val PARAMS_WEB_URL = "webUrl"
        const val PARAMS_WEB_TITLE = "webTitle"

        //VIDEO-PLAY
        const val PARAMS_VIDEO_TITLE = "title"
        /**
         * Extra keys for video playback, each being the exact name the receiving page reads.
         */
        const val PARAMS_VIDEO_SUBTITLE = "subTitle"
        const val PARAMS_VIDEO_FAKEID = "fakeId"
        const val PARAMS_VIDEO_NUMBER = "current"
        const val PARAMS_VIDEO_TAREP = "tarEP"
        const val PARAMS_VIDEO_STARTTIME = "startTime"
        const val PARAMS_VIDEO_SOURCE = "jumpSource"
        const val PARAMS_VIDEO_SHOW_COLLECT = "showCollectDialog"
        const val PARAMS_VIDEO_COVERIMG = "coverImgUrl"


        //INBOX
        const val INOBX_DETAIL_ACTIVITY = "/app/home/InboxDetailActivity"
        /**
         * Key for the model passed to the inbox detail route above.
         */
        const val PARAMS_INBOX_MODEL = "inboxModel"
    }
}
