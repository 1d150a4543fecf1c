/*
 * Turns each media action posted on the shared event bus into a click tracking record. The record
 * carries the action's type, name and source as a JSON string.
 */
package com.calnetor.common.tracking

import android.util.Log
import com.calnetor.common.tracking.bean.ClickTrackInfo
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_bus.ThreadMode
import com.calnetor.irr.rrp_api.media.MediaAction
import org.json.JSONObject

class RrpAppTrackingHelper {

    init {
        // Registering in init means an instance starts receiving MediaAction posts as soon as it
        // is built.
        BusManager.getBus().register(this)
    }

    /**
     * The bus delivers each MediaAction here on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onMediaViewAction(action: MediaAction) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("action", action.type)
            jsonObject.put("title", action.name)
            jsonObject.put("source", action.source)
            val info = jsonObject.toString()
            // Module, page and click ids are fixed, so every media action lands under one click
            // id, told apart only by the JSON in info.
            Tracking.INSTANCE.getHelper().clickTrack(ClickTrackInfo.Builder()
                    .setModuleId(3)
                    .setPageId(4)
                    .setClickId(19)
                    .setInfo(info)
                    .build())
            Log.i("RrpAppTrackingHelper", "音频播放操作打点$info")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
