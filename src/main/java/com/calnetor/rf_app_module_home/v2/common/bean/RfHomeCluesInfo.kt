/*
 * Wraps a read-only, nullable list of RfHomeCluesInfoItem that no constructor argument sets.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

class RfHomeCluesInfo() {
    val homeClueRecList: List<RfHomeCluesInfoItem>? = null
}
