/*
 * ARouter provider contract for analytics tracking: page start and end, clicks, exposures,
 * computed events and page annotation lookup.
 */
package com.calnetor.irr.rrp_api.track

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.track.bean.ClickInfo
import com.calnetor.irr.rrp_api.track.bean.ExposureInfo
import com.calnetor.irr.rrp_api.track.bean.PageTrackingBean
import com.calnetor.irr.rrp_api.track.bean.PageTrackingInfo

interface ITrackService : IProvider {

    /**
     * page is typed Any, so callers may pass any page object together with its tracking info.
     */
    fun trackOnPageStart(page: Any, trackInfo: PageTrackingInfo)

    fun trackOnPageEnd(page: Any, trackInfo: PageTrackingInfo)

    fun trackClick(clickInfo: ClickInfo)

    fun trackExposure(exposureInfo: ExposureInfo)

    /**
     * extraInfoMap is nullable, so an event can be sent with no extra data.
     */
    fun trackCalculate(context: Context, eventName: String, extraInfoMap: Map<String, Any>?)

    fun getPageAnnotationInfo(page: Any): PageTrackingBean?

}
