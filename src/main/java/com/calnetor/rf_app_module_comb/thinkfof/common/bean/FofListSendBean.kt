/*
 * Request body posted by getFofList; each field defaults to an empty list, empty string or zero.
 */
package com.calnetor.rf_app_module_comb.thinkfof.common.bean

import java.util.ArrayList

data class FofListSendBean(
        val sceneEnNames:ArrayList<String>?= arrayListOf(),
        val orderBy:String ?="",
        val order:String?="",
        val pageNum:Int?=0,
        val pageSize:Int?=0

)
