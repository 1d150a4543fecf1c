/*
 * A function object that constructs a new SearchRequest each time it is invoked.
 */
package com.calnetor.rf_app_module_search.v2.hotcomb

import com.calnetor.rf_app_module_search.common.net.SearchRequest

internal object SearchRequestFactory : Function0<SearchRequest> {
    override fun invoke(): SearchRequest {
        return SearchRequest()
    }
}
