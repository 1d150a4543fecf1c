/*
 * Navigation contract for a securities platform: each jump method opens one page, and callers can
 * register a listener for stock switches.
 */
package com.calnetor.irr.rrp_api.securities.platform

interface ISecuritiesJump {
    fun jumpLoginPage()
    fun jumpOpenAccountPage()
    fun jumpStockDetailPage(marketCode: String, stockCode: String)

    fun jumpSoldPage()
    fun jumpBuyInPage()

    fun jumpHoldSharesPage()
    fun jumpCancelOrderPage()

    /**
     * 监听股票的主动切换
     */
    fun registerStockChangeListener(listener: (String, String) -> Unit)
    /**
     * Takes no listener argument, so it cannot name which registered callback to remove.
     */
    fun unregisterStockChangeListener()
}
