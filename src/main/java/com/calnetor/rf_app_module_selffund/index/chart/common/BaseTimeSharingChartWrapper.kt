/*
 * Base view for an intraday price chart stacked over a trading sub-chart that shows volume or
 * turnover, with text readouts above them. A subclass supplies the layout and a LiveData. Each
 * emission removes the loading spinner, passes status, price and series to the two chart
 * controllers, redraws them and rewrites the readouts. A touch wrapper links both charts:
 * selecting a point shows that point's price, time and trading value, and clearing the selection
 * goes back to the latest values. The chosen sub-chart type is stored in the settings service and
 * mirrored in the switch dialog's selected tab, which every trading readout reads.
 */
package com.calnetor.rf_app_module_selffund.index.chart.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingBean
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingChartController
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingChartData
import com.calnetor.common_chart_v2.controller_calnetor.trading.TradingChartController
import com.calnetor.common_chart_v2.utils.SkinColorUtils
import com.calnetor.common_chart_v2.wrapper.CombinedTouchWrapper
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.iia.module_common.utils.ShapeUtils
import com.calnetor.iia.servicestock_api.IStockTableService
import com.calnetor.iia.servicestock_api.setting.KLineSettingsService
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.wrapper.KLineSubChartEnum
import com.calnetor.rf_app_module_selffund.index.wrapper.SubChartSwitchDialogWrapper
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * 分时图Wrapper父类
 */
abstract class BaseTimeSharingChartWrapper : FrameLayout {
    /**
     * Source of the stored sub-chart type; refreshSubChartType compares it with the dialog's tab.
     */
    internal val settingService: KLineSettingsService by lazy(KLineSettingsServiceLookup)
    protected val stockService: IStockTableService by lazy(StockTableServiceLookup)

    /**
     * The view lookups below are lazy, and the constructors first touch them only after
     * createRootView has built the layout.
     */
    private val tvStatus: AppCompatTextView by lazy(StatusTextLookup(this))
    private val btnTrading: AppCompatTextView by lazy(TradingButtonLookup(this))
    protected val tvCurrentPrice: AppCompatTextView by lazy(CurrentPriceTextLookup(this))
    private val tvAveragePrice: AppCompatTextView by lazy(AveragePriceTextLookup(this))
    private val tvMaxTrading: AppCompatTextView by lazy(MaxTradingTextLookup(this))
    protected val tvTrading: AppCompatTextView by lazy(TradingTextLookup(this))
    private val tvHighLightDate: AppCompatTextView by lazy(HighLightDateTextLookup(this))

    /**
     * Both controllers are set in every constructor before the listeners and the observer are
     * registered.
     */
    protected var timeSharingChartController: TimeSharingChartController? = null
    internal var tradingChartController: TradingChartController? = null

    /**
     * Holds the selected sub-chart tab read by the trading readouts and the button label;
     * refreshChartTradingView asserts it non-null, which holds once a constructor has assigned it.
     */
    private var subChartSwitchWrapper: SubChartSwitchDialogWrapper? = null

    /**
     * When false, a selection skips the time label and the trading readout, and the observer
     * leaves ll_middle as it is; it is changed only through subChartEnableSet.
     */
    private var subChartEnable = true

    /**
     * All three constructors run the same setup, so an edit to one needs the same edit in the
     * other two for code-built and XML-inflated views to behave alike.
     */
    constructor(context: Context) : super(context) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // createRootView runs inside the base constructor, before a subclass's own property
        // initializers, so its implementation must not depend on them.
        val rootView = createRootView(context)
        btnTrading.background = ShapeUtils.createRectRadiusNoSkin(R.color.color_H2, 1)
        tvHighLightDate.background = ShapeUtils.createRectRadiusNoSkin(R.color.chart_hightligt_block_light, 1)

        // The layout must contain time_sharing_chart and trading_chart, because both are passed
        // straight into the controllers.
        val timeSharingChart = rootView.findViewById<CombinedChart>(R.id.time_sharing_chart)
        timeSharingChartController = TimeSharingChartController(timeSharingChart)
        val tradingChart = rootView.findViewById<CombinedChart>(R.id.trading_chart)
        tradingChartController = TradingChartController(tradingChart)

        val touchWrapper = CombinedTouchWrapper().apply {
            setOnValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight) {
                    // Only entries that carry a TimeSharingBean update the readouts; a selected
                    // point without one leaves the text unchanged.
                    if (e?.data is TimeSharingBean) {
                        setTimeSharingView(e.data as TimeSharingBean)
                        if (subChartEnable) {
                            refreshHighLightDate(timeSharingChart, e.data as TimeSharingBean, h)
                            setTradingView(e.data as TimeSharingBean, true)
                        }
                    }
                }

