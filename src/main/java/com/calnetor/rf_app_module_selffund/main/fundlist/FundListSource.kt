package com.calnetor.rf_app_module_selffund.main.fundlist

import com.calnetor.common_cloud.user.User
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.fund.bean.FundUserListItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the placeholder list when logged out; otherwise the cached list first
 * (if allowed and present) and then the freshly loaded list.
 */
internal class FundListSource(
    private val useCache: Boolean,
    private val model: SelfFundListViewModel
) : suspend (FlowCollector<List<FundUserListItem>>) -> Unit {

    /**
     * Each collection runs this again, so login and cache are checked anew every time.
     */
    override suspend fun invoke(collector: FlowCollector<List<FundUserListItem>>) {
        if (!User.isLogin()) {
            // When logged out, SelfFundManager is not called at all.
            collector.emit(model.noDataList)
            return
        }
        // The cache is shown first so the screen fills at once; the fresh list then replaces it.
        if (useCache && SelfFundManager.isHasCache()) {
            // Only with useCache and a present cache does a collector see two emissions; otherwise
            // it sees one.
            collector.emit(SelfFundManager.getSelfFundMktListCache())
            // The 500 ms pause keeps the cached list on screen briefly before the fresh one
            // arrives.
            delay(500)
        }
        // Errors from this load are not caught and reach the collector.
        collector.emit(SelfFundManager.getSelfFundMktListSafeNoCatch())
    }
}
