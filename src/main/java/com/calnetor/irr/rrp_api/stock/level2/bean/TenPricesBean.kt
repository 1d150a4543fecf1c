package com.calnetor.irr.rrp_api.stock.level2.bean

/**
 * Ten-level snapshot: askBook and bidBook hold the levels, prices50 the levels that carry order
 * queues.
 */
class TenPricesBean {
    var askBook: MutableList<FiftyPricesBean>? = null
    var bidBook: MutableList<FiftyPricesBean>? = null
    /**
     * Never null, unlike askBook and bidBook, which stay null until set.
     */
    var prices50: MutableList<FiftyPricesBean> = mutableListOf()
}
