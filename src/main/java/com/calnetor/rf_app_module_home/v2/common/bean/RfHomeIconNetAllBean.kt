/*
 * Wraps a nullable list of typed icon groups, with a toString that prints it.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

class RfHomeIconNetAllBean {
    var typeAllIconList: MutableList<RfHomeIconNetAllItemBean>? = null

    override fun toString(): String {
        return "RfHomeIconNetAllBean(typeAllIconList=$typeAllIconList)"
    }
}
