/*
 * Collects the call-auction, main time-sharing, average and optional comparison line sets into one
 * MPAndroidChart CombinedData. A caller first uses one of the setTimeSharingBean overloads, which
 * builds fresh LineData. setCompareDataSet then appends the comparison set and copies each
 * comparison y value into the time-sharing bean at the same index. latestBean keeps the newest
 * bean for getLatestBean, and calcMinMax pads the x range.
 */
package com.calnetor.common_chart_v2.controller_calnetor.timesharing

import com.calnetor.common_chart_v2.controller_calnetor.timesharing.datasets.AverageDataSet
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.datasets.CallAuctionLineDataSet
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.datasets.ComparingDataSet
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.datasets.TimeSharingDataSet
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData

class TimeSharingData : CombinedData() {

    /**
     * Keeps its previous value when neither incoming set carries a latest bean.
     */
    private var latestBean: TimeSharingBean? = null
    private var timeSharingDataSet: TimeSharingDataSet? = null

    var comparingDataSet: ComparingDataSet? = null
        private set

    fun setTimeSharingBean(callAuction: CallAuctionLineDataSet, timeSharing: TimeSharingDataSet, average: AverageDataSet) {
        this.timeSharingDataSet = timeSharing
        // The auction bean is stored first so that the time-sharing bean overrides it when both
        // exist.
        if (callAuction.latestBean != null) {
            latestBean = callAuction.latestBean
        }
        if (timeSharing.latestBean != null) {
            latestBean = timeSharing.latestBean
        }

        //set linewidth
        callAuction.lineWidth = 0.75f
        timeSharing.lineWidth = 0.75f
        average.lineWidth = 0.75f
        // Replaces any earlier line data, including a comparison set added before.
        val lineData = LineData(callAuction, timeSharing, average)
        setData(lineData)
    }

    /**
     * Call this only after a setTimeSharingBean overload, because it reads lineData built there.
     */
    fun setCompareDataSet(compare: ComparingDataSet) {
        this.comparingDataSet = compare
        //set linewidth
        compare?.lineWidth = 0.75f
        // The contains check stops the same set instance from being added twice on repeated calls.
        if (!lineData.contains(comparingDataSet)) {
            lineData.addDataSet(comparingDataSet)
            setData(lineData)
        }
        // Entries are paired by index. For example, if comparison entry 5 has y 10.2, the bean at
        // time-sharing entry 5 gets comparingValue 10.2. Padding entries carry no bean, so they
        // are skipped.
        if (lineData.contains(timeSharingDataSet)) {
            timeSharingDataSet?.apply {
                var i = 0
                val length = entryCount
                if (length > 0) {
                    do {
                        val entry = getEntryForIndex(i)
                        if (entry.data is TimeSharingBean) {
                            val value = comparingDataSet?.getEntryForIndex(i)?.y
                            (entry.data as TimeSharingBean).comparingValue = value?.toDouble()
                        }
                        i++
                    } while (i < length)
                }
            }
        }
    }

    /**
     * Overload without an auction line. latestBean changes only when the time-sharing set has one.
     */
    fun setTimeSharingBean(timeSharing: TimeSharingDataSet, average: AverageDataSet) {
        this.timeSharingDataSet = timeSharing
        if (timeSharingDataSet?.latestBean != null) {
            latestBean = timeSharing.latestBean
        }

        //set linewidth
        timeSharing.lineWidth = 0.75f
        average.lineWidth = 0.75f
        val lineData = LineData(timeSharing, average)
        setData(lineData)
    }

    //调整x轴最大最小值偏差 避免集合竞价开始和结束线的时候 只有一个点直线无法显示情况
    override fun calcMinMax() {
        // The bounds are computed from all data first, then widened. A single point at x 0
        // therefore gets the range -0.5 to 0.5.
        super.calcMinMax()
        mXMax += 0.5f
        mXMin -= 0.5f
    }

    fun getLatestBean(): TimeSharingBean? {
        return latestBean
    }
}
