/*
 * Holds a read-only, nullable list of icon groups, each tied to a position.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

class RfHomeIconNetBean {
    var positionHomeIconList: List<RfHomeIconNetItemBean>? = null
}
