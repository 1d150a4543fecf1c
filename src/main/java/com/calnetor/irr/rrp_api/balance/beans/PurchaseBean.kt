/*
 * Mutable purchase record; every field is nullable except isPurchase, which starts as false.
 */
package com.calnetor.irr.rrp_api.balance.beans

class PurchaseBean {
    var goodsId: Long? = null
    var goodsName: String? = null
    var discount: Double? = null

    /**
     * 是否已购买的标志。
     */
    var isPurchase: Boolean = false
    var expireDate: Long? = null
}
