/*
 * Bus event whose type is fixed, while json, name and source stay mutable.
 */
package com.calnetor.irr.rrp_api.media

import com.calnetor.common_bus.IEvent

import org.json.JSONObject

class MediaAction constructor(val type: String) : IEvent {
    var json: JSONObject? = null

    var name: String = ""

    var source: String = ""
}
