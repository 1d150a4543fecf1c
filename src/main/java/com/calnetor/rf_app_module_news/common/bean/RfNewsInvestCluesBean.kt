/*
 * Mutable item whose properties all start with set values: text, dates, tags and heardImage begin
 * null, type at zero, isBottom and isFirst false.
 */
package com.calnetor.rf_app_module_news.common.bean

class RfNewsInvestCluesBean {
    var id: String? = null
    var title: String? = null
    var articleAbstract: String? = null
    var beginDate: String? = null
    var resultTime: String? = null
    var relatedTag: List<RfNewsInvestCluesTagBean>? = null
    var type: Int = 0
    var isBottom = false
    var isFirst = false
    var heardImage: Int? = null
}
