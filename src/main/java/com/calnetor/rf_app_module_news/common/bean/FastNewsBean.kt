/*
 * Wraps a nullable list of Data items with a total that defaults to zero.
 */
package com.calnetor.rf_app_module_news.common.bean

data class FastNewsBean(var data: List<Data>?,
                        var total: Int = 0)
