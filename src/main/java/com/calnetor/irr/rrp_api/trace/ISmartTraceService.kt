/*
 * ARouter provider contract for trace features: auth and reminder data as RxJava Observables, a
 * subscription-changed flag and navigation to trace pages.
 */
package com.calnetor.irr.rrp_api.trace

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.trace.bean.TraceAuthBean
import com.calnetor.irr.rrp_api.trace.bean.TraceRemindBean

import io.reactivex.Observable

interface ISmartTraceService : IProvider {

    /**
     * The Observable itself is nullable, so callers must null-check it before subscribing.
     */
    fun getAuth(): Observable<TraceAuthBean>?

    fun getRemindDot(): Observable<TraceRemindBean>

    fun setSubscribedChange(change: Boolean)

    fun isSubscribedChange(): Boolean

    fun jumpTracePage()

    fun jumpTraceGoodsPage(id: String? = null)

}
