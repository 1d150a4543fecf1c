/*
 * Shows an industry screen: a paged set of tappable bubbles with a type strip, a bubble chart,
 * update times and two tooltip texts, all fed from DegreesModel LiveData. onCreate inflates the
 * layout, builds the chart and adapters, registers observers, then asks the model for data. The
 * adapters hold mutable lists that the observers clear and refill, and the pager, the strip and
 * the model's current position are kept in step through AirTabManager and changePosition.
 * Scrolling feeds a ratio back from the model that fades the toolbar in, and tapping a bubble
 * opens the industry detail screen.
 */
package com.calnetor.rf_app_module_comb.degrees

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.aries.ui.util.StatusBarUtil
import com.calnetor.common_chart_v2.controller_calnetor.bubble.SimpleBubbleController
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.iia.module_common.span.ColorWithBoldSpan
import com.calnetor.irobot.common.utils.ConvertUtils
import com.calnetor.irobot.common.widget.TooltipPop
import com.calnetor.rf_app_module_comb.R
import com.calnetor.rf_app_module_comb.databinding.RfAppDegreesActivityBinding
import com.calnetor.rf_app_module_comb.degreesAirTrack
import com.calnetor.rf_app_module_comb.degreesIndexTrack
import com.calnetor.rf_app_module_comb.degreesTopExposure
import com.calnetor.rf_app_module_comb.degrees.adapter.IndexAdapter
import com.calnetor.rf_app_module_comb.degrees.model.DegreesModel
import com.calnetor.rf_app_module_comb.widget.degress.AirAdapter
import com.calnetor.rf_app_module_comb.widget.degress.AirBubblesClickListener
import com.calnetor.rf_app_module_comb.widget.degress.AirTabManager
import com.calnetor.rf_app_module_comb.widget.degress.BubblesInfo
import com.github.mikephil.charting.charts.BubbleChart

@Route(path = "/industry/degrees")
class DegreesActivity : BaseActivity(), AirBubblesClickListener {

    internal val binding by lazy { RfAppDegreesActivityBinding.inflate(layoutInflater) }
    /**
     * ViewModelProvider scopes the model to this activity, so it survives configuration changes
     * while the views are rebuilt.
     */
    internal val model by lazy { ViewModelProvider(this)[DegreesModel::class.java] }
    /**
     * Stays null until initChart runs; the bubbleChartData observer reaches it through a safe
     * call.
     */
    internal var chartController: SimpleBubbleController? = null

