/*
 * Contract for a parent page that is told when a keyword is clicked.
 */
package com.calnetor.irr.rrp_api.search

interface ISearchHistoryParentPage {

    fun onKeyWordClicked(keyword: String)

}
