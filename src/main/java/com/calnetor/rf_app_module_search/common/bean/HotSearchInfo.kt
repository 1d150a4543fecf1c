/*
 * Carries a hot search item list that is null until assigned.
 */
package com.calnetor.rf_app_module_search.common.bean

class HotSearchInfo {
    var items: List<HotSearchItemBean>? = null
}
