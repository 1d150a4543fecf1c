/*
 * ARouter provider that delivers securities platforms through RxJava Observables: the last one, a
 * switched one, or one found by a domain string.
 */
package com.calnetor.irr.rrp_api.securities.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.securities.platform.ISecurities
import io.reactivex.Observable

interface ISecuritiesService : IProvider {
    fun getLastSecurities(): Observable<ISecurities>
    fun switchSecurities(): Observable<ISecurities>
    fun findSecuritiesByDomain(domain: String): Observable<ISecurities>
}
