/*
 * Mutable element of RfCollectionBean.value; every field has a default, so a no-argument
 * constructor exists.
 */
package com.calnetor.irr.rrp_api.collection.bean

data class CollectionValue(
    var feedId: Long = 0,
    var id: Long = 0,
    var imgUrl: String = ""
)
