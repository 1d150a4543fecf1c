/*
 * Declares an ARouter provider contract for Level-2 data on one stock code. It covers ten-level
 * prices, fifty-level snapshots, entrust details and deal details, plus a purchase-status check.
 * Each method returns an RxJava Observable, and the paging, index, date, flag and type parameters
 * of the two detail queries are nullable.
 */
package com.calnetor.irr.rrp_api.stock.level2

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.stock.level2.bean.DealListBean
import com.calnetor.irr.rrp_api.stock.level2.bean.EntrustListBean
import com.calnetor.irr.rrp_api.stock.level2.bean.FiftyPricesBean
import com.calnetor.irr.rrp_api.stock.level2.bean.TenPricesBean
import io.reactivex.Observable

interface ILevel2Service : IProvider {
    /**
     * 获取档口数据
     */
    fun getTenPrices(stockCode: String): Observable<TenPricesBean>

    /**
     * 获取50档快照
     */
    fun getFiftyPrices(stockCode: String): Observable<List<FiftyPricesBean>>

    /**
     * 委托明细
     */
    fun getEntrustList(stockCode: String, startIndex: Int?, endIndex: Int?, switchFlag: String?, type: Int?): Observable<EntrustListBean>

    /**
     * 成交明细
     */
    fun getDealList(stockCode: String, page: Int?, date: String?, pageSize: Int?): Observable<List<DealListBean>>
    /**
     * 检查购买状态
     */
    fun checkPurchaseStatus(): Observable<Boolean>
}
