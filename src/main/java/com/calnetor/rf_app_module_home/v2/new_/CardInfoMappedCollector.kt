/*
 * Turns each upstream value, expected to be a JSONArray or null, into a list of HomeNewCustomItem
 * and emits that list downstream, giving one output per input.
 */
package com.calnetor.rf_app_module_home.v2.new_

import com.calnetor.rf_app_module_home.v2.new_.bean.HomeNewCustomItem

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONArray

class CardInfoMappedCollector(
    private val downstream: FlowCollector<List<HomeNewCustomItem>>,
    private val mappedFlow: CardInfoMapFlow
): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null value passes this cast and ends as an empty list, but any value that is not a
        // JSONArray throws ClassCastException.
        val jsonArray = value as JSONArray?
        val result = mutableListOf<HomeNewCustomItem>()

        if (null != jsonArray && jsonArray.length() > 0) {
            for (i in 0 until jsonArray.length()) {
                // Entries that are not JSON objects are skipped, and getString throws
                // JSONException when imgUrl or jumpUrl is missing.
                jsonArray.optJSONObject(i)?.apply {
                    val item = HomeNewCustomItem(
                        imgUrl = getString("imgUrl"),
                        jumpUrl = getString("jumpUrl")
                    )
                    result.add(item)
                }
            }
        }
        // The list is emitted even when it is empty.
        downstream.emit(result)
    }
}
