/*
 * Keeps the state for an industry bubble-chart screen as LiveData and builds the chart data from a
 * loaded DegreesBean. Loading runs in viewModelScope through loader blocks that get this model.
 * postBubbleChartData sorts the bean's graphList by crowd and splits its industries into the
 * entries of the description item at currentPosition and all others. changePosition re-runs that
 * split only after a chart has been posted and curDegreesBean is set. The scroll and guide
 * handlers separately drive toolBarRatio and showGuid.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.common_chart_v2.data.BaseBubbleEntry
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesBeanItem
import com.calnetor.rf_app_module_comb.degrees.bean.Industry
import com.calnetor.rf_app_module_comb.widget.degress.BubblesInfo
import com.github.mikephil.charting.data.BubbleData
import com.github.mikephil.charting.data.BubbleDataSet
import com.github.mikephil.charting.data.BubbleEntry
import com.branenix.utils.MMKVUtils
import com.scwang.smartrefresh.layout.util.SmartUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DegreesModel : ViewModel() {
    /**
     * Scroll distance in pixels over which toolBarRatio goes from 0 to 1.
     */
    private val maxDistance = SmartUtil.dp2px(70f)

    val list = MutableLiveData<MutableList<List<BubblesInfo>>>()
    val types = MutableLiveData<MutableList<String>>()
    val time = MutableLiveData<String?>()
    val timeUpdate = MutableLiveData<String?>()
    val bubbleChartData = MutableLiveData<BubbleData>()
    val showGuid = MutableLiveData<Boolean>()
    val toolBarRatio = MutableLiveData<Float>()

    var currentPosition = 0
    /**
     * Divisor for wrapping positions in changePosition; it starts at 1, and a value of 0 there
     * would throw ArithmeticException.
     */
    internal var realCount = 1
    var curDegreesBean: DegreesBean? = null

    /**
     * The factory acts as the lazy initializer, so the repository is created on first access.
     */
    internal val repository: DegreesRepository by lazy(DegreesRepositoryFactory)

    /**
     * Seeding empty lists gives observers and calculateBubbles non-null values before any load.
     */
    init {
        list.value = arrayListOf()
        types.value = arrayListOf()
        toolBarRatio.value = 0f
    }

    fun queryInfo() {
        // The loader block gets this model and runs in viewModelScope, so it is cancelled when the
        // model is cleared.
        viewModelScope.launch(block = DegreesInfoLoader(this))
    }

    fun queryDegreesUpDateTime() {
        viewModelScope.launch(block = DegreesUpDateTimeLoader(this))
    }

    fun changePosition(position: Int) {
        if (currentPosition != position) {
            // The raw position is wrapped, e.g. realCount 3 and position 4 give currentPosition 1.
            currentPosition = position % realCount
            // Rebuilds the highlight only once a chart exists and a bean has been kept.
            if (bubbleChartData.value != null && curDegreesBean != null) {
                postBubbleChartData(curDegreesBean!!)
            }
        }
    }

    /**
     * Each bubble list goes to the repository together with the container's size.
     */
    fun calculateBubbles(recyclerWith: Int, recyclerHeight: Int) {
        list.value?.forEach {
            repository.calculateBubbles(recyclerWith, recyclerHeight, it)
        }
    }

    fun onScrollChange(scrollY: Int) {
        // With maxDistance 210 px and scrollY 105, f is 0.5; the when clamps values outside 0..1.
        val f: Float = scrollY / maxDistance.toFloat()
        toolBarRatio.value = when {
            f > 1 -> 1f
            f < 0 -> 0f
            else -> f
        }
    }

    fun startGuide() {
        viewModelScope.launch {
            // The guide shows once: the flag defaults to true and is stored as false after two
            // seconds.
            val enable = MMKVUtils.getInstance().decodeBoolean("showDegreeGuid", true)
            if (enable) {
                showGuid.value = true
                delay(2000)
                MMKVUtils.getInstance().encode("showDegreeGuid", false)
                showGuid.value = false
            }
        }
    }

    fun getCurSelectIndustryList(): DegreesBeanItem? {
        // Gives null when there is no bean, no descList, or currentPosition is past its end.
        return curDegreesBean?.descList?.takeIf { it.size > currentPosition }?.get(currentPosition)
    }

    internal fun postBubbleChartData(result: DegreesBean?) {
        if (result == null) return
        // Replaces the bean's graphList with a copy sorted ascending by crowd, with a missing
        // crowd counted as 0.
        result.graphList = result.graphList?.sortedWith(IndustryCrowdComparator)?.toMutableList()
        // industries of the selected description item get their own highlighted data set
        val otherIndustries = mutableListOf<Industry>()
        val descCurSelectIndustries = mutableListOf<Industry>()
        // With no selected item, every industry falls into otherIndustries.
        val listCurSelectIndustries = getCurSelectIndustryList()?.industries ?: arrayListOf()
        result.graphList?.forEach { item ->
            var isSelect = false
            listCurSelectIndustries.forEach {
                if (item.industryId == it.industryId) {
                    isSelect = true
                }
            }
            if (isSelect) {
                descCurSelectIndustries.add(item)
            } else {
                otherIndustries.add(item)
            }
        }
        val yVals1: MutableList<BubbleEntry> = ArrayList(otherIndustries.size)
        otherIndustries.forEach {
            // x is crowd, y is trend and bubble size is prosperity, each 0 when missing, and the
            // industry is attached as entry data.
            yVals1.add(
                BaseBubbleEntry(
                    (it.crowd ?: 0f),
                    (it.trend ?: 0f),
                    (it.prosperity ?: 0f),
                    it,
                    it.industryName
                )
            )
        }
        val yVals2: MutableList<BubbleEntry> = ArrayList(descCurSelectIndustries.size)
        descCurSelectIndustries.forEach {
            yVals2.add(
                BaseBubbleEntry(
                    (it.crowd ?: 0f),
                    (it.trend ?: 0f),
                    (it.prosperity ?: 0f),
                    it,
                    it.industryName
                )
            )
        }
        val lineDataSets = arrayListOf<BubbleDataSet>()
        // Empty groups get no data set, so the chart data can hold zero, one or two sets.
        if (yVals1.isNotEmpty()) {
            val d1 = BubbleDataSet(yVals1, "行业景气度")
            d1.color = Color.parseColor("#4577B9FD")
            d1.valueTextColor = Color.parseColor("#258CF2")
            lineDataSets.add(d1)
        }
        if (yVals2.isNotEmpty()) {
            val d2 = BubbleDataSet(yVals2, "行业景气度")
            d2.color = Color.parseColor("#FFEBD3")
            d2.valueTextColor = Color.parseColor("#F2B15F")
            lineDataSets.add(d2)
        }
        val data = BubbleData(lineDataSets.toList())
        // postValue lets this run off the main thread, and observers receive the data on the main
        // thread.
        bubbleChartData.postValue(data)
    }
}
