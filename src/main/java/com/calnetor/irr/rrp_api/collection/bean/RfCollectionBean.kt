package com.calnetor.irr.rrp_api.collection.bean

/**
 * 收藏bean
 */
data class RfCollectionBean(
    var content: String = "",
    var id: Long = -1,
    var insertTime: String = "",
    var objectId: String = "",
    var publishDate: String = "",
    var title: String = "",
    var type: String = "",
    var name: String = "",
    var updateTime: String = "",
    val source: String = "",
    var roboColumnId: Long = 0,
    var logo: String = "",
    var value: MutableList<CollectionValue>? = null,
)
