/*
 * Builds click and exposure tracking events for the home page and hands them to an ITrackService
 * found through ARouter. The click helpers fill a ClickInfo with fixed module, page and click ids
 * plus a JSON info string. The feed helpers read the visible range of a RecyclerView backed by a
 * LinearLayoutManager. From that range they collect the newsId and requestId of each RfFeedBean,
 * and they send nothing when none is found. The feed click also records the bean's list index and
 * a coarse offset.
 */
package com.calnetor.rf_app_module_home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ClickInfo
import com.calnetor.irr.rrp_api.track.bean.ExposureInfo
import com.calnetor.rf_app_module_home.v2.common.bean.RfFeedBean
import org.json.JSONObject
import kotlin.math.ceil

object HomeTrackUtils {
    /**
     * Looked up through ARouter on every access, not cached.
     */
    private val trackService: ITrackService
        get() = ARouter.getInstance().navigation(ITrackService::class.java) as ITrackService

    /**
     * 首页点击
     */
    fun trackHomeClickTotal(area: String, location: String) {
        // The four home click helpers share module 1, page 1, click id 11 and the same name, and
        // differ in the info JSON.
        trackService.trackClick(ClickInfo().apply {
            moduleId = 1
            pageId = 1
            clickId = 11
            name = "首页点击"
            info = JSONObject().apply {
                put("area", area)
                put("location", location)
            }.toString()
        })
    }

    /**
     * 好基优选 基金点击
     */
    fun trackHomeFundClick(location: String, fundName: String) {
        trackService.trackClick(ClickInfo().apply {
            moduleId = 1
            pageId = 1
            clickId = 11
            name = "首页点击"
            info = JSONObject().apply {
                put("area", "好基优选")
                put("location", location)
                put("fund_name", fundName)
            }.toString()
        })
    }

    /**
     * 新客专享 track
     */
    fun trackHomeNewClick(name: String) {
        trackService.trackClick(ClickInfo().apply {
            moduleId = 1
            pageId = 1
            clickId = 11
            this.name = "首页点击"
            info = JSONObject().apply {
                put("area", "新客专享")
                put("location", name)
            }.toString()
        })
    }

    /**
     * 新客专享运营位点击
     */
    fun trackHomeNewIconClick(index: Int, url: String) {
        trackService.trackClick(ClickInfo().apply {
            moduleId = 1
            pageId = 1
            clickId = 11
            name = "首页点击"
            info = JSONObject().apply {
                put("area", "新客专享")
                // Label followed by the index, so index 2 gives 运营位2.
                put("location", "运营位" + index)
                put("url", url)
            }.toString()
        })
    }


    /**
     * 基金标签点击
     */
    fun trackNewsFundTag(fundCode: String) {
        trackService.trackClick(ClickInfo().apply {
            moduleId = 1
            pageId = 1
            // Feed tag clicks use click id 10 and carry only the fund code.
            clickId = 10
            name = "首页feed基金标签点击"
            info = JSONObject().apply {
                put("fund_code", fundCode)
            }.toString()
        })
    }

    /**
     * 资讯曝光
     */
    fun trackNewsExposure(recyclerView: RecyclerView?, list: List<Any>) {
        // Returns early, sending nothing, when no visible RfFeedBean with a non-empty requestId is
        // found.
        val cellIds = getCurVisibleCellIds(recyclerView, list) ?: return
        trackService.trackExposure(ExposureInfo().apply {
            setcName("首页发现feed流曝光")
            timestamp = System.currentTimeMillis()
            moduleId = 1
            pageId = 1
            isNeedPostNow = true
            setcTag(2)
            // Read at send time; a null recyclerView has already returned above.
            val pos = getCurFirstPos(recyclerView)
            info = JSONObject().apply {
                put("ids", cellIds.first.toString())
                put("pName", "首页")
                put("rid", cellIds.second)
                // A positive first position is lowered by one, so 3 becomes 2, while 0 stays 0.
                put("beginPos", if (pos > 0) pos - 1 else pos)
            }.toString()
        })
    }

    /**
     * 资讯点击
     */
    fun trackNewsClick(recyclerView: RecyclerView?, list: List<Any>, bean: RfFeedBean) {
        val cellIds = getCurVisibleCellIds(recyclerView, list) ?: return
        try {
            trackService.trackClick(ClickInfo().apply {
                // One less than the bean's list position, so position 5 gives 4; a bean not in the
                // list gives -2.
                val index = list.indexOf(bean) - 1
                val pos = getCurFirstPos(recyclerView)
                moduleId = 1
                pageId = 1
                clickId = 9
                isNeedPostNow = true
                name = "首页Feed卡片点击"
                info = JSONObject().apply {
                    put("id", bean.newsId)
                    put("pos", index)
                    put("ids", cellIds.first.toString())
                    put("pName", "首页")
                    put("rid", cellIds.second)
                    put("beginPos", if (pos > 0) pos - 1 else pos)
                    // The integer product is divided as a double and rounded up: index 7 in a list
                    // of 20 gives ceil(3.5) = 4. The size is never zero here, since an empty list
                    // returned earlier.
                    put("offset", ceil(index * 10 / list.size.toDouble()))
                }.toString()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    /**
     * 当前可见的资讯 id 列表及 requestId
     */
    private fun getCurVisibleCellIds(recyclerView: RecyclerView?, mList: List<Any>): Pair<List<String>, String>? {
        if (recyclerView == null) return null
        // The layout manager must be a LinearLayoutManager for this cast.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // Rejects a missing first position (-1) and an inverted range. A last position of 0 is
        // also rejected, so a view showing only row 0 yields nothing.
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition <= 0 || firstVisibleItemPosition > lastVisibleItemPosition) {
            return null
        }
        if (mList.isEmpty()) return null
        val list = ArrayList<String>()
        var requestId = ""
        // Positions beyond the data list are skipped. requestId ends up as the requestId of the
        // last visible RfFeedBean.
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            if (i < mList.size) {
                val data = mList[i]
                if (data is RfFeedBean) {
                    list.add(data.newsId)
                    requestId = data.requestId
                }
            }
        }
        return if (list.isNotEmpty() && requestId.isNotEmpty()) Pair(list, requestId) else null
    }


    /**
     * Returns -1 when there is no RecyclerView.
     */
    private fun getCurFirstPos(recyclerView: RecyclerView?): Int {
        return if (recyclerView != null) {
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        } else -1
    }

}

/** 首页点击, for callers that import the function rather than the object. */
fun trackHomeClickTotal(area: String, location: String) = HomeTrackUtils.trackHomeClickTotal(area, location)
