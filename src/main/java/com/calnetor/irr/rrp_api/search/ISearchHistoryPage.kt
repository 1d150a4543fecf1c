/*
 * Contract for a page that runs a search for a given keyword.
 */
package com.calnetor.irr.rrp_api.search

interface ISearchHistoryPage {

    fun doSearch(keyword: String)

}
