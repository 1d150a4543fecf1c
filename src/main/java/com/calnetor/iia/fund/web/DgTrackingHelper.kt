package com.calnetor.iia.fund.web

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ExposureInfo
import org.json.JSONObject

/**
 * Tracking of the DaGuang fund-trade web pages: each page the user reaches is reported as an
 * exposure carrying its path (the url without its query).
 */
class DgTrackingHelper {

    /**
     * The service is looked up on the first exposure. When the lookup yields null, no exposures
     * are reported.
     */
    private val service: ITrackService? by lazy {
        ARouter.getInstance().navigation(ITrackService::class.java)
    }

    fun doPageExposure(url: String) {
        val data = JSONObject()
        // The query is dropped: "a/b?x=1" gives "a/b". A url without '?' is kept whole.
        data.put("path", url.substringBefore('?'))
        val exposure = ExposureInfo().apply {
            setcName("大广页面跳转曝光")
            // The timestamp is in milliseconds at the moment of the call.
            timestamp = System.currentTimeMillis()
            moduleId = 0
            pageId = 0
            setcTag(1)
            info = data.toString()
        }
        service?.trackExposure(exposure)
    }
}
