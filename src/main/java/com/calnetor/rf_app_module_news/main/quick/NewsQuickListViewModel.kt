/*
 * Loads the flash news feed page by page and turns it into day-grouped cells for
 * BasePageViewModel. startRequest fetches the next page using the last news id as a cursor,
 * getCellBean converts the items and files them into mGroupMap by day, and onRequestNext flattens
 * every group, each under a sticky header, into the shown list. onRefresh resets the groups,
 * cursor and timestamp, and a generation counter drops responses asked for before the latest
 * refresh. Data counts as stale fifteen minutes after the last page arrived.
 */
package com.calnetor.rf_app_module_news.main.quick

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.rf_app_module_news.common.bean.Data
import com.calnetor.rf_app_module_news.common.bean.DataTag
import com.calnetor.rf_app_module_news.common.bean.FastNewsBean
import com.calnetor.rf_app_module_news.common.net.INewsRequest
import java.util.ArrayList
import java.util.LinkedHashMap

class NewsQuickListViewModel : BasePageViewModel<FlashCellBean>() {

    private var isAllLoaded = false
    private var lastUpdateTime = 0L
    /**
     * Bumped on each refresh; a request remembers the value it started with and is ignored if they
     * differ.
     */
    private var requestGeneration = 0
    private val service by lazy {
        ApiServiceGenerator.createService(INewsRequest::class.java)
    }

    fun start() {
        if (needRefresh()) {
            onRefresh()
        }
    }

    // data is considered stale after 15 minutes
    fun needRefresh(): Boolean {
        // 15 * 60 * 1000 = 900000 ms; while lastUpdateTime is 0, as after a refresh, this is
        // always true.
        return System.currentTimeMillis() - lastUpdateTime > 15 * 60 * 1000
    }

    override fun onRefresh(needShowStatus: Boolean) {
        // Resetting the cursor and groups makes the next request start from the newest items on an
        // empty list.
        mGroupMap.clear()
        requestGeneration++
        lastUpdateTime = 0
        lastNewsId = ""
        isAllLoaded = false
        super.onRefresh(needShowStatus)
    }

    override fun isAllLoaded(): Boolean = isAllLoaded

    override fun startRequest(pageNo: Int, needShowStatus: Boolean) {
        // Paging goes by lastNewsId, not pageNo: each call asks for page 1 with 20 items and the
        // last received id as cursor.
        val request = service?.getFastNews(CommonConfig.roboWmSubUrl, 1, 20, lastNewsId)
        val generation = requestGeneration
        request?.compose(RxJavaUtils.observableIoToMain())
            ?.map {
                if (generation == requestGeneration) {
                    // A missing total becomes 0.
                    maxSize = it.data?.total ?: 0
                    getCellBean(it)
                } else {
                    arrayListOf<FlashCellBean>()
                }
            }
            ?.subscribe(object : NextErrorObserver<List<FlashCellBean>>() {
                override fun onStart() {
                    super.onStart()
                    onNetStart(needShowStatus)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    onNetCatch(needShowStatus)
                }

                override fun onNext(bean: List<FlashCellBean>) {
                    // A page asked for before the latest refresh is dropped.
                    if (generation != requestGeneration) return
                    onRequestNext()
                    lastUpdateTime = System.currentTimeMillis()
                }
            })
    }

    /**
     * Rebuilds the whole list from every group gathered so far, so earlier pages stay; each day
     * gets a sticky header cell with id -1 followed by its items.
     */
    private fun onRequestNext() {
        val list: MutableList<FlashCellBean> = arrayListOf()
        mGroupMap.entries.forEach { entry ->
            val key = entry.key
            var value: List<FlashCellBean>? = entry.value
            val headBean = FlashCellBean(-1)
            headBean.isHeader = true
            headBean.setSticky(true)
            headBean.date = key
            list.add(headBean)
            if (value == null) {
                value = listOf()
            }
            list.addAll(value)
        }
        setList(list, maxSize)
    }

    /**
     * LinkedHashMap keeps days in the order they were first seen, which is the order the headers
     * appear.
     */
    private val mGroupMap = LinkedHashMap<String, MutableList<FlashCellBean>>()

    private var lastNewsId = ""

    private fun formatCellBean(item: Data, it: MutableList<FlashCellBean>) {
        val day = getCellDay(item.effectiveTime)
        // An effectiveTime of 10 characters or fewer gives an empty day, and the item is skipped.
        if (day.toString().isNotEmpty()) {
            val cellBean = FlashCellBean(item.newsId)
            cellBean.time = getCellHour(item.effectiveTime).toString()
            cellBean.title = item.newsTitle
            // The summary is shown only when it differs from the title.
            if (item.newsTitle != item.newsSummary) {
                cellBean.content = item.newsSummary
            }
            // Fund tags (kind 0) come before theme tags (kind 1); a null change is formatted as
            // 0.0.
            val tags = ArrayList<DataTag>()
            item.sampleFunds?.forEach {
                val percent =
                    NumberFormatUtils.anyNumber2StringWithPercent(it.chg ?: 0.0, true)
                val dataTag = DataTag(
                    it.chg,
                    percent,
                    it.fundCode,
                    it.fundName,
                    0
                )
                tags.add(dataTag)
            }
            item.sampleThemeVOs?.forEach {
                val percent =
                    NumberFormatUtils.anyNumber2StringWithPercent(it.chgPct ?: 0.0, true)
                val dataTag = DataTag(
                    it.chgPct,
                    percent,
                    it.themeId,
                    it.themeName,
                    1
                )
                tags.add(dataTag)
            }
            item.tags = tags
            cellBean.data = item
            cellBean.isShare = true
            // Adds to the existing group for this day or starts a new one.
            val value: MutableList<FlashCellBean>? =
                if (mGroupMap[day.toString()] != null) {
                    mGroupMap[day.toString()]
                } else {
                    arrayListOf()
                }
            value?.add(cellBean)
            it.add(cellBean)
            mGroupMap[day.toString()] = value!!
        }
    }

    private fun getCellBean(bean: BaseRrpBean<FastNewsBean?>): MutableList<FlashCellBean> {
        val list: MutableList<FlashCellBean> = arrayListOf()
        // A negative code returns an empty list and leaves the cursor and isAllLoaded unchanged.
        if (bean.code >= 0) {
            val source = bean.data
            if (source != null) {
                val data = source.data
                // An empty or null page means the feed is exhausted.
                if (data == null || data.isEmpty()) {
                    isAllLoaded = true
                } else {
                    lastNewsId = data.last().newsId.toString()
                    data.forEach { formatCellBean(it,list) }
                }
            }
        }
        return list
    }

    /**
     * For a time written as yyyy-MM-dd HH:mm..., characters 0–9 give the yyyy-MM-dd day key.
     */
    private fun getCellDay(updateTime: String): CharSequence {
        return if (updateTime.length > 10) {
            updateTime.subSequence(0, 10)
        } else {
            ""
        }
    }

    private fun getCellHour(updateTime: String): CharSequence {
        // Needs at least 16 characters; characters 11–15 give HH:mm, otherwise the time is empty.
        return if (updateTime.length > 15) {
            updateTime.subSequence(11, 16)
        } else {
            ""
        }
    }
}
