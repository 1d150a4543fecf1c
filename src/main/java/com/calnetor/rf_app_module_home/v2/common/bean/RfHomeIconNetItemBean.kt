/*
 * Pairs a home icon position string with its mutable, nullable IconItemBean list.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

import com.calnetor.irobot.common.net.bean.IconItemBean

class RfHomeIconNetItemBean {
    var homeIconPosition: String? = null
    var homeIconAppVos: MutableList<IconItemBean>? = null
}
