/*
 * Collects the app's navigation routes as string constants inside the companion object of an
 * interface with no other members, so callers read them as RouterPaths.NAME. Most are bare slash
 * paths, and related screens share a first segment such as rf_mine or rf_comb. Some already carry
 * query flags like hideNavBar=1, dyNewVC=1 or needLogin=1. A few end in an open parameter, so an
 * id is concatenated straight onto them. THIRD_PART_SDK_PERMISSIONS is a full https address rather
 * than a path.
 */
package com.calnetor.irobot.common

/**
 * Has no abstract members, so it serves only as a namespace for the constants below.
 */
interface RouterPaths {
    /**
     * Every value is a const val, so Kotlin inlines it into calling code at compile time; callers
     * compiled against an old value keep that value until they are rebuilt.
     */
    companion object {

    /**
     * 群英活动入口
     */
    const val BONANZA_ACTIVITY_SERVICE = "/activity/BonanzaActivityService"
    /**
     * Sits under the same /board/theme prefix as THEME_NEWS_LIST and
     * RF_NEWS_INVEST_POSTERS_DETAIL_ACTIVITY.
     */
    const val ALL_WATCH = "/board/theme/column"
    // 公募板块
    const val HOT_BOARD_MAIN = "/board/hot"
    /**
     * Nests one level below the HOT_BOARD_MAIN path.
     */
    const val HOT_BOARD_DETAIL = "/board/hot/detail"
    /**
     * Uses the plain fund prefix shared with FUND_FOOTPRINT_DETAIL and ADVANCE_LIST, not the
     * rf_fund prefix used by FUND_DETAIL.
     */
    const val FUND_DIAGNOSE = "/fund/diagnosis"

    /**
     * Shares the rf_app first segment with APP_SYS_SETTING.
     */
    const val APP_MAIN_ACTIVITY = "/rf_app/app_main_activity"
    const val APP_MINE_COMB = "/rf_comb/app_comb_activity"
    /**
     * 我的消息列表
     */
    const val MSG_CENTER_LIST_ACTIVITY = "/rf_mine/msg_center_list"
    /**
     * Differs from MSG_CENTER_LIST_ACTIVITY only by lacking the _list suffix, so the two are easy
     * to swap by mistake.
     */
    const val MSG_CENTER_ACTIVITY = "/rf_mine/msg_center"

    // 组合
    const val COMB_DETAIL = "/comb/info"

    /**
     * The rf_mine prefix also heads the message center, deregister, account security and wechat
     * binding routes.
     */
    const val APP_MINE_SETTING = "/rf_mine/app_setting_activity"
    const val APP_MINE_SETTING_VERSION = "/rf_mine/app_version_activity"
    /**
     * The only route here under the rf_common prefix.
     */
    const val APP_WEB = "/rf_common/app_web_activity"
    /**
     * Together with the next constant and APP_MINE_COMB, forms the rf_comb group.
     */
    const val CREATE_COMB_SUC_ACTIVITY = "/rf_comb/create_comb_suc_activity"
    const val CREATE_COMB_MANAGER_ACTIVITY = "/rf_comb/create_comb_manager_activity"




    /**
     * The two rf_selffund routes differ only in their news or transaction suffix.
     */
    const val APP_SELFFUND_NEWS_ACTIVITY = "/rf_selffund/app_self_news_activity"
    const val APP_SELFFUND_TRANSACTION_ACTIVITY = "/rf_selffund/app_self_transaction_activity"
    const val FUND_FOOTPRINT_DETAIL = "/fund/fund_footpoint_detail_activity"
    const val FUND_FOOTPRINT_MANAGER = "/fund/FundFootprintManager"
    const val ADVANCE_LIST = "/fund/advance/list"
    /**
     * Uses rf_home1, a different first segment from the rf_home used by HOME_ENTERLIST_ACTIVITY.
     */
    const val HOME_FUNDS = "/rf_home1/funds"
    const val COMB_SELF_CUSTOM_ADV = "/about/customization"
    const val FUND_DETAIL = "/rf_fund/detail"
    const val HOME_ENTERLIST_ACTIVITY = "/rf_home/HomeEnterListActivity"
    /**
     * Uses a home prefix without rf_, unlike HOME_ENTERLIST_ACTIVITY.
     */
    const val HOME_DECISION_HISTORY = "/home/home_decision_history"
    const val INDEX_DETAIL = "/quote/index/detail"
    /**
     * Shares the feed prefix with FEED_VIDEO_DETAIL.
     */
    const val FEED_DETAIL = "/feed/detail"


    /**
     * 策略详情
     */
    const val STRATEGY_DETAIL = "/my-tactics?hideNavBar=1"
    /**
     * 活动入口
     */
    const val OPERATIONAL_PRODUCT = "/activity/operational/product"
    /**
     * 投顾详情
     */
    const val FEED_VIDEO_DETAIL = "/feed/video"
    /**
     * 新闻详情
     */
    const val NEW_DETAIL = "/information/news"
    /**
     * 特选秘籍列表界面
     */
    const val FEATURE_LIST = "/specialrank/list"
    /**
     * 特诜秘籍详情
     */
    const val PRIVILEGED_ITEM = "/comb/transaction"
    /**
     * 我的收藏
     */
    const val MINE_COLLECTION = "/mine/collection"

    /**
     * Already holds a query string, with order_source fixed at 0000, that ends in the fundCodes
     * name, so any text appended extends that last parameter.
     */
    const val RF_SHOP_CART = "/shopping-cart?order_source=0000&fundCodes"
    const val APP_SYS_SETTING = "/rf_app/system/setting"

        /**
         * 组合收益微信
         */
        const val WXB_DETAIL = "/profit/change?hideNavBar=1&dyNewVC=1"
    /**
     * The two highend routes differ only by the _real suffix.
     */
    const val HIGHEND_MAIN_REAL = "/highend/main_real" //测试用真实
    const val HIGHEND_MAIN = "/highend/main"

    const val FUND_MAP = "/irobofund/map"


    /**
     * Uses fundcombin, a prefix separate from the comb and rf_comb routes.
     */
    const val APP_COMB_MAIN = "/fundcombin/main"

        /**
         * 基金经理
         */
        const val FUND_MANAGER = "/fund/manager/select?hideNavBar=1"

        // 基金经理备忘录
        const val FUND_MANAGER_INFO = "/manager/info"

        /**
         * 基金经理-基金度数
         */
        const val FUND_MANAGER_DEGREES = "/industry/degrees"

        /**
         * 基金经理-基金度数（历史收益走势）
         */
        const val FUND_DEGREES_HISTORY = "/industry/history"

        /**
         * 基金经理-基金度数（更多-排除点评的基金）
         */
        const val FUND_DEGREES_MORE = "/industry-details/more?hideNavBar=1"

        /**
         * 基金经理-基金度数（分享）
         */
        const val FUND_DEGREES_SHARE = "/industry/share"

        /**
         * 基金经理-基金度数（详情）
         */
        const val FUND_DEGREES_DETAIL = "/industry-details?hideNavBar=1&industryId="

        /**
         * 基金经理观点详情
         */
        const val FUND_MANAGER_VIEWPOINT_DETAIL = "/fund/info/viewpointdetail"

        //模拟组合共创首页
        const val USER_INFO_COLLECT_LIST = "/collect-list"

        //投资目标列表页
        const val PERSONAL_TAILOR_INFO = "/rf_personal/personal/info"
        //定制套餐
        const val PERSONAL_TAILOR_ACTIVITY = "/personal/tailor"
        //指数估值表
        const val INDEX_VALUE = "/indexvalue/main"
        /**
         * Pairs with INDEX_VALUE; both sit under /indexvalue.
         */
        const val INDEX_VALUE_DETAIL = "/indexvalue/detail"

        /**
         * 机器人微信
         */
        const val ROBOT_WMS = "/robot/wms"

        /**
         * 专享产品
         */
        const val PRIVILEGED_PRODUCTS = "/privilegedproducts/list"

        /**
         * 注销流程
         */
        const val DEREGISTER_PAGE = "/rf_mine/deregister/check"

        /**
         * 邀请好友
         */
        const val INVITE_FRIEND = "/activity/mgm/detail"

        /**
         *粉碎自我狙击手
         */
        const val RF_AWKWARDNESS_DETAIL_ACTIVITY = "/rf_search/rf_awkwardnss_detail_activity"

        /**
         *粉碎自我狙击手扩展
         */
        const val RF_NEWS_INVEST_POSTERS_DETAIL_ACTIVITY =
            "/board/theme/detail?type=CLUE&id="

        /**
         *视频列表
         */
        const val ACTIVITY_RF_NEWS_BOSS_DETAIL = "/news/video/more"

        /**
         *投教详情
         */
        const val ACTIVITY_RF_NEWS_INVEST_ACTIVITY = "/investpocket/detail"

        /**
         *投教列表
         */
        const val ACTIVITY_RF_NEWS_INVEST_POSTERS_ACTIVITY = "/investpocket/main"

        /**
         *新闻视频
         */
        const val ACTIVITY_RF_NEWS_VIDEO_DETAIL = "/news/video/detail"

        /**
         *经验无限三级邀请好友
         */
        const val HAS_INVITE_FRIEND = "/activity/mgm-new/detail?dyNewVC=1&hideNavBar=1"
        /**
         * Carries the same dyNewVC and hideNavBar flags as HAS_INVITE_FRIEND and differs only in
         * the introduce versus detail segment.
         */
        const val NEVER_INVITE_FRIEND = "/activity/mgm-new/introduce?dyNewVC=1&hideNavBar=1"
        /**
         * Has no query flags, unlike the two mgm-new routes above.
         */
        const val MGM_SHARE_PAGE = "/mgm/share"

        //新闻主题页
        const val THEME_NEWS_LIST = "/board/theme/news"

        /**
         * 活动 - 提息券
         */
        const val ACTIVITY_COUPON_RATE_M1 = "/activity/coupon/rate/M1"

        /**
         *我的安全保障
         */
        const val ACTIVITY_RF_MINE_ACCOUNT_SECURITY = "/rf_mine/activity_security_activity"
        /**
         * 绑定微信
         */
        const val ACTIVITY_RF_MINE_WECHAT_BINDING = "/rf_mine/activity_rf_mine_wechat"

        /**
         * VIP 会员信息
         */
        const val VIP_HOME = "/activity/vip/home?dyNewVC=1&hideNavBar=1&needLogin=1"

        /**
         * VIP 会员介绍
         */
        const val VIP_GUIDE = "/activity/vip/introduce?dyNewVC=1&hideNavBar=1&needLogin=1"

        /**
         * 我的提息券
         */
        const val COUPON_USER_LIST = "/coupon/list"

        /**
         * 历史提息券
         */
        const val COUPON_USER_LIST_HISTORY = "/coupon/list/history"

        /**
         * 提息券使用规则页面 RateV2
         */
        const val RATE_COUPON_RULES = "/activity/rules?activity=rateV2"

        /**
         * 提息券即将过期
         */
        const val COUPON_LIST = "/raiserate/list"

        /**
         * 提息券设置页面
         */
        const val RATE_COUPON = "/ratecoupon/user"

        /**
         * 第三方sdk权限协议地址
         */
        const val THIRD_PART_SDK_PERMISSIONS ="https://robo-storage.calnetor.com/apps/protocols/irobot/calnetorIRobotThirdPartPermissions.html"

            /**
         * 理财烤卤师权益提升-自动提息
         */
        const val STEADY_LIST= "/steady/list"

        /**
         * 对比顾问
         */
        const val APP_SEARCH_ACTIVITY = "/search/main"

        /**
         * 组合对比(
         */
        const val SELF_FUND_NAVIGATION = "/fund/navigation/main"

        /**
         * 组合洞察相关信息页
         */
        const val SELF_FUND_NAVIGATION_DETAIL = "/fund/navigation/detail"
    }
}
