/*
 * Immutable page of Goods with paging counts and first/last flags; title is typed Any.
 */
package com.calnetor.irr.rrp_api.balance.beans

data class RoboStoreOrdersBean(val actualTotal: Int, val isFirstPage: Boolean, val isLastPage: Boolean, val list: List<Goods>, val pageCount: Int, val pageNow: Int, val pageSize: Int, val title: Any, val total: Int)
