package com.calnetor.irr.rrp_api.thirdparty.trade

/**
 * 各个操作页
 */
object EStockTradePage {

    /** 首页 */
    const val STOCK_TRADE_PAGE_HOME = "/balance/stock/trade?page=home"

    /** 开户页 */
    const val STOCK_TRADE_PAGE_OPEN_ACCOUNT = "/balance/stock/trade?page=openAccount"

    /** 交易页面 */
    const val STOCK_TRADE_PAGE_TRADE = "/balance/stock/trade?page=trade"

    /** 撤单页 */
    const val STOCK_TRADE_PAGE_CANCEL_ORDER = "/balance/stock/trade?page=cancelOrder"

    /** 卖出页 */
    const val STOCK_TRADE_PAGE_SOLD = "/balance/stock/trade?page=sold"

    /** 持仓页 */
    const val STOCK_TRADE_PAGE_HOLD_SHARES = "/balance/stock/trade?page=holdShares"

    /** 买入页 */
    const val STOCK_TRADE_PAGE_BUY = "/balance/stock/trade?page=buy"
}