                // Clearing the selection puts the newest bean back in the price readout, the
                // controller's totals back in the trading readout, and hides the time label.
                override fun onNothingSelected() {
                    val latestBean = timeSharingChartController?.getLatestBean()
                    setTimeSharingView(latestBean)
                    if (subChartEnable) {
                        tvHighLightDate.visibility = View.GONE
                        setTradingView(latestBean, false)
                    }
                }
            })
            addChart(timeSharingChart)
            addChart(tradingChart)
        }

        // The dialog's tab is seeded from the stored setting, so the first refreshChartTradingView
        // labels the button with the stored type.
        subChartSwitchWrapper = SubChartSwitchDialogWrapper(context, btnTrading, TradingSubChartPickHandler(this), false).apply {
            selectedTab = KLineSubChartEnum.translateEnum(settingService.curTimeSharingSubChartType)
        }

        RxJavaUtils.viewClick(btnTrading) {
            subChartSwitchWrapper?.show()
        }

        // The cast requires the context to be a FragmentActivity, or construction throws
        // ClassCastException; with the activity as lifecycle owner, delivery stops when it is
        // destroyed.
        currentLiveData().observe(context as FragmentActivity, Observer {
            // This runs before the null check, so even a null emission removes the loading
            // indicator.
            hideLoading()

            it?.run {
                if (timeSharingData != null) {
                    timeSharingChartController?.run {
                        // Price is set before setTimeSharingView runs, because that method changes
                        // nothing while the controller's price is null.
                        status = it.status
                        price = it.price
                        hasAuction = it.hasAuction
                        setData(timeSharingData)
                        refresh()
                        setTimeSharingView(getLatestBean())
                    }
                }

                if (tradingData != null) {
                    tradingChartController?.run {
                        status = it.status
                        hasAuction = it.hasAuction
                        setData(tradingData)
                        refresh()
                    }
                }

                // This runs after both controllers have their new data, so the totals and the
                // maximum it reads are current.
                refreshChartTradingView()

                // For a suspended or delisted stock, both price readouts show placeholders and the
                // status label appears in grey; ll_middle is not hidden on this path.
                if (it.status == "停牌" || it.status == "已退市") {
                    tvCurrentPrice.text = "最新：--"
                    tvAveragePrice.text = "均价：--"
                    tvStatus.text = it.status
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.tc_50w1_a5a5a5_light))
                    tvStatus.visibility = View.VISIBLE
                } else {
                    if (subChartEnable) {
                        // A missing ll_middle here throws, because the lookup result is used
                        // without a null check.
                        rootView.findViewById<View>(R.id.ll_middle).visibility = View.VISIBLE
                    }
                    tvStatus.visibility = View.GONE
                }
                // Re-syncs with the stored sub-chart type on every emission, in case the setting
                // changed since the last one.
                refreshSubChartType()
            }
        })
    }

    /**
     * Same setup as the one-argument constructor; this is the signature used when the view is
     * inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val rootView = createRootView(context)
        btnTrading.background = ShapeUtils.createRectRadiusNoSkin(R.color.color_H2, 1)
        tvHighLightDate.background = ShapeUtils.createRectRadiusNoSkin(R.color.chart_hightligt_block_light, 1)

        val timeSharingChart = rootView.findViewById<CombinedChart>(R.id.time_sharing_chart)
        timeSharingChartController = TimeSharingChartController(timeSharingChart)
        val tradingChart = rootView.findViewById<CombinedChart>(R.id.trading_chart)
        tradingChartController = TradingChartController(tradingChart)

        val touchWrapper = CombinedTouchWrapper().apply {
            setOnValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight) {
                    if (e?.data is TimeSharingBean) {
                        setTimeSharingView(e.data as TimeSharingBean)
                        if (subChartEnable) {
                            refreshHighLightDate(timeSharingChart, e.data as TimeSharingBean, h)
                            setTradingView(e.data as TimeSharingBean, true)
                        }
                    }
                }

                override fun onNothingSelected() {
                    val latestBean = timeSharingChartController?.getLatestBean()
                    setTimeSharingView(latestBean)
                    if (subChartEnable) {
                        tvHighLightDate.visibility = View.GONE
                        setTradingView(latestBean, false)
                    }
                }
            })
            addChart(timeSharingChart)
            addChart(tradingChart)
        }

        subChartSwitchWrapper = SubChartSwitchDialogWrapper(context, btnTrading, TradingSubChartPickHandler(this), false).apply {
            selectedTab = KLineSubChartEnum.translateEnum(settingService.curTimeSharingSubChartType)
        }

        RxJavaUtils.viewClick(btnTrading) {
            subChartSwitchWrapper?.show()
        }

        currentLiveData().observe(context as FragmentActivity, Observer {
            hideLoading()

            it?.run {
                if (timeSharingData != null) {
                    timeSharingChartController?.run {
                        status = it.status
                        price = it.price
                        hasAuction = it.hasAuction
                        setData(timeSharingData)
                        refresh()
                        setTimeSharingView(getLatestBean())
                    }
                }

                if (tradingData != null) {
                    tradingChartController?.run {
                        status = it.status
                        hasAuction = it.hasAuction
                        setData(tradingData)
                        refresh()
                    }
                }

                refreshChartTradingView()

                if (it.status == "停牌" || it.status == "已退市") {
                    tvCurrentPrice.text = "最新：--"
                    tvAveragePrice.text = "均价：--"
                    tvStatus.text = it.status
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.tc_50w1_a5a5a5_light))
                    tvStatus.visibility = View.VISIBLE
                } else {
                    if (subChartEnable) {
                        rootView.findViewById<View>(R.id.ll_middle).visibility = View.VISIBLE
                    }
                    tvStatus.visibility = View.GONE
                }
                refreshSubChartType()
            }
        })
    }

    /**
     * Same setup again, for inflation with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val rootView = createRootView(context)
        btnTrading.background = ShapeUtils.createRectRadiusNoSkin(R.color.color_H2, 1)
        tvHighLightDate.background = ShapeUtils.createRectRadiusNoSkin(R.color.chart_hightligt_block_light, 1)

        val timeSharingChart = rootView.findViewById<CombinedChart>(R.id.time_sharing_chart)
        timeSharingChartController = TimeSharingChartController(timeSharingChart)
        val tradingChart = rootView.findViewById<CombinedChart>(R.id.trading_chart)
        tradingChartController = TradingChartController(tradingChart)

        val touchWrapper = CombinedTouchWrapper().apply {
            setOnValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight) {
                    if (e?.data is TimeSharingBean) {
                        setTimeSharingView(e.data as TimeSharingBean)
                        if (subChartEnable) {
                            refreshHighLightDate(timeSharingChart, e.data as TimeSharingBean, h)
                            setTradingView(e.data as TimeSharingBean, true)
                        }
                    }
                }

                override fun onNothingSelected() {
                    val latestBean = timeSharingChartController?.getLatestBean()
                    setTimeSharingView(latestBean)
                    if (subChartEnable) {
                        tvHighLightDate.visibility = View.GONE
                        setTradingView(latestBean, false)
                    }
                }
            })
            addChart(timeSharingChart)
            addChart(tradingChart)
        }

        subChartSwitchWrapper = SubChartSwitchDialogWrapper(context, btnTrading, TradingSubChartPickHandler(this), false).apply {
            selectedTab = KLineSubChartEnum.translateEnum(settingService.curTimeSharingSubChartType)
        }

        RxJavaUtils.viewClick(btnTrading) {
            subChartSwitchWrapper?.show()
        }

        currentLiveData().observe(context as FragmentActivity, Observer {
            hideLoading()

            it?.run {
                if (timeSharingData != null) {
                    timeSharingChartController?.run {
                        status = it.status
                        price = it.price
                        hasAuction = it.hasAuction
                        setData(timeSharingData)
                        refresh()
                        setTimeSharingView(getLatestBean())
                    }
                }

                if (tradingData != null) {
                    tradingChartController?.run {
                        status = it.status
                        hasAuction = it.hasAuction
                        setData(tradingData)
                        refresh()
                    }
                }

                refreshChartTradingView()

                if (it.status == "停牌" || it.status == "已退市") {
                    tvCurrentPrice.text = "最新：--"
                    tvAveragePrice.text = "均价：--"
                    tvStatus.text = it.status
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.tc_50w1_a5a5a5_light))
                    tvStatus.visibility = View.VISIBLE
                } else {
                    if (subChartEnable) {
                        rootView.findViewById<View>(R.id.ll_middle).visibility = View.VISIBLE
                    }
                    tvStatus.visibility = View.GONE
                }
                refreshSubChartType()
            }
        })
    }

    /**
     * Builds and attaches the layout once per construction; the returned view is where the charts
     * and ll_middle are looked up.
     */
    abstract fun createRootView(context: Context): View

    /**
     * Called during the base constructor, so it must return a LiveData that already exists then;
     * every value it emits redraws both charts.
     */
    abstract fun currentLiveData(): MutableLiveData<TimeSharingChartData>

    /**
     * Picks up a sub-chart setting that changed while the view was detached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshSubChartType()
    }

    /**
     * Reads the stored type and, only when it differs from the dialog's tab, adopts it and
     * relabels the trading readouts, so repeated calls with no change do nothing.
     */
    private fun refreshSubChartType() {
        val subChartType = KLineSubChartEnum.translateEnum(settingService.curTimeSharingSubChartType)
        // 判断成交量切换
        subChartSwitchWrapper?.run {
            if (subChartType != selectedTab) {
                selectedTab = subChartType
                refreshChartTradingView()
            }
        }
    }

    /**
     * Rewrites the trading readout from the controller totals, the maximum label, and the button
     * text from the dialog's tab. The base setTradingView ignores its bean when isLongPress is
     * false, so latestBean matters only to overrides.
     */
    internal fun refreshChartTradingView() {
        tradingChartController?.run {
            setTradingView(latestBean, false)
            setMaxTradingView()
            btnTrading.text = subChartSwitchWrapper!!.selectedTab.typeName
        }
    }

    /**
     * Writes the price line "最新：" with price, change and change rate for the given bean. Nothing
     * changes while the controller's price or the bean is null, so the previous text stays.
     */
    @SuppressLint("SetTextI18n")
    protected open fun setTimeSharingView(data: TimeSharingBean?) {
        timeSharingChartController?.price?.let { price ->
            data?.run {
                // Example: closePrice 10.5 and preClose 10.0 give change 0.5 and rate 0.05. A
                // preClose of 0 forces the rate to 0 instead of dividing by zero.
                val change = closePrice - preClose
                val changeRate = if (0.0 != preClose) change / preClose else 0.0
                tvCurrentPrice.text = "最新：" + NumberFormatUtils.number2RoundCheckNull(closePrice) +
                        " " + NumberFormatUtils.anyNumber2StringWithUnitCheckNull(change, true) +
                        " " + NumberFormatUtils.anyNumber2StringWithPercentCheckNull(changeRate, true)
                // 涨跌颜色以昨收价为基准
                tvCurrentPrice.setTextColor(
                        when {
                            // The colour compares against the price object's prevClosePrice, not
                            // the bean's preClose that the change above uses.
                            closePrice > price.prevClosePrice -> {
                                ContextCompat.getColor(context, R.color.tc_market_zhang_light)
                            }
                            closePrice < price.prevClosePrice -> {
                                ContextCompat.getColor(context, R.color.tc_market_die_light)
                            }
                            else -> {
                                ContextCompat.getColor(context, R.color.tc_market_default_light)
                            }
                        }
                )
            }
        }
    }

    /**
     * Sets the sub-chart's maximum label. A missing maximum leaves the label as it is, and a
     * maximum of zero or less clears it; the tab decides the unit.
     */
    private fun setMaxTradingView() {
        tradingChartController?.maxData?.run {
            if (this.toDouble() <= 0) {
                tvMaxTrading.text = ""
            } else {
                when (subChartSwitchWrapper?.selectedTab) {
                    KLineSubChartEnum.VOLUME -> {
                        val maxVolume = this.toDouble()
                        // The volume maximum is divided by 100 and labelled with 手.
                        val newValue1 = maxVolume / 100
                        // Example: 2,500,000 becomes 25,000, which is above 10000 and goes through
                        // the unit formatter; 12,345 becomes 123.45 and shows as "123手" because
                        // toInt truncates.
                        tvMaxTrading.text = if (newValue1 > 10000) {
                            NumberFormatUtils.anyNumber2StringWithUnitCheckNull(newValue1) + "手"
                        } else {
                            "${newValue1.toInt()}手"
                        }
                    }
                    // Turnover is shown unscaled through the unit formatter.
                    KLineSubChartEnum.TURNOVER -> {
                        tvMaxTrading.text = NumberFormatUtils.anyNumber2StringWithUnitCheckNull(this.toDouble())
                    }
                    else -> {
                        tvMaxTrading.text = ""
                    }
                }
            }
        }
    }

    /**
     * With isLongPress true, the text comes from the selected bean's own totals; otherwise it
     * comes from the trading controller's running totals. A tab other than volume or turnover
     * gives an empty label.
     */
    open fun setTradingView(data: TimeSharingBean?, isLongPress: Boolean) {
        if (isLongPress) {
            data?.run {
                // A null bean on the long-press path leaves the label unchanged.
                tvTrading.text =  when (subChartSwitchWrapper?.selectedTab) {
                    KLineSubChartEnum.VOLUME -> {
                        // Volume uses the same divide-by-100 and 10000 threshold as
                        // setMaxTradingView, so the selected value and the maximum share one unit.
                        val newValue1 = totalVolume / 100
                        if (newValue1 > 10000) {
                            NumberFormatUtils.anyNumber2StringWithUnitCheckNull(newValue1) + "手"
                        } else {
                            "${newValue1.toInt()}手"
                        }
                    }
                    KLineSubChartEnum.TURNOVER -> {
                        NumberFormatUtils.anyNumber2StringWithUnitCheckNull(totalValue)
                    }
                    else -> ""
                }
            }
        } else {
            tvTrading.text = when (subChartSwitchWrapper?.selectedTab) {
                KLineSubChartEnum.VOLUME -> {
                    // This yields null when the controller or its total is missing, which leaves
                    // the label empty.
                    tradingChartController?.totalVolume?.let { totalVolume ->
                        val newValue1 = totalVolume.toDouble() / 100
                        if (newValue1 > 10000) {
                            NumberFormatUtils.anyNumber2StringWithUnitCheckNull(newValue1) + "手"
                        } else {
                            "${newValue1.toInt()}手"
                        }
                    }
                }
                KLineSubChartEnum.TURNOVER -> {
                    // A missing controller or turnover total is shown as 0.0.
                    NumberFormatUtils.anyNumber2StringWithUnitCheckNull(tradingChartController?.totalValue ?: 0.0)
                }
                else -> ""
            }
        }
    }

    /**
     * Shows the selected point's time in a label centred on the highlight's x pixel and kept
     * within the chart's width.
     */
    private fun refreshHighLightDate(chart: Chart<*>, data: TimeSharingBean, highlight: Highlight) {
        tvHighLightDate.visibility = View.VISIBLE
        tvHighLightDate.text = data.time
        // A label that has not been laid out yet has width 0, which would break the centring. It
        // is measured unconstrained so its width follows its text.
        if (tvHighLightDate.measuredWidth == 0) {
            tvHighLightDate.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        }
        // Example: with chart width 300 and label width 60, xPx 10 gives -20, which is clamped to
        // 0, and xPx 290 gives 260, which is capped at 240. If the label is wider than the chart,
        // the cap is negative and wins.
        var highLightX = highlight.xPx - tvHighLightDate.measuredWidth / 2
        val maxCanShowEntry = chart.width.toFloat() - tvHighLightDate.measuredWidth
        if (highLightX < 0) {
            highLightX = 0f
        }
        tvHighLightDate.x = if (highLightX > maxCanShowEntry) {
            maxCanShowEntry
        } else highLightX
    }

    /**
     * Removes the pb_loading view from its parent. After the first removal the lookup returns
     * null, so the call on every later emission does nothing.
     */
    open fun hideLoading() {
        findViewById<View>(R.id.pb_loading)?.run {
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            }
        }
    }

    /**
     * Acts only when the flag actually changes. It shows or hides the sub-chart container and
     * ll_middle together, and either view may be absent.
     */
    fun subChartEnableSet(subChartEnable: Boolean) {
        if (this.subChartEnable != subChartEnable) {
            this.subChartEnable = subChartEnable

            findViewById<View>(R.id.trading_chart_container)?.run {
                visibility = if (subChartEnable) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            findViewById<View>(R.id.ll_middle)?.run {
                visibility = if (subChartEnable) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // With the sub-chart hidden, the time-sharing chart gets a 3f bottom offset and its
            // x-axis labels are styled here.
            if (!this.subChartEnable) {
                var chart = timeSharingChartController?.chart as CombinedChart?
                chart?.setExtraBottomOffset(3f)
                setXAXisTimeStyle(chart?.xAxis)
            }
        }
    }

    /**
     * Axis colours come from the skin keys "chart_axis" and "chart_border", and the labels come
     * from fixed x-value bands.
     */
    private fun setXAXisTimeStyle(xAxis: XAxis?) {
        xAxis?.textSize = 9f
        xAxis?.setDrawLabels(true)
        xAxis?.textColor = SkinColorUtils.getSkinColor(context, "chart_axis")
        xAxis?.axisLineColor = SkinColorUtils.getSkinColor(context, "chart_border")
        // Example: values up to 10 give "9:30", 10 to 110 and 130 to 200 give blank, above 200
        // gives "15:00", and values strictly between 110 and 130, such as 120, give "11:30/13:00".
        xAxis?.valueFormatter = IAxisValueFormatter { value, _ ->
            when {
                value <= 10f -> "9:30"
                value in 10f..110f -> ""
                value in 130f..200f -> ""
                value > 200 -> "15:00"
                else -> "11:30/13:00"
            }
        }
    }
}
