/*
 * Declares a routing-provider service for stock diagnosis. It offers authorization data as
 * LiveData, a cached read and a refreshing sync, each with a suspend counterpart, along with
 * version bookkeeping and navigation calls.
 */
package com.calnetor.irr.rrp_api.selfstock.diagnose

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.selfstock.bean.DiagnoseAuthBean
import com.calnetor.irr.rrp_api.selfstock.bean.FriendSupportBean

import io.reactivex.Observable

interface IStockDiagnoseService : IProvider {

    val authLiveData: MutableLiveData<DiagnoseAuthBean>

    val authFromCache: Observable<DiagnoseAuthBean?>

    fun syncAuthAndCache(): Observable<DiagnoseAuthBean?>

    /**
     * Coroutine counterpart of syncAuthAndCache. Like the Rx form, it may yield null.
     */
    suspend fun syncAuthAndCacheKt(): DiagnoseAuthBean?

    suspend fun getAuthFromCacheKt(): DiagnoseAuthBean?

    fun getFriendSupportInfo(forceRefresh: Boolean) : Observable<FriendSupportBean?>

    /**
     * usedVersion must be one of the DiagnoseVersion.Values constants. The answer arrives
     * asynchronously as a Boolean Observable.
     */
    fun needFloatViewByVersion(@DiagnoseVersion usedVersion: Int): Observable<Boolean>

    fun storeUsedVersion(@DiagnoseVersion version: Int)

    @get:DiagnoseVersion
    val usedVersion: Int

    /**
     * Both arguments are nullable, so callers may pass neither code nor name.
     */
    fun jumpDiagnoseDetailPage(stockCode: String?, stockName: String?)

    fun jumpDiagnoseSearch()

    fun jumpDiagnoseGoodsDetailPage()

    fun storeCloseFloatStatus(status: Int)

}
