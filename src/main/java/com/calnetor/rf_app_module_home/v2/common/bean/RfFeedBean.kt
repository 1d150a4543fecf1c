/*
 * Mutable holder for one feed entry; every field has a non-null default except relatedFunds.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

class RfFeedBean {

    var newsEffectiveTimestamp: Long = 0
    var requestId: String = ""
    var position = 0
    var type = 0
    var newsId: String = ""
    var newsTitle: String = ""
    var newsEffectiveTime: String = ""
    var newsSite: String = ""
    var imgUrl: String = ""

    /**
     * Null rather than empty when no funds are set, so callers must null-check it.
     */
    var relatedFunds:MutableList<FundTag>? = null

}
