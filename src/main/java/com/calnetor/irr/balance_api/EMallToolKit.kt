package com.calnetor.irr.balance_api

//商城工具类型
enum class EMallToolKit{
    /**
     * The constant order fixes each ordinal, so reordering changes any ordinal-based use.
     */
    SUPER_LEVEL2,//超级level2
    SCIENCE_TECH_BOARD,//科创板神器
    AMAZING_TREND,//精彩大趋势
    UP_LIMIT_BOARD,//涨停板仪
    TRUMP_AI_PAPER,//通财ai看图
    LEVEL2_10_BOOK,//通财深度十档
    INDU_ROTATE,//行业轮动雷达
    DEMON_STOCK //妖股神眼雷达
}
