/*
 * Stateless function object that builds a new SearchRequest with its no-argument constructor on
 * every call.
 */
package com.calnetor.rf_app_module_search.v2.result.comb

import com.calnetor.rf_app_module_search.common.net.SearchRequest

internal object SearchRequestFactory : () -> SearchRequest {
    override fun invoke(): SearchRequest {
        return SearchRequest()
    }
}
