/*
 * Declares the sales-person service, looked up through ARouter as an IProvider, which fetches,
 * caches, reads and clears sales info and rewrites URLs and shared content.
 */
package com.calnetor.irr.rrp_api.sales

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.sales.bean.SalesInfoBean

interface ISalesService : IProvider {

    fun getSaleProgramPath(pageCnt:String?):String

    fun appendSalesKey(url:String):String

    /**
     * Suspends, so it must be called from a coroutine, and may return null.
     */
    suspend fun fetchAndCacheSalesInfo(scrmCode: String?): SalesInfoBean?

    fun getCacheSalesInfo(): SalesInfoBean?

    fun onShareIntercept(content:String):String

    fun recordSalesShare(content: String, contentType: ShareContentEnum)

    fun clearCache()
}
