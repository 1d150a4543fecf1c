/*
 * Describes one recommendation under a required recTab, with fundRecTemplateType as a string and
 * four optional template payloads, A through D, each nullable.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub.bean

data class HomeThemeRecFundBean(
    /**
     * tab 类型
     */
    val recTab: String,
    /**
     * 返回属性模板类型
     */
    val fundRecTemplateType: String? = null,
    val fundRecTemplateA: FundRecTemplateABean? = null,
    val fundRecTemplateB: FundRecTemplateBBean? = null,
    val fundRecTemplateC: FundRecTemplateCBean? = null,
    val fundRecTemplateD: FundRecTemplateDBean? = null,
)
