/*
 * Binds each HomeFofBean to a list row. The row shows the name, a return figure, an optional
 * reason and a holding period, plus a small non-interactive line chart of the last-year yield
 * curve. The chart is green when the last-year return is negative and red otherwise. convertView
 * fills the texts and builds x and y arrays from the curve, then hands them to initLineChart. When
 * flag is true, the final row swaps its divider for a no-more marker.
 */
package com.calnetor.rf_app_module_comb.thinkfof.common.adpter

import android.content.Context
import android.view.View

import com.calnetor.hellochartslibrary.gesture.ContainerScrollType
import com.calnetor.hellochartslibrary.gesture.ZoomType
import com.calnetor.hellochartslibrary.model.Line
import com.calnetor.hellochartslibrary.model.LineChartData
import com.calnetor.hellochartslibrary.model.PointValue
import com.calnetor.hellochartslibrary.model.ValueShape
import com.calnetor.hellochartslibrary.model.Viewport
import com.calnetor.hellochartslibrary.view.LineChartView
import com.calnetor.rf_app_module_comb.R
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder
import com.branenix.bean.HomeFofBean
import com.branenix.utils.ColorUtils
import com.branenix.utils.NumberFormatUtil
import kotlin.math.ceil

/**
 * flag enables the end-of-list marker on the last position.
 */
class ThinkForRecommendAdapter(
    context: Context,
    data: List<HomeFofBean>,
    layoutId: Int,
    private val flag: Boolean
) : CommonAdapter<HomeFofBean>(context, data, layoutId) {
    protected override fun convertView(holder: ViewHolder?, bean: HomeFofBean?, position: Int) {
        holder?.setText(R.id.home_item_tv_title, bean?.getRobowmName())
        //有近一年收益率时展示近一年，否则展示成立以来
        val latestYearAnnualReturn = bean?.getLatestYearAnnualReturn()
        // The choice rests on the numeric field, but the text comes from the matching preformatted
        // string, which shows blank if null.
        if (latestYearAnnualReturn != null) {
            holder?.setText(R.id.home_item_tv_earning, bean?.latestYearAnnualReturnStr.orEmpty())
            holder?.setText(R.id.home_item_tv_earning_dis, "近一年收益率")
        } else {
            holder?.setText(R.id.home_item_tv_earning, bean?.accumulateTotalReturnStr.orEmpty())
            holder?.setText(R.id.home_item_tv_earning_dis, "成立以来收益率")
        }

        //推荐理由
        if (bean?.getRecommendedReason().isNullOrEmpty()) {
            // A null or empty reason hides the view, so a recycled row never keeps an old reason.
            holder?.setVisible(R.id.think_fof_item_tv_reason, false)
        } else {
            holder?.setVisible(R.id.think_fof_item_tv_reason, true)
            holder?.setText(R.id.think_fof_item_tv_reason, bean?.getRecommendedReason())
        }

        //持有期
        if ("活钱管理" == bean?.scene) {
            // The flexible-cash scene shows a fixed label instead of a holding period.
            holder?.setText(
                R.id.home_item_tv_withdraw,
                "灵活存取"
            )
        } else {
            // Days are divided by 360 and rounded up. For example, 400 gives 1.11, which becomes 2
            // and shows 2年以上, while 360 gives exactly 1.
            holder?.setText(
                R.id.home_item_tv_withdraw,
                ceil(NumberFormatUtil.StringToDouble(bean?.getRecommendHoldingPeriod()) / 360.toDouble()).toInt().toString() + "年以上"
            )
            holder?.setText(
                R.id.thinkfor_item_tv_sug,
                "建议持有"
            )
        }

        //折线图数据
        val xList = bean?.getLatestYearYieldCurve()
            ?.size?.let { arrayOfNulls<String>(it) }
        // Both arrays match the curve length. A missing point or value leaves null in its slot.
        val yList = bean?.getLatestYearYieldCurve()
            ?.size?.let { arrayOfNulls<Float>(it) }
        bean?.getLatestYearYieldCurve()?.indices?.forEach {
            xList?.set(it, bean.getLatestYearYieldCurve()?.get(it)?.getDate())
            yList?.set(it, bean.getLatestYearYieldCurve()?.get(it)?.getValue()?.toFloat())
        }

        val lineChartView = holder?.getView<LineChartView>(R.id.line_chart)
        // A null last-year return counts as 0.0, which gives red.
        val color: Int = if ((bean?.getLatestYearAnnualReturn() ?: 0.0) < 0) {
             ColorUtils.getColor(R.color.rf_common_green)
        } else {
             ColorUtils.getColor(R.color.rf_common_red)
        }

        // With no curve the chart is hidden.
        if (xList != null && yList != null) {
            initLineChart(lineChartView, xList, yList, color)
        } else {
            // INVISIBLE keeps the chart's space, so rows with and without a curve stay the same
            // height.
            lineChartView?.visibility = View.INVISIBLE
        }
        // dataList.size - 1 is the index of the last row. Every other row restores the divider,
        // which recycled views need.
        if (flag && dataList.size - 1 == position) {
            holder?.setVisible(R.id.line, false)
            holder?.setVisible(R.id.no_more, true)
        } else {
            holder?.setVisible(R.id.line, true)
            holder?.setVisible(R.id.no_more, false)
        }
    }

    /**
     * 折线图数据初始化
     */
    private fun initLineChart(lineChartView: LineChartView?, xData: Array<String?>, yData: Array<Float?>, lineColor: Int) {
        // Null y values are skipped but keep their index as x. For example, [1.0, null, 2.0]
        // yields points at x=0 and x=2, so the gap shows without shifting later points.
        val yAxisValues: MutableList<PointValue> = ArrayList()
        for (i in yData.indices) {
            if (yData[i] != null) {
                val f: Float = yData[i]!!.toFloat()
                val p = PointValue(i.toFloat(), f)
                yAxisValues.add(p)
            }
        }
        //颜色
        val line = Line(yAxisValues).setColor(lineColor)

        //线数据
        val lines: MutableList<Line> = ArrayList()
        // The line is a smooth filled curve that fades to transparent, with no labels or point
        // markers, drawn one pixel wide.
        line.shape = ValueShape.SQUARE
        line.isCubic = true
        line.isFilled = true
        line.hasGradientToTransparent = true
        line.hasLabels = false
        line.strokeWidth = 1
        line.setHasLines(true)
        line.setHasPoints(false)
        lines.add(line)
        val data = LineChartData()
        data.lines = lines
        //折线图样式
        lineChartView?.isInteractive = false
        lineChartView?.zoomType = ZoomType.HORIZONTAL
        lineChartView?.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL)
        lineChartView?.lineChartData = data
        lineChartView?.visibility = View.VISIBLE
        // The maximum viewport is copied, and then only its horizontal span is set to
        // 0..xData.size. With 12 points the last one sits at x=11, leaving one unit of space on
        // the right. The x strings only supply this count.
        val v: Viewport = Viewport(lineChartView?.maximumViewport)
        v.left = 0f
        v.right = xData.size.toFloat()
        lineChartView?.currentViewport = v
    }
}
