/*
 * Ties an icon type label to its nullable, mutable list of IconItemBean entries.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

import com.calnetor.irobot.common.net.bean.IconItemBean

class RfHomeIconNetAllItemBean {
    var allIconType: String? = null
    var allIconAppVos: MutableList<IconItemBean>? = null

    /**
     * Shows both fields, and a null field prints as null.
     */
    override fun toString(): String {
        return "RfHomeIconNetAllItemBean(allIconType=$allIconType, allIconAppVos=$allIconAppVos)"
    }
}
