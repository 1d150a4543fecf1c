package com.calnetor.rf_app_module_fund.thinkfof.common.bean

/**
 * 调入接口 参数
 * @param sceneEnNames 应用场景
 */
data class FofListSendBean(
        val sceneEnNames: ArrayList<String>? = ArrayList(),
        val orderBy: String? = "",
        val order: String? = "",
        val pageNum: Int? = 0,
        val pageSize: Int? = 0
)
