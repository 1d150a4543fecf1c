package com.calnetor.rf_app_module_comb.widget.degress

/** Links the index strip and the bubble pager: the same class as rf_app_module_fund's. */
typealias AirTabManager = com.calnetor.rf_app_module_fund.widget.degress.AirTabManager
