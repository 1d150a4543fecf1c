/*
 * Mutable holder for one click event: page, module and click ids plus an ordered list of string
 * parameters.
 */
package com.calnetor.irr.rrp_api.track.bean

class ClickInfo {
    var pageId: Long = 0
    var moduleId: Long = 0
    var clickId: Long = 0
    var name: String? = null
    var info: String? = null
    var isNeedPostNow = false   // 是否要马上上报这个点击
    var nextModuleId: Long = 0  // 这个模块点击跳转页面时存储这个模块的下一页面id是啥
    var nextPageId: Long = 0

    val params: MutableList<String> = mutableListOf()

    fun putParam(param: String) {
        params.add(param)
    }

    /**
     * Empties the list first, so null leaves it empty; the same list object is kept rather than
     * replaced.
     */
    fun setParams(list: List<String>?) {
        params.clear()
        if (list != null) {
            params.addAll(list)
        }
    }
}
