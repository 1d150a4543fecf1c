package com.calnetor.rf_app_module_comb.fundmap.common.bean

//参数后边有 Str 的是我定义的用于前端展示的
data class Item(
    val fundCode: String?, //产品ID
    val fundName: String?, //产品名称
    val monthReturn: Double?, //近1月收益率
    var monthReturnStr: String,
    val navDate: String?, //净值日期 格式yyyy-MM-dd
    var navDateStr: String, //yyyy-MM.dd
    var navDateShow: String, //显示的格式为yy.MM.dd格式
    val nav: Double?, //单位净值
    var navStr: String,
    val navPct: Double?, //累计净值
    var navPctStr: String, //两位小数
    val netAsset: Double?, //最新规模
    var netAssetStr: String,
    val otdMaxDrawDown: Double?, //年内最大回撒
    var otdMaxDrawDownStr: String,
    val otdReturn: Double?, //年内涨幅arr_alpha
    var otdReturnStr: String,
    val otdSharpRate: Double?, //年内夏普率
    var otdSharpRateStr: String,
    val seasonReturn: Double?, //近3月收益率
    var seasonReturnStr: String,
    private val securityId: Int, //保留字段
    val yearReturn: Double?, //近三年收益率
    var yearReturnStr: String, //两位小数
    val isMonetaryFund:Boolean, //是否是货币基金
    val dailyProfit: Double?,  //万份基金收益
    var dailyProfitStr: String,
    val weeklyYield: Double?, //七日年化
    var weeklyYieldStr: String

)
