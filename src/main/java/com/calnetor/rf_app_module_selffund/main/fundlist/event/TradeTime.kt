package com.calnetor.rf_app_module_selffund.main.fundlist.event

/**
 * Date strings shown above the self-fund list: valuation date and net-value date.
 */
class TradeTime(var navValuationDateShow: String?, var latestNetValueDateShow: String?)
