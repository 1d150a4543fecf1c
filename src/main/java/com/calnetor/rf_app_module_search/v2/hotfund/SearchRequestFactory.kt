package com.calnetor.rf_app_module_search.v2.hotfund

import com.calnetor.rf_app_module_search.common.net.SearchRequest

/**
 * Supplies a new SearchRequest for the lazy searchRequest property.
 */
internal object SearchRequestFactory : () -> SearchRequest? {
    /**
     * Always returns a new instance; the nullable type is never null here.
     */
    override fun invoke(): SearchRequest? = SearchRequest()
}
