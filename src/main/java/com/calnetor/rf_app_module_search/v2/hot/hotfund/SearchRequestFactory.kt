/*
 * A function object that asks ApiServiceGenerator for an ISearchRequest service on each invoke;
 * this object keeps no state between calls.
 */
package com.calnetor.rf_app_module_search.v2.hot.hotfund

import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_search.common.net.ISearchRequest

internal object SearchRequestFactory : () -> ISearchRequest? {
    override fun invoke(): ISearchRequest? = ApiServiceGenerator.createService(ISearchRequest::class.java)
}
