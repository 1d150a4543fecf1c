package com.calnetor.irr.rrp_api.stock.level2.bean

/**
 * One price level of the level-2 order book; side is "S" for ask and "B" for bid, orderBook the
 * queued order volumes at that level. A bean built with no values is an empty padding level.
 */
class FiftyPricesBean {
    /**
     * Zero on a padding level; real levels carry the summed order count.
     */
    var orderNum: Long = 0
    var dataTime: String? = null
    var exchangeCD: String? = null
    var noOrder: Int = 0
    /**
     * Null on a padding level, so check it before reading the queued volumes.
     */
    var orderBook: MutableList<Long>? = null
    var shortNM: String? = null
    var side: String? = null
    var ticker: String? = null
}
