/*
 * Fills each recommendation row from a HomeFofBean: the title, a return figure with its label and
 * colour, an optional reason, a holding-period hint, and a small line chart of the latest-year
 * yield curve. convertView picks which return to show and turns the curve entries into parallel
 * date and value arrays. It passes those arrays to initLineChart, which draws one filled cubic
 * line, or it hides the chart when the bean has no curve. Every view is set on both branches
 * because holders are recycled.
 */
package com.calnetor.rf_app_module_fund.thinkfof.common.adpter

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
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.utils.Utils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.common.bean.HomeFofBean
import com.branenix.utils.NumberFormatUtil

/**
 * 推荐列表
 */
class ThinkForRecommendAdapter(context: Context, data: List<HomeFofBean>, res: Int, private val flag: Boolean) : CommonAdapter<HomeFofBean>(context, data, res) {
    override fun convertView(holder: ViewHolder?, bean: HomeFofBean?, position: Int) {
        holder?.setText(R.id.home_item_tv_title, bean?.robowmName)
        //近一年收益率
        if (bean?.latestYearAnnualReturn != null) {
            // The shown text is the preformatted string, while the colour comes from the numeric
            // return, so the two fields are expected to agree.
            holder?.setText(R.id.home_item_tv_earning, bean?.latestYearAnnualReturnStr
                    ?: "")
            holder?.setText(R.id.home_item_tv_earning_dis, "近一年收益率")
            holder?.setTextColor2(R.id.home_item_tv_earning, MarketUtils.getMarketColor(bean?.latestYearAnnualReturn!!))
        } else {
            //          成立以来收益率
            holder?.setText(R.id.home_item_tv_earning, bean?.accumulateTotalReturnStr ?: "")
            holder?.setText(R.id.home_item_tv_earning_dis, "成立以来收益率")
            // A missing accumulated return is coloured as 0.0.
            val returnSucc: Double = bean?.accumulateTotalReturn ?: 0.0
            holder?.setTextColor2(R.id.home_item_tv_earning, MarketUtils.getMarketColor(returnSucc))
        }
        //推荐理由
        if (bean?.recommendedReason.isNullOrEmpty())
            holder?.setVisible(R.id.think_fof_item_tv_reason, false)
        else {
            holder?.setVisible(R.id.think_fof_item_tv_reason, true)
            holder?.setText(R.id.think_fof_item_tv_reason, bean?.recommendedReason)
        }
        //应用场景
        if ("活钱管理" == bean?.scene) {
            holder?.setText(R.id.home_item_tv_withdraw, "灵活存取")
        } else {
            // The period is divided by 360 and rounded up to whole years: "400" gives 1.11, so
            // ceil gives 2 and the text reads "2年以上"; "360" gives exactly 1.
            val month = NumberFormatUtil.StringToDouble(bean?.recommendHoldingPeriod)
            val y = Math.ceil(month / 360);
            holder?.setText(R.id.home_item_tv_withdraw, "${y.toInt()}年以上")
            holder?.setText(R.id.thinkfor_item_tv_sug,"建议持有")
        }

        // 没有收益曲线时不绘制图表
        val xString: Array<String?>? = bean?.latestYearYieldCurve?.let { arrayOfNulls<String>(it.size) }
        val yString: Array<Float?>? = bean?.latestYearYieldCurve?.let { arrayOfNulls<Float>(it.size) }
        bean?.latestYearYieldCurve?.let {
            for (index in it.indices) {
                xString?.set(index, it[index]?.date)
                yString?.set(index, it[index]?.value?.toFloat())
            }
        }
        val chart = holder?.getView<LineChartView>(R.id.line_chart)
        var chartColor = Utils.getColor(R.color.rf_common_red)
        // Elvis binds tighter than "<", so a null return counts as 0.0 and keeps the red colour;
        // only a negative return switches to green.
        if (bean?.latestYearAnnualReturn ?: 0.0 < 0.0) chartColor = Utils.getColor(R.color.rf_common_green)
        // Without a yield curve the chart is hidden, so a recycled holder shows no earlier curve.
        if (xString != null && yString != null)
            initLineChart(chart, xString, yString, chartColor)
        else
            chart?.visibility = View.INVISIBLE

        //加载完成效果
        if (flag && dataList.size - 1 == position) {
            holder?.setVisible(R.id.line, false)
            holder?.setVisible(R.id.no_more, true)
        } else {
            holder?.setVisible(R.id.line, true)
            holder?.setVisible(R.id.no_more, false)
        }
    }

    /**
     * 初始化图表
     */
    private fun initLineChart(chart: LineChartView?, x: Array<String?>, y: Array<Float?>, color: Int) {
        //线view
        val pointValues = ArrayList<PointValue>()
        for (j in y.indices) {
            // A null value is skipped, but the index still advances, so gaps keep their x
            // positions: values [1.0, null, 2.0] plot points at x 0 and 2.
            val value = (y.get(j) ?: continue)
            val pointValue = PointValue(j.toFloat(), value)
            pointValues.add(pointValue)
        }
        val line = Line(pointValues).setColor(color)
        val lines = ArrayList<Line>()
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
        //交互与滚动设置
        chart?.isInteractive = false
        chart?.zoomType = ZoomType.HORIZONTAL
        chart?.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL)
        //给表填充数据，显示出来
        chart?.lineChartData = data
        // This is needed because convertView hides the chart for beans without a curve.
        chart?.visibility = View.VISIBLE
        // The visible window is copied from the maximum viewport and only its horizontal range is
        // replaced. With 250 dates it spans 0 to 250, while the last point sits at x 249.
        val v = Viewport(chart?.maximumViewport)
        v.left = 0f
        v.right = (x.size).toFloat()
        chart?.currentViewport = v
    }

}
