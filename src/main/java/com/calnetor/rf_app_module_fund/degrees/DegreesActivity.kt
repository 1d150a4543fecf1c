/*
 * Shows an industry-condition screen: an index strip of types linked to a pager of bubble pages, a
 * bubble chart, update times and two tooltip texts. onCreate sets up the views, chart, adapters
 * and listeners, then asks DegreesModel to query data. From then on the screen is driven by
 * LiveData observers on the model. AirTabManager ties the strip to the pager and feeds each
 * position into model.changePosition. Bubble clicks come back through onAirBubblesClick and open
 * DegreesIndustryDetailActivity, and page scrolling feeds model.onScrollChange, whose toolBarRatio
 * fades the toolbar.
 */
package com.calnetor.rf_app_module_fund.degrees

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.aries.ui.util.StatusBarUtil
import com.calnetor.common_chart_v2.controller_calnetor.bubble.SimpleBubbleController
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.iia.module_common.span.ColorWithBoldSpan
import com.calnetor.irobot.common.utils.ConvertUtils
import com.calnetor.irobot.common.widget.TooltipPop
import com.calnetor.rf_app_module_fund.CombTrackUtils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.databinding.RfAppDegreesActivityBinding
import com.calnetor.rf_app_module_fund.degrees.adapter.AirAdapter
import com.calnetor.rf_app_module_fund.degrees.adapter.IndexAdapter
import com.calnetor.rf_app_module_fund.degrees.model.DegreesModel
import com.calnetor.rf_app_module_fund.widget.degress.AirBubblesClickListener
import com.calnetor.rf_app_module_fund.widget.degress.AirTabManager
import com.calnetor.rf_app_module_fund.widget.degress.BubblesInfo

class DegreesActivity : BaseActivity(), AirBubblesClickListener {

    private val binding: RfAppDegreesActivityBinding by lazy {
        RfAppDegreesActivityBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Obtained through ViewModelProvider, so the model is scoped to this activity and outlives
     * configuration changes.
     */
    private val model: DegreesModel by lazy { ViewModelProvider(this)[DegreesModel::class.java] }
    /**
     * The two adapters and the chart controller are created in initDate and initChart; observers
     * reach them with safe calls, so they do nothing while these are still null.
     */
    private var indexAdapter: IndexAdapter? = null
    private var airAdapter: AirAdapter? = null
    private var chartController: SimpleBubbleController? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is made translucent before the content is set; its icon colour is
        // switched later by the toolBarRatio observer.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Order matters: adapters exist before initListener attaches the observers that refill
        // them, and the queries start only after the observers are attached.
        initView()
        initChart()
        initDate()
        initListener()
        model.queryInfo()
        model.queryDegreesUpDateTime()
    }
    private fun initView() {
    }


    private fun initChart() {
        // Both axes run from -3.5 to 3.5 (7f/2), a span of 7 centred on zero.
        chartController = object : SimpleBubbleController(binding.bubbleChart){
            override fun initSet() {
                super.initSet()
                chart.xAxis.apply {
                    axisMaximum = 7f/2
                    axisMinimum = -7f/2
                }
                chart.getAxisLeft(0).apply {
                    axisMaximum = 7f/2
                    axisMinimum = -7f/2
                }
            }
        }
    }

    private fun initDate() {
        // Starts from the model's current values, or empty lists if nothing has arrived yet; the
        // list and types observers refill the adapters later.
        val list = model.list.value ?: ArrayList()
        airAdapter = AirAdapter(list, this)
        binding.viewPage.adapter = airAdapter

        val types = model.types.value ?: ArrayList()
        indexAdapter = IndexAdapter(types)
        indexAdapter?.onIndexAdapterClickListener = object :
            IndexAdapter.OnIndexAdapterClickListener {
            override fun onItemClick(itemView: View, index: Int) {
                binding.index.smoothScrollToPosition(index)
                model.types.value?.get(index)?.let {
                    CombTrackUtils.degreesIndexTrack(it)
                }
            }
        }
        binding.index.adapter = indexAdapter
        // Each position change from the tab manager updates the model and records an exposure for
        // the type at that index.
        AirTabManager(binding.viewPage, binding.index).currentPosition.observe(this) {
            model.changePosition(it)
            model.types.value?.get(it)?.let {
                CombTrackUtils.degreesTopExposure(it)
            }
        }
        // The strip shows three items, so starting it at 2 centres item 3, the pager's first page;
        // the types observer selects item 3's type in the model once the data is in.
        binding.index.scrollToPosition(2)
        binding.viewPage.scrollToPosition(3)
        // Gives the model a starting position of 0 until the types observer moves it to 3 after
        // the types arrive.
        model.changePosition(0)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun initListener() {
        // Only scrollY is used; the model turns it into the toolBarRatio observed below.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            model.onScrollChange(scrollY)
        })

