/*
 * Wraps a list of FundItem entries returned for hot fund recommendations.
 */
package com.calnetor.rf_app_module_search.common.bean

import com.branenix.bean.search.recommend.FundItem

data class HotFundBean(val fundItems : List<FundItem>)
