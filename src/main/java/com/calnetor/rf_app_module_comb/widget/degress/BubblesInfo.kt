package com.calnetor.rf_app_module_comb.widget.degress

/** The bubble item of the degrees screen: the same class as rf_app_module_fund's. */
typealias BubblesInfo = com.calnetor.rf_app_module_fund.widget.degress.BubblesInfo
