/*
 * ARouter provider that suspends to fetch grouped stock clues for a stock id, and navigates from
 * one clue.
 */
package com.calnetor.irr.rrp_api.feed

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.feed.bean.StockClueGroupBean

interface IFeedStockClueService : IProvider {
    suspend fun fetchTransactionTrendNotices(stockId: String): List<StockClueGroupBean>
    fun stockClueJump(clue: StockClueGroupBean.ClueBean)
}