        binding.imageBackTool.setOnClickListener {
            finish()
        }
        binding.tvIndustryChartTitleAlert.setOnClickListener {
            TooltipPop(this).show(it, getIndustryChartTitle())
        }
        binding.tvChartValueMoreInfoAlert.setOnClickListener {
            TooltipPop(this).show(it, getChartValueMoreInfo())
        }
        model.toolBarRatio.observe(this) {
            // Above 0.5 the toolbar counts as mostly white, so dark status-bar icons and the dark
            // back arrow are used; at or below 0.5 the light ones are used.
            val gray = it > 0.5f
            if (gray) {
                StatusBarUtil.setStatusBarLightMode(this)
            } else {
                StatusBarUtil.setStatusBarDarkMode(this)
            }
            binding.imageBackTool.setImageResource(if (gray) R.drawable.rf_app_title_back else R.drawable.common_ic_white_back)
            binding.tvTitleTool.alpha = it
            // -0x1 is the ARGB int 0xFFFFFFFF, opaque white; the ratio and the two colours go to
            // ConvertUtils.evaluate, and its result becomes the toolbar background.
            val color = ConvertUtils.evaluate(it, 0x00000000, -0x1)
            binding.rootTool.setBackgroundColor(color)
        }
        model.timeUpdate.observe(this) {
            binding.tvTimeUpdate.text = it
        }
        model.time.observe(this) {
            binding.tvTime.text = it
        }
        model.list.observe(this) {
            // 确保布局完成
            binding.viewPage.post {
                // The measured width and height are read inside post, after the pager has been
                // laid out.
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
            // Every refresh of the type list re-selects position 3, matching the starting scroll
            // set in initDate.
            model.changePosition(3)
        }
        model.bubbleChartData.observe(this) {
            // Null chart data is ignored; otherwise the chart is updated and the focus label shows
            // the type of the model's current industry list, if the layout has that view.
            it?.let {
                chartController?.setData(it)
                model.getCurSelectIndustryList()?.let {
                    findViewById<TextView>(R.id.tv_cur_focus_industry)?.text = it.type
                }
            }
        }
        model.showGuid.observe(this) {
            binding.imgGuid.isVisible = it
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to this screen calls it again as well.
        model.startGuide()
    }

    override fun onAirBubblesClick(info: BubblesInfo) {
        // The current type comes from model.currentPosition; if the types are missing, nothing is
        // tracked and no "type" extra is added, but the detail screen still opens with id and
        // name.
        model.types.value?.get(model.currentPosition)?.let {
            CombTrackUtils.degreesAirTrack(it, info.id, info.title)
        }
        val intent = Intent(this, DegreesIndustryDetailActivity::class.java)
        intent.putExtra("id", info.id)
        intent.putExtra("name", info.title)
        model.types.value?.get(model.currentPosition)?.let {
            intent.putExtra("type", it)
        }
        startActivity(intent)
    }

    /**
     * Joins label and body pairs, then finds each label with indexOf and styles only the label;
     * for example "景气度：" starts at 0 and is 4 chars long, giving span 0 to 4. indexOf returns the
     * first match, so a label must not appear earlier in the text.
     */
    private fun getIndustryChartTitle(): CharSequence {
        val strBuilder = StringBuilder()
        val lightStr = "景气度："
        strBuilder.append(lightStr).append("基于行业内个股营收和净利润同比变动得出。圆圈越大 = 景气度越高，则行业营收能力越强。\n")

        val gearStr = "拥挤度："
        strBuilder.append(gearStr).append("基于行业个股历史换手率和收益波动率得出。拥挤度越高，则行业的交易过热风险越大。\n")

        val trendStr = "趋势："
        strBuilder.append(trendStr).append("基于近12个月行业相对大盘超额收益的动量效应得出。趋势越强，则行业过去的超额收益越高，未来趋势延续的概率越大，但要注意趋势反转风险。")

        val spanStr = SpannableString(strBuilder.toString())
        val lightStart = spanStr.indexOf(lightStr)
        val gearStart = spanStr.indexOf(gearStr)
        val trendStart = spanStr.indexOf(trendStr)

        setChartTipsSpan(spanStr, lightStart, lightStart + lightStr.length)
        setChartTipsSpan(spanStr, gearStart, gearStart + gearStr.length)
        setChartTipsSpan(spanStr, trendStart, trendStart + trendStr.length)
        return spanStr
    }

    /**
     * Built the same way as getIndustryChartTitle, with four labelled paragraphs whose labels are
     * styled.
     */
    private fun getChartValueMoreInfo(): CharSequence {
        val strBuilder = StringBuilder()

        val c0 = "值得关注行业："
        strBuilder.append(c0).append("强趋势、低拥挤、高景气行业。\n")

        val c1 = "高景气行业："
        strBuilder.append(c1).append("景气度高行业，代表行业盈利营收能力强、质地好。但可能存在交易过热现象，需要结合行业拥挤度、趋势强弱综合考虑。\n")

        val c2 = "短期低拥挤行业："
        strBuilder.append(c2).append("低拥挤行业，代表行业交易关注度低，价值可能短期低估，未来可能有上涨空间。注意小心【价值陷阱】，需要结合行业景气度、趋势强弱综合考虑。\n")

        val c3 = "趋势延伸行业："
        strBuilder.append(c3).append("强趋势行业，代表行业过去的超额收益高，未来趋势延续概率大。但要注意交易过热风险导致趋势反转，需要结合行业景气度、拥挤度综合考虑。")

        val spanStr = SpannableString(strBuilder.toString())
        val c0Start = spanStr.indexOf(c0)
        val c1Start = spanStr.indexOf(c1)
        val c2Start = spanStr.indexOf(c2)
        val c3Start = spanStr.indexOf(c3)

        setChartTipsSpan(spanStr, c0Start, c0Start + c0.length)
        setChartTipsSpan(spanStr, c1Start, c1Start + c1.length)
        setChartTipsSpan(spanStr, c2Start, c2Start + c2.length)
        setChartTipsSpan(spanStr, c3Start, c3Start + c3.length)

        return spanStr
    }

    /**
     * Applies colour color_H20 with bold; with SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the
     * start would take the style and text inserted at the end would not.
     */
    private fun setChartTipsSpan(sStr: SpannableString, start: Int, end: Int) {
        sStr.setSpan(
            ColorWithBoldSpan(ContextCompat.getColor(this, R.color.color_H20)),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

}
