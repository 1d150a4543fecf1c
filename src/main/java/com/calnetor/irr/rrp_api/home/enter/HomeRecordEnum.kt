/*
 * Fixed set of home entry kinds, each carrying a Chinese display label in itemName.
 */
package com.calnetor.irr.rrp_api.home.enter

/**
 * Declaration order sets each constant's ordinal and the order of values(), so reordering
 * constants changes both.
 */
enum class HomeRecordEnum constructor(val itemName:String) {
    PICTURE_TECHNOLOGY("图解科创板"),
    LITTLE_A_WATCH("小A看盘"),
    QUESTION_SQUARE("问答广场"),
    WATCH_REPORT("看研报"),
    STOCK_DIAGNOSE("个股诊断"),
    INDUSTRY_ROTATION("看行业"),
    ANNOUNCE_FIND("公告掘金"),
    PICTURE_FINANCE_REPORT("一图看财报"),
    DATA("数据"),
    RELATION_MAP("关系图谱"),
    AI_STARE_MARKET("AI智能盯盘"),
    SMART_REPORT("智能研报"),
    HOT_THEME("热门主题"),
    ORIGINAL_ANNOUNCE("原始公告"),
    BIG_V_SAID("大V说"),
    CALENDAR("日历"),
    REPORT_RANK("研报排行"),
    ROBO_MALL("萝卜商城"),
    FUND_MAIN("基金"),
    BLIND_BOX("最强涨幅"),
    CLUE_EXTRACT("线索萃取"),
}
