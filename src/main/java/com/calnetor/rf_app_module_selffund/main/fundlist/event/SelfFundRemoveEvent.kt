package com.calnetor.rf_app_module_selffund.main.fundlist.event

/**
 * Posted when the last self fund has been removed from the list.
 */
class SelfFundRemoveEvent