    internal var airAdapter: AirAdapter? = null
    internal var indexAdapter: IndexAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is made translucent before super.onCreate so the layout draws beneath it,
        // which lets the toolbar fade in over the content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initChart()
        initDate()
        initListener()
        model.queryInfo()
        model.queryDegreesUpDateTime()
        binding.rootTool.post(NoOpRunnable)
    }

    private fun initChart() {
        val bubbleChart: BubbleChart = binding.bubbleChart
        // initSet pins the x axis and the left axis to a fixed span of -3.5 to 3.5, centred on
        // zero, so the chart scale does not follow each data set.
        chartController = object : SimpleBubbleController(bubbleChart) {
            override fun initSet() {
                super.initSet()
                chart.xAxis.apply {
                    axisMaximum = 3.5f
                    axisMinimum = -3.5f
                }
                chart.getAxisLeft(0).run {
                    axisMaximum = 3.5f
                    axisMinimum = -3.5f
                }
            }
        }
    }

    private fun initDate() {
        // Both adapters start from the model's current lists, or from empty ones, and keep those
        // list objects; the observers in initListener later refill them in place.
        airAdapter = AirAdapter(model.list.value ?: mutableListOf(), this)
        binding.viewPage.adapter = airAdapter
        indexAdapter = IndexAdapter(model.types.value ?: mutableListOf())
        // A tap centres the tapped strip item and logs the type at that position.
        indexAdapter?.onIndexAdapterClickListener = object : IndexAdapter.OnIndexAdapterClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                binding.index.smoothScrollToPosition(position)
                model.types.value?.get(position)?.run { degreesIndexTrack(this) }
            }
        }
        binding.index.adapter = indexAdapter
        // Each position reported by AirTabManager becomes the model's current position and is
        // logged as an exposure of that type.
        AirTabManager(binding.viewPage, binding.index)
            .currentPosition.observe(this) {
                model.changePosition(it)
                model.types.value?.get(it)?.run { degreesTopExposure(this) }
            }
        // The strip shows three items, so starting it at 2 centres item 3, the pager's first page;
        // the types observer selects item 3's type in the model once the data is in.
        binding.index.scrollToPosition(2)
        binding.viewPage.scrollToPosition(3)
        // This selects position 0 until types arrive, at which point the types observer switches
        // the selection to 3.
        model.changePosition(0)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun initListener() {
        // Only the vertical offset is passed on, and the model turns it into toolBarRatio.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ -> model.onScrollChange(scrollY) })
        binding.imageBackTool.setOnClickListener { finish() }
        binding.tvIndustryChartTitle.setOnClickListener { TooltipPop(this).show(it, getIndustryChartTitle()) }
        binding.tvChartValueMoreInfo.setOnClickListener { TooltipPop(this).show(it, getChartValueMoreInfo()) }
        model.toolBarRatio.observe(this) {
            // Above half the ratio, the status bar switches to light mode and the back icon
            // changes from the white one. For example, 0.3 keeps dark mode and the white icon and
            // leaves the title 30% opaque.
            val white = it > 0.5f
            if (white) {
                StatusBarUtil.setStatusBarLightMode(this)
            } else {
                StatusBarUtil.setStatusBarDarkMode(this)
            }
            binding.imageBackTool.setImageResource(
                if (white) R.drawable.rf_app_title_back else R.drawable.common_ic_white_back
            )
            binding.tvTitleTool.alpha = it
            // The toolbar background is computed by ConvertUtils.evaluate from the ratio, with 0
            // and Color.WHITE as the two ends.
            val evaluate = ConvertUtils.evaluate(it, 0, Color.WHITE)
            binding.rootTool.setBackgroundColor(evaluate)
        }
        model.timeUpdate.observe(this) { binding.tvTimeUpdate.text = it }
        model.time.observe(this) { binding.tvTime.text = it }
        model.list.observe(this) {
            // Posting waits for layout so that measuredWidth and measuredHeight are real sizes
            // rather than 0. The model computes bubbles for the pager's size before the adapter
            // gets the new list.
            binding.viewPage.post {
                model.calculateBubbles(binding.viewPage.measuredWidth, binding.viewPage.measuredHeight)
                airAdapter?.list?.clear()
                airAdapter?.list?.addAll(it)
                airAdapter?.notifyDataSetChanged()
            }
        }
        model.types.observe(this) {
            indexAdapter?.list?.clear()
            indexAdapter?.list?.addAll(it)
            indexAdapter?.notifyDataSetChanged()
            // Each new types list resets the selection to position 3.
            model.changePosition(3)
        }
        model.bubbleChartData.observe(this) {
            // A null value leaves the chart and the focus label as they are.
            if (it != null) {
                chartController?.setData(it)
                // 改变对应的行业
                val curSelectIndustryList = model.getCurSelectIndustryList()
                if (curSelectIndustryList != null) {
                    findViewById<TextView>(R.id.tv_cur_focus_industry)?.text = curSelectIndustryList.type
                }
            }
        }
        model.showGuid.observe(this) {
            binding.imgGuid.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the detail screen; showGuid then
        // toggles the guide image.
        model.startGuide()
    }

    override fun onAirBubblesClick(info: BubblesInfo) {
        // The type is looked up by model.currentPosition; the "type" extra is added only when that
        // position exists in the types list.
        model.types.value?.get(model.currentPosition)?.run { degreesAirTrack(this, info.id, info.title) }
        val intent = Intent(this, DegreesIndustryDetailActivity::class.java)
        intent.putExtra("id", info.id)
        intent.putExtra("name", info.title)
        model.types.value?.get(model.currentPosition)?.run { intent.putExtra("type", this) }
        startActivity(intent)
    }

    /**
     * Each label is coloured and bolded from its indexOf position up to its length, counting the
     * full-width colon, so "趋势：" spans 3 characters.
     */
    private fun getIndustryChartTitle(): CharSequence {
        val tisSpan = SpannableString(StringBuilder()
            .append("景气度：").append("基于行业内个股营收和净利润同比变动得出。圆圈越大 = 景气度越高，则行业营收能力越强。\n")
            .append("拥挤度：").append("基于行业个股历史换手率和收益波动率得出。拥挤度越高，则行业的交易过热风险越大。\n")
            .append("趋势：").append("基于近12个月行业相对大盘超额收益的动量效应得出。趋势越强，则行业过去的超额收益越高，")
            .append("未来趋势延续的概率越大，但要注意趋势反转风险。").toString())
        val jqdIndex = tisSpan.indexOf("景气度：")
        val ycdIndex = tisSpan.indexOf("拥挤度：")
        val qsIndex = tisSpan.indexOf("趋势：")
        setChartTipsSpan(tisSpan, jqdIndex, jqdIndex + 4)
        setChartTipsSpan(tisSpan, ycdIndex, ycdIndex + 4)
        setChartTipsSpan(tisSpan, qsIndex, qsIndex + 3)
        return tisSpan
    }

    /**
     * Uses the same pattern with four labels whose lengths of 7, 6, 8 and 7 include the full-width
     * colon.
     */
    private fun getChartValueMoreInfo(): CharSequence {
        val tisSpan = SpannableString(StringBuilder()
            .append("值得关注行业：").append("强趋势、低拥挤、高景气行业。\n")
            .append("高景气行业：").append("景气度高行业，代表行业盈利营收能力强、质地好。")
            .append("但可能存在交易过热现象，需要结合行业拥挤度、趋势强弱综合考虑。\n")
            .append("短期低拥挤行业：").append("低拥挤行业，代表行业交易关注度低，价值可能短期低估，未来可能有上涨空间。")
            .append("注意小心【价值陷阱】，需要结合行业景气度、趋势强弱综合考虑。\n")
            .append("趋势延伸行业：").append("强趋势行业，代表行业过去的超额收益高，未来趋势延续概率大。")
            .append("但要注意交易过热风险导致趋势反转，需要结合行业景气度、拥挤度综合考虑。").toString())
        val gzhyIndex = tisSpan.indexOf("值得关注行业：")
        val gaoqxIndex = tisSpan.indexOf("高景气行业：")
        val diqdIndex = tisSpan.indexOf("短期低拥挤行业：")
        val qsysIndex = tisSpan.indexOf("趋势延伸行业：")
        setChartTipsSpan(tisSpan, gzhyIndex, gzhyIndex + 7)
        setChartTipsSpan(tisSpan, gaoqxIndex, gaoqxIndex + 6)
        setChartTipsSpan(tisSpan, diqdIndex, diqdIndex + 8)
        setChartTipsSpan(tisSpan, qsysIndex, qsysIndex + 7)
        return tisSpan
    }

    private fun setChartTipsSpan (
        tisSpan : SpannableString,
        start : Int,
        end : Int
    ){
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the style, but text
        // inserted at its end does not.
        tisSpan.setSpan(
            ColorWithBoldSpan(
                ContextCompat.getColor(this, R.color.color_H20)
            ), start, end, SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    private fun initView() {}
}
