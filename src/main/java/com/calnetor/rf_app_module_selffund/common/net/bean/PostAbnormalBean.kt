package com.calnetor.rf_app_module_selffund.common.net.bean

/**
 * Body of the abnormal-alert page query.
 */
data class PostAbnormalBean(val pageNo: Int, val pageSize: Int)
