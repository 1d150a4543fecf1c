/*
 * ARouter-provided store of search strings that can list them, add one, or clear all and report
 * the outcome.
 */
package com.calnetor.irr.rrp_api.search

import com.alibaba.android.arouter.facade.template.IProvider

interface ISearchHistoryService : IProvider {

    fun getHistoryData(): List<String>

    fun addHistory(searchStr: String)

    fun clearAllHistory(): Boolean
}
