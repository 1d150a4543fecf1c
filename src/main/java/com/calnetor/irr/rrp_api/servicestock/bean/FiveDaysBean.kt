/*
 * Five-day chart model in which history and today points are grouped under string keys.
 */
package com.calnetor.irr.rrp_api.servicestock.bean

data class FiveDaysBean(
    val historyMap: Map<String, List<Point>>,
    val todayMap: Map<String, List<Point>>,
    val price: Price,
    val status: String
)
