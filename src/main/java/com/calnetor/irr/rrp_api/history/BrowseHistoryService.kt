/*
 * Declares an ARouter provider that records, pages and clears browse history and tracks a red-dot
 * indicator whose click can be recorded and checked.
 */
package com.calnetor.irr.rrp_api.history

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.history.bean.BrowseHistoryListBean

import io.reactivex.Observable

interface BrowseHistoryService : IProvider {
    /**
     * Taking the enum rather than a raw Int limits callers to the four listed kinds.
     */
    fun addBrowseHistory(id: String, type: BrowseHistoryEnum): Observable<Boolean>
    fun fetchBrowseHistory(pageNow: Int, pageSize: Int): Observable<BrowseHistoryListBean>
    fun recoreRedDotClick()
    fun checkShowRedDot(): Boolean
    fun clearAllHistory(): Observable<Boolean>
}
