/*
 * Wraps a required, mutable list of AdvancedFundRecItem entries as one bean.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class FundAdvanceBean(
        var advancedFundRecItemList: MutableList<AdvancedFundRecItem>
) {
}
