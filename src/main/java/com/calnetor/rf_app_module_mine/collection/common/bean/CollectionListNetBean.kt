/*
 * Models one page of collection results: the item list plus paging counts and first/last flags,
 * and by default it describes a single last page.
 */
package com.calnetor.rf_app_module_mine.collection.common.bean

import com.calnetor.irr.rrp_api.collection.bean.RfCollectionBean

data class CollectionListNetBean(
    var actualTotal: Int = 0,
    var isFirstPage: Boolean = false,
    var isLastPage: Boolean = true,
    var list: List<RfCollectionBean>,
    var pageCount: Int = 0,
    var pageNow: Int = 0,
    var pageSize: Int = 0,
    var title: String = "",
    var total: Int = 0)
