/*
 * Implements the tracking service interface that other modules reach through the router. It reads
 * page annotations, forwards click and exposure beans to the Tracking helper, and turns page start
 * and end calls into TrackEntity records. trackOnPageStart and trackOnPageEnd share the
 * PageTrackingInfo object. End computes time spent from the start timestamp that start relied on,
 * then resets it to 0, so calls are expected in start-then-end order. Outside debug mode, both
 * also post bus events with the entity.
 */
package com.calnetor.common.tracking.service

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common.tracking.Tracking
import com.calnetor.common.tracking.annontations.PageTracking
import com.calnetor.common.tracking.bean.ClickTrackInfo
import com.calnetor.common.tracking.bean.ExposureTrackInfo
import com.calnetor.common.tracking.dao.TrackEntity
import com.calnetor.common.tracking.event.TrackPageEndEvent
import com.calnetor.common.tracking.event.TrackPageStartEvent
import com.calnetor.common_bus.BusManager
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ClickInfo
import com.calnetor.irr.rrp_api.track.bean.ExposureInfo
import com.calnetor.irr.rrp_api.track.bean.PageTrackingBean
import com.calnetor.irr.rrp_api.track.bean.PageTrackingInfo
import com.umeng.analytics.MobclickAgent

/**
 * ARouter maps this path to the class so callers can look it up without a compile-time dependency.
 */
@Route(path = "/tracking/service")
class TrackServiceImpl : ITrackService {
    override fun init(context: Context) {
    }

    /**
     * Reads the PageTracking annotation from the target's runtime class and copies its fields into
     * a bean. It returns null when the class carries no annotation.
     */
    override fun getPageAnnotationInfo(target: Any): PageTrackingBean? {
        val annotation = target::class.java.getAnnotation(PageTracking::class.java)
        if (annotation != null) {
            val bean = PageTrackingBean()
            bean.moduleId = annotation.moduleId
            bean.pageId = annotation.pageId
            bean.pageName = annotation.pageName
            bean.hasSubPage = annotation.hasSubPage
            return bean
        }
        return null
    }

    /**
     * This is a field-by-field copy into the helper's builder, including whether the record is
     * sent immediately.
     */
    override fun trackClick(clickInfo: ClickInfo) {
        Tracking.INSTANCE.getHelper().clickTrack(ClickTrackInfo.Builder()
                .setName(clickInfo.name)
                .setModuleId(clickInfo.moduleId)
                .setPageId(clickInfo.pageId)
                .setClickId(clickInfo.clickId)
                .setInfo(clickInfo.info)
                .setNeedPostNow(clickInfo.isNeedPostNow)
                .build())
    }

    /**
     * This is a field-by-field copy of the exposure bean. The timestamp comes from the caller and
     * is not taken at this point.
     */
    override fun trackExposure(exposureInfo: ExposureInfo) {
        Tracking.INSTANCE.getHelper().addExposureTrackInfo(ExposureTrackInfo.Builder()
                .setcName(exposureInfo.getcName())
                .setTimestamp(exposureInfo.timestamp)
                .setModuleId(exposureInfo.moduleId)
                .setPageId(exposureInfo.pageId)
                .setcTag(exposureInfo.getcTag())
                .setNeedPostNow(exposureInfo.isNeedPostNow)
                .setInfo(exposureInfo.info)
                .build())
    }

    override fun trackOnPageStart(target: Any, info: PageTrackingInfo) {
        // A negative module or page id means the page is not tracked, and nothing happens at all.
        if (info.moduleId >= 0L && info.pageId >= 0) {
            val eventTrackEntity = TrackEntity()
            // Start entities use eventId 3 and end entities use 1.
            eventTrackEntity.eventId = 3
            eventTrackEntity.timestamp = info.getStartTimestamp()
            eventTrackEntity.moduleId = info.moduleId.toLong()
            eventTrackEntity.pageId = info.pageId.toLong()
            eventTrackEntity.bTag = 0L
            eventTrackEntity.pLevel = info.getpLevel()
            eventTrackEntity.cName = info.pageName

            // An empty info string leaves the entity's info unset.
            if (!TextUtils.isEmpty(info.getInfo())) {
                eventTrackEntity.info = info.getInfo()
            }

            // The order is deliberate: params[1] goes to param3 and params[2] goes to param2. The
            // same mapping is used in trackOnPageEnd.
            if (info.getParams() != null) {
                if (info.getParams().isNotEmpty()) {
                    eventTrackEntity.param1 = info.getParams()[0]
                }
                if (info.getParams().size > 1) {
                    eventTrackEntity.param3 = info.getParams()[1]
                }
                if (info.getParams().size > 2) {
                    eventTrackEntity.param2 = info.getParams()[2]
                }
            }
            val umeng = Tracking.INSTANCE.getUmeng()
            // The creation time is reported once. Setting it to -1 makes later starts with the
            // same info skip this step.
            if (umeng != null && info.createTimeStamp > 0L) {
                // 单独打点Activity创建时间。
                umeng.trackPageCreateTime(target, info.createTimeStamp)
                info.createTimeStamp = -1
            }

            // The start entity is only posted on the bus, never stored here, and the post is
            // skipped in debug mode.
            if (!Tracking.INSTANCE.isDebug()) {
                BusManager.getBus().post(TrackPageStartEvent(eventTrackEntity, target, info.isHasSubPage))
            }
        }
    }

    override fun trackOnPageEnd(target: Any, info: PageTrackingInfo) {
        // The elapsed time relies on the start timestamp written when the page started.
        val timeSpent = System.currentTimeMillis() - info.getStartTimestamp()
        val eventTrackEntity = TrackEntity()

        eventTrackEntity.eventId = 1
        eventTrackEntity.pLevel = info.getpLevel()
        eventTrackEntity.info = info.getInfo()
        eventTrackEntity.moduleId = info.moduleId.toLong()
        eventTrackEntity.pageId = info.pageId.toLong()
        eventTrackEntity.timestamp = info.getStartTimestamp()
        eventTrackEntity.timeSpent = timeSpent
        eventTrackEntity.cName = info.pageName
        // Resetting to 0 after copying marks the start as consumed.
        info.setStartTimestamp(0)

        if (info.getParams() != null) {
            if (info.getParams().isNotEmpty()) {
                eventTrackEntity.param1 = info.getParams()[0]
            }
            if (info.getParams().size > 1) {
                eventTrackEntity.param3 = info.getParams()[1]
            }
            if (info.getParams().size > 2) {
                eventTrackEntity.param2 = info.getParams()[2]
            }
        }
        // Both branches act the same: the end entity is stored only when the page has no sub
        // pages.
        if (target is Activity) {
            if (!info.isHasSubPage) {
                Tracking.INSTANCE.getHelper().addTrackEvent(eventTrackEntity)
            }
        } else {
            if (!info.isHasSubPage) {
                Tracking.INSTANCE.getHelper().addTrackEvent(eventTrackEntity)
            }
        }
        // The bus post happens whether or not the entity was stored, but never in debug mode.
        if (!Tracking.INSTANCE.isDebug()) {
            BusManager.getBus().post(TrackPageEndEvent(eventTrackEntity, target, info.isHasSubPage))
        }
    }

    /**
     * Forwards a custom event to Umeng, printing and dropping any exception.
     */
    override fun trackCalculate(context: Context, key: String, values: Map<String, Any>?) {
        try {
            MobclickAgent.onEventObject(context, key, values)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
