/*
 * Acts as a zip transform that saves the paired count into the view model's policy history count
 * and passes the record list through unchanged.
 */
package com.calnetor.rf_app_module_home.v2.goldfund

import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean

internal class PolicyHistoryCountZip(private val model: HomeGoldenFundNewViewModel) :
    suspend (MutableList<HomeThemeRecFundBean>?, Int) -> MutableList<HomeThemeRecFundBean>? {
    override suspend fun invoke(
        records: MutableList<HomeThemeRecFundBean>?,
        it: Int
    ): MutableList<HomeThemeRecFundBean>? {
        model.setPolicyHistoryCount(it)
        // A null record list is returned as null.
        return records
    }
}
