/*
 * Every field but type has a private setter, so outside code can only read those four.
 */
package com.calnetor.modulehighpoint.common.bean

/**
 * 每个需要显示的View
 */
class HighPointBean {
    var id: String? = null
        private set
    var title: String? = null
        private set
    var moreLink: String? = null
        private set
    var productList: List<HighPointItemBean>? = null
        private set
    var type = 0
}
