/*
 * Holds one recommendation group: its tab label and its fund items.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class AdvancedFundRecItem(
    var advancedFundRecItemList: List<AdvancedFundRecItemX>?,
    var recTab: String

)
