/*
 * Request body whose page size defaults to 20 and seen-ID list to null.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class RfListRequestBody(
    var hasSeeFeedIds: List<String>? = null,
    var deviceId: String = "",
    var size: Int = 20
)
