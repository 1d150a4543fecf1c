/*
 * Pairs each activity slot with a string key in type and a Chinese description.
 */
package com.calnetor.irr.rrp_api.balance.activity

/**
 * info has no val, so it is only a constructor argument and cannot be read afterwards; only type
 * is exposed.
 */
enum class ActivityEnum(val type : String, info : String) {

    IIA_HOME_PAGE_DIALOG("iiaHomePageDialog", "股票-首页活动弹框"),

    HOME_PAGE_DIALOG("homePageDialog", "首页活动弹框"),

    HOME_PAGE_TAG("homePageTag", "首页标签"),

    HOME_PAGE_BANNER("homePageBanner", "首页宣传Banner"),

    MINE_PAGE_TAG("minePageTag", "个人中心标签"),

    SEARCH_PAGE_BANNER("searchPageBanner", "搜索页活动Banner"),

    /**
     * Its key string does not follow the constant name, so lookups must compare against type, not
     * name.
     */
    IRA_CUSTOMER_SERVICE("customerServiceInfo", "萝卜股票客服热线"),

    NOTICE_INFO_FOR_MARKET("noticeInfoForMarket", "自选股顶部走马灯"),

    CASH_BACK_ACTIVITY("cashbackActivity","返现活动"),

    HOME_PAGE_ICON_618("activity618Icon", "618首页图标"),

    HOME_PAGE_ICON_1111("activity1111Info", "1111首页图标"),

    HOME_PAGE_ACTIVITY_STORE_INFO("activityInStoreInfo", "首页活动信息"),

    /**
     * The trailing comma before the closing brace is allowed because the enum has no body.
     */
    LIVE_PAGE_INFO("liveMainPageInfo", "直播入口"),

}
