/*
 * Builds an invisible line data set whose entries carry one session's minute beans as attached
 * data, placing each bean at a chart x position without drawing it. The constructor runs setBean
 * once; it fills the slots, stamps each bean with a running average, and stores the last bean and
 * the cumulative totals that the getters return afterwards.
 */
package com.calnetor.common_chart_v2.controller_calnetor.trading

import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingBean
import com.calnetor.common_chart_v2.data.BaseLineDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

class HidingDataSet(rawList: List<TimeSharingBean>, private val dataSetIndex : Int, private val xOffset: Int): BaseLineDataSet(null, "分时图隐藏") {

    private var mLatestBean: TimeSharingBean? = null
    private var mTotalVolume: Double? = null
    private var mTotalValue: Double? = null

    init {
        setValues(setBean(rawList))
    }

    override fun initDefualt() {
        super.initDefualt()
        mode = LineDataSet.Mode.LINEAR
        // Kept hidden so the zero y values of the bean entries are never drawn; the set exists
        // only to carry the beans.
        setVisible(false)
    }

    // Each data set occupies 241 x slots (one per trading minute), shifted by its index and xOffset
    private fun setBean(
        list: List<TimeSharingBean>?
    ): MutableList<Entry> {
        var totalValue = 0.0
        var totalVolume = 0.0
        val entries = ArrayList<Entry>()
        list?.takeIf { it.isNotEmpty() }?.run {
            var i = 0
            val size = this.size
            do {
                // Indices past the end of the list yield null and become NaN placeholders, so the
                // set always holds 241 entries; any beans beyond index 240 are not added.
                val bean = if(size > i){
                    this[i]
                }else{
                    null
                }
                // For example, dataSetIndex 1 with xOffset 0 puts slot 0 at x 241.
                val x = i + dataSetIndex * 241 + xOffset
                bean?.run {
                    totalValue += this.totalValue
                    totalVolume += this.totalVolume
                    // This is cumulative value over cumulative volume: a bean with value 100 and
                    // volume 10 followed by one with value 300 and volume 20 get averages 10 and
                    // 400/30.
                    average = totalValue / totalVolume
                    entries.add(Entry(x.toFloat(), 0f, this))
                } ?: entries.add(Entry(x.toFloat(), Float.NaN))
            } while (++i < 241)
            mLatestBean = this.last()
            mTotalVolume = totalVolume
            mTotalValue = totalValue
            return entries
        }

        // A null or empty list gives 241 NaN slots and leaves the latest bean and both totals
        // null.
        var i = 0
        do {
            val x = i + dataSetIndex * 241 + xOffset
            entries.add(Entry(x.toFloat(), Float.NaN))
        }while (++i < 241)
        return entries
    }

    fun getLatestBean(): TimeSharingBean? {
        return mLatestBean
    }

    fun getTotalVolume(): Double? {
        return mTotalVolume
    }

    fun getTotalValue(): Double? {
        return mTotalValue
    }

    companion object
}
