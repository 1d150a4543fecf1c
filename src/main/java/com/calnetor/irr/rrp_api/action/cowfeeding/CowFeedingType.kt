/*
 * Defines the catalogue of reward tasks, each carrying a numeric id, a display name, a mode, a
 * per-count viewing time and an icon. Every mode 1 entry has duration 0, and every mode 2 entry
 * has the milliseconds that one count needs. Ids are grouped by range: 1xxx for the rookie block,
 * 2xxx for the daily block and 4000 for inviting friends. FOLLOW_WECHAT_FIRST is the one negative
 * id. Every entry currently shares the same drawable.
 */
package com.calnetor.irr.rrp_api.action.cowfeeding

import com.calnetor.irr.rrp_api.R

enum class CowFeedingType(
    val taskId: Long,
    val taskName: String,
    val taskMode: Int,//1 表示一次性任务 2 表示累加任务
    val duration: Long,//累加任务每次计数所需的浏览时长（毫秒）
    val taskIcon: Int
) {
    /** 新手任务 **/
    ROOKIE_GIFT(1000L, "新手见面", 1, 0, R.drawable.rrp_api_ic_logo),
    BIND_PHONENUMBER(1001L,"绑定手机号", 1, 0, R.drawable.rrp_api_ic_logo),
    ADD_SELF_STOCKS(1002L,"加自选股", 1, 0, R.drawable.rrp_api_ic_logo),
    OPEN_NOTIFICATION(1003L,"开启推送通知", 1, 0, R.drawable.rrp_api_ic_logo),
    ADD_SELF_FUNDS(1004L,"加自选基", 1, 0, R.drawable.rrp_api_ic_logo),
    FOLLOW_WECHAT_FIRST(-1004L, "首次关注公众号", 1, 0, R.drawable.rrp_api_ic_logo),
    CLUE_COLLECTION(1005L,"收藏一篇线索", 1, 0, R.drawable.rrp_api_ic_logo),
    GET_COUPONS(1006L,"领取优惠券", 1, 0, R.drawable.rrp_api_ic_logo),
    /**
     * The only accumulating task in the rookie block; 10 * 1000L means each count needs 10000 ms
     * of browsing.
     */
    BROWSE_WALL(1007L,"浏览商场", 2, 10 * 1000L, R.drawable.rrp_api_ic_logo),
    ADD_GROUP(1012L,"组队有礼", 1, 0, R.drawable.rrp_api_ic_logo),
    ACCOUNT_OPENING(1013L,"开户", 1, 0, R.drawable.rrp_api_ic_logo),
    FRIEND_HELP(1015L,"好友助力", 1, 0, R.drawable.rrp_api_ic_logo),
    /** 日常任务 **/
    DAILY_LOGIN(2000L,"每日登录",  1, 0, R.drawable.rrp_api_ic_logo),
    CLUE_READING(2001L,"阅读线索",  2, 10 * 1000L, R.drawable.rrp_api_ic_logo),
    CLUE_SHARING(2003L,"分享线索",  1, 0, R.drawable.rrp_api_ic_logo),
    SEARCH(2004L,"使用搜索功能",  1, 0, R.drawable.rrp_api_ic_logo),
    /**
     * 30 * 1000L gives 30000 ms, the only accumulating task here that needs more than 10 s per
     * count.
     */
    MARKET_LIVE(2005L,"大盘直播",  2, 30 * 1000L, R.drawable.rrp_api_ic_logo),
    FORECAST(2006L,"小A看盘",  2, 10 * 1000L, R.drawable.rrp_api_ic_logo),
    STOCK_DIAGNOSE(2007L,"个股诊断", 2,  10 * 1000L, R.drawable.rrp_api_ic_logo),
    REPORT_DEHYDRATION(2008L,"看研报", 2,  10 * 1000L, R.drawable.rrp_api_ic_logo),
    ANNOUNCE_EVENT(2009L,"公告挖金", 1,  0, R.drawable.rrp_api_ic_logo),
    ANNOUNCE_FINANCIAL_REPORT(2010L, "一图看财报", 1,  0, R.drawable.rrp_api_ic_logo),
    DATA(2011L, "数据", 2,  10 * 1000L, R.drawable.rrp_api_ic_logo),
    RELATION_MAP(2012L, "关系图谱", 1,  0, R.drawable.rrp_api_ic_logo),
    INDUSTRY(2014L, "看行业", 2,  10 * 1000L, R.drawable.rrp_api_ic_logo),
    READ_NEWS(2020L, "看资讯", 2,  10 * 1000L, R.drawable.rrp_api_ic_logo),
    READ_FUND_DETAIL(2022L, "查看基金详情", 2,  10 * 1000L, R.drawable.rrp_api_ic_logo),
    READ_SELF_LIST(2023L, "查看自选列表", 2,  10 * 1000L, R.drawable.rrp_api_ic_logo),
    READ_STOCK_MARKET(2024L, "查看个股行情", 2,  10 * 1000L, R.drawable.rrp_api_ic_logo),
    MAE_PAPER(2025L, "我的早晚报", 2,  10 * 1000L, R.drawable.rrp_api_ic_logo),
    SELF_CLUE(2026L, "我的自选线索", 2,  10 * 1000L, R.drawable.rrp_api_ic_logo),
    READ_724(2027L, "看7x24", 2,  10 * 1000L, R.drawable.rrp_api_ic_logo),
    BEST_INCREASE(2030L, "最强涨幅", 2,  10 * 1000L, R.drawable.rrp_api_ic_logo),
    /**
     * Declared after BEST_INCREASE although its id is lower, so ordinal order and id order differ;
     * find tasks by taskId, not by position.
     */
    SHARE_QA(2029L, "分享精华问答", 1,  0, R.drawable.rrp_api_ic_logo),
/** 特殊任务邀好友 **/
    INVITE_FRIENDS(4000L,"邀请好友", 1, 0, R.drawable.rrp_api_ic_logo),
    ;
    /**
     * Replaces the default, so toString no longer returns the constant name; ROOKIE_GIFT prints as
     * 任务ID - 1000   任务名称 - 新手见面, and name must be used for the identifier.
     */
    override fun toString(): String {
        return "任务ID - $taskId" + "   " + "任务名称 - $taskName"
    }
}
