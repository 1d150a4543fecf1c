/*
 * Holds a purchase flag, false by default, that only this class can set.
 */
package com.calnetor.irr.balance_api.beans

class PurchaseBean {
    /**
     * 是否是已购买状态
     */
    var isPurchase = false
        private set
}
