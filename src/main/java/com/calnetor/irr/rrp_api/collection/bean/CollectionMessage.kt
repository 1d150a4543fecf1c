/*
 * Pairs a success flag with a message from a collection call.
 */
package com.calnetor.irr.rrp_api.collection.bean

data class CollectionMessage(
        val success: Boolean,
        val message: String
)
