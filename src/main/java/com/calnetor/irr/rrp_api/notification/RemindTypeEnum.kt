/*
 * Enumerates notification and reminder setting rows. Each carries a display title, an optional
 * subtitle, an itemType and a service key string. Divider rows reuse the same shape with empty
 * strings.
 */
package com.calnetor.irr.rrp_api.notification

/**
 * itemType is 0 for most rows and 1 only for CLUE_COLUMN_PUSH, while negative values mark the two
 * dividers.
 */
enum class RemindTypeEnum(val title: String, val subtitle: String, val itemType: Int, val serviceEnum: String) {

    /**
     * 主编精选线索
     */
    CHIEF_CHOICE_CLUE("主编精选线索", "主编每天精挑细选有价值的线索推送", 0, "INVESTMENT_CLUE"),

    /**
     * 线索专栏推送
     */
    CLUE_COLUMN_PUSH("线索专栏推送", "", 1, "CLUE_COLUMN_PUSH"),

    /**
     * 自选股早晚报
     */
    SELFSTOCK_PAPER("自选股早晚报", "", 0, "OPTIONAL_STOCK_NEWS"),

    /**
     * 自选股盯盘
     */
    STOCK_STARE("自选盯盘", "自选股重大公告和价格异动", 0, "OPTIONAL_STOCK_WATCH"),

    /**
     * 精选研报
     */
    SELECTED_REPORT("精选研报", "", 0, "RESEARCH_REPORT"),
    /**
     * 7x24 小时快讯
     */
    FLASH_NEWS("7x24小时快讯", "", 0, "NEWS_FLASH_724"),
    EVENT_INFORMATION("活动通知", "", 0, "ACTIVITY_NOTICE"),
    CALENDAR_REMIND("日历提醒", "", 0, "CALENDAR_REMIND"),
    DATA_REMIND("数据提醒", "", 0, "DATA_REMIND"),
    INDU_ROTATE("看行业", "", 0, "INDU_ROTATE"),
    MESSAGE_FREE("推送免打扰", "开启后每日22:00～次日7:00将不会收到推送消息", 0, "NO_DISTURB"),
    MORNING_PAPER_WECHAT("微信公众号早报", "", 0, "MORNING_PAPER_WECHAT"),
    EVENING_PAPER_WECHAT("微信公众号晚报", "", 0, "EVENING_PAPER_WECHAT"),
    // 分隔线条目，以负的 itemType 区分粗细
    WIDE_DIVIDER("", "", -1, ""),
    THIN_DIVIDER("", "", -2, ""),
    /**
     * Declared after the dividers, so in values() order it follows THIN_DIVIDER.
     */
    INTELLIGENT_TRACE("智能追踪", "", 0, "INTELLIGENT_TRACE"),
}
