/*
 * A ViewModel for an industry degrees screen that loads data through a repository, builds bubble
 * chart data and exposes screen state as LiveData. Fetches run in flows on the IO dispatcher and
 * are collected in viewModelScope. postBubbleChartData sorts the bean's industries and splits them
 * into two coloured sets: industries in the item at currentPosition, and the rest. changePosition
 * rebuilds the chart only after bubbleChartData holds a value and curDegreesBean is set. Scroll
 * offsets drive a clamped toolbar ratio, and the guide is shown once, with that state persisted in
 * MMKV.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.common_chart_v2.data.BaseBubbleEntry
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesBeanItem
import com.calnetor.rf_app_module_fund.degrees.bean.Industry
import com.calnetor.rf_app_module_fund.widget.degress.BubblesInfo
import com.github.mikephil.charting.data.BubbleData
import com.github.mikephil.charting.data.BubbleDataSet
import com.branenix.utils.MMKVUtils
import com.scwang.smartrefresh.layout.util.SmartUtil
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DegreesModel : ViewModel() {
    internal val repository: DegreesRepository by lazy(DegreesRepositoryFactory)

    /**
     * Used as the modulus in changePosition, so it must never be zero. For example, position 5
     * with realCount 3 gives currentPosition 2.
     */
    internal var realCount = 1
    /**
     * The scroll distance in pixels over which toolBarRatio rises from 0 to 1.
     */
    private val maxDistance = SmartUtil.dp2px(70f)

    val list: MutableLiveData<MutableList<MutableList<BubblesInfo>>> = MutableLiveData()
    val types: MutableLiveData<MutableList<String>> = MutableLiveData()
    val time: MutableLiveData<String> = MutableLiveData()
    val timeUpdate: MutableLiveData<String> = MutableLiveData()
    val bubbleChartData: MutableLiveData<BubbleData> = MutableLiveData()
    val showGuid: MutableLiveData<Boolean> = MutableLiveData()
    val toolBarRatio: MutableLiveData<Float> = MutableLiveData() // 0 ~ 1

    var currentPosition: Int = 0

    var curDegreesBean: DegreesBean? = null

    init {
        list.value = arrayListOf()
        types.value = arrayListOf()
        toolBarRatio.value = 0f

    }

    fun queryInfo() {
        viewModelScope.launch {
            // flowOn moves the fetch and mapping onto IO, while collection stays in
            // viewModelScope. The catch handler ends the flow, so the collector gets no value
            // after an error.
            QueryInfoMapFlow(
                flow(DegreesInfoFetch(this@DegreesModel)),
                this@DegreesModel
            )
                .flowOn(Dispatchers.IO)
                .catch(DegreesInfoErrorHandler())
                .collect(DegreesInfoCollector(this@DegreesModel))
        }
    }

    fun queryDegreesUpDateTime() {
        viewModelScope.launch {
            DegreesUpDateTimeMapFlow(
                flow<BaseRrpBean<Map<String, Long>?>> {
                    emit(repository.queryDegreesUpDateTime())
                }
            ).flowOn(Dispatchers.IO)
                .catch { it.printStackTrace() }
                .collect {
                    // This label shows the device's current date and weekday, not the fetched
                    // value.
                    time.value = IiaTimeManager.format(
                        Locale.CHINA,
                        "yyyy年MM月dd日",
                        Date().time
                    ) + "  " + dateToWeek(Date())
                    // The fetched value is formatted as a timestamp in the same way as Date().time
                    // above, so it is read as epoch milliseconds.
                    timeUpdate.value = IiaTimeManager.format(
                        Locale.CHINA,
                        "HH:mm",
                        it.toLong()
                    ) + "  数据已更新"
                }
        }
    }

    fun changePosition(position: Int) {
        // The check uses the raw position before wrapping. With currentPosition 2, position 5 and
        // realCount 3, the values differ, so the same index 2 is set again and the chart is
        // reposted.
        if (currentPosition != position) {
            currentPosition = position % realCount
            // No chart is built until one has been posted at least once.
            if (bubbleChartData.value != null) {
                curDegreesBean?.let {
                    postBubbleChartData(it)
                }
            }
        }
    }

    fun calculateBubbles(width: Int, height: Int) {
        // Each inner list is handed to the repository together with the given width and height.
        list.value?.forEach {
            repository.calculateBubbles(
                width,
                height,
                it
            )
        }
    }

    fun onScrollChange(offset: Int) {
        // For example, with maxDistance 140 px an offset of 70 gives 0.5, an offset of 200 clamps
        // to 1, and a negative offset clamps to 0.
        val ratio = offset.toFloat() / maxDistance.toFloat()

        toolBarRatio.value = when {
            ratio > 1 -> 1f
            ratio < 0 -> 0f
            else -> ratio
        }
    }


    fun startGuide() {
        viewModelScope.launch {
            // The default is true, so the guide shows on first use. The flag is cleared only after
            // the 2 s display finishes, so if the scope is cancelled during the delay the guide
            // shows again next time.
            val show = MMKVUtils.getInstance().decodeBoolean("showDegreeGuid", true)
            if (show) {
                showGuid.value = true
                delay(2000)
                MMKVUtils.getInstance().encode("showDegreeGuid", false)
                showGuid.value = false
            }
        }
    }

    fun getCurSelectIndustryList(): DegreesBeanItem? {
        return if (curDegreesBean != null && curDegreesBean?.descList != null) {
            // Gives null when currentPosition is past the end of descList.
            if (curDegreesBean?.descList!!.size > currentPosition) {
                curDegreesBean?.descList!![currentPosition]
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Splits the industries into selected and unselected bubble sets and posts the chart data.
     */
    internal fun postBubbleChartData(bean: DegreesBean?) {
        // The sort below writes graphList back onto the passed bean, so the caller's object is
        // changed.
        bean?.let {
            // Sorts by crowd ascending. A null crowd on either side is treated as 0.
            bean.graphList = bean.graphList?.sortedWith { a, b ->
                (a.crowd ?: 0f).compareTo(b.crowd ?: 0f)
            }?.toMutableList()
            val nolistList = arrayListOf<Industry>()
            val listList = arrayListOf<Industry>()
            val curList = getCurSelectIndustryList()?.industries ?: arrayListOf<Industry>()
            // An industry counts as selected when its industryId matches any industry in the
            // current item. Duplicate ids on either side do not add extra entries.
            bean.graphList?.forEach {
                var isList = false
                curList.forEach { target ->
                    if (it.industryId == target.industryId) {
                        isList = true
                    }
                }
                if (isList) {
                    listList.add(it)
                } else {
                    nolistList.add(it)
                }
            }

            // Null crowd, trend or prosperity become 0, and the Industry itself is attached to
            // each entry.
            val noListData = nolistList.map { b ->
                BaseBubbleEntry(
                    b.crowd ?: 0F, b.trend ?: 0F,
                    b.prosperity ?: 0F, b, b.industryName
                )

            }
            val listListData = listList.map { b ->
                BaseBubbleEntry(
                    b.crowd ?: 0F, b.trend ?: 0F,
                    b.prosperity ?: 0F, b, b.industryName
                )
            }
            val bubbleDataSets = arrayListOf<BubbleDataSet>()
            // Empty sets are skipped. The unselected set is added first and the selected set last.
            if (noListData.isNotEmpty()) {
                BubbleDataSet(
                    noListData, "行业景气度"
                ).apply {
                    color = Color.parseColor("#4577B9FD")
                    valueTextColor = Color.parseColor("#258CF2")
                }.also { dataset ->
                    bubbleDataSets.add(dataset)
                }
            }
            if (listListData.isNotEmpty()) {
                BubbleDataSet(
                    listListData, "行业景气度"
                ).apply {
                    color = Color.parseColor("#FFEBD3")
                    valueTextColor = Color.parseColor("#F2B15F")
                }.also {
                    bubbleDataSets.add(it)
                }
            }
            val bubbleData = BubbleData(bubbleDataSets.toList())
            // postValue lets this be called from any thread, and the value is delivered on the
            // main thread.
            bubbleChartData.postValue(bubbleData)
        }
    }

    internal fun dateToWeek(date: Date): String {
        val weekDays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val cal = Calendar.getInstance()
        cal.time = (date)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). For example, Monday is 2, which
        // becomes index 1, 星期一.
        var w = cal.get(Calendar.DAY_OF_WEEK) - 1
        if (w < 0)
            w = 0
        return weekDays[w]
    }

}
