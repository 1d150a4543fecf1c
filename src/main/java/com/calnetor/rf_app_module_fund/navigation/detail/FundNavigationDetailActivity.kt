/*
 * Shows the fund or portfolio that the navigation flow picked, with its holding period, win rate,
 * return figures, a chart with a target-return line and a buy button. NavigationDetailViewModel
 * holds the state: curTab, curData, curSelectFund and the current return rate. The second view
 * model only supplies the return-rate options for the picker. Tab 0 reads fund fields (fundCode,
 * fundChartData) and any other tab reads scenario fields (scenarioId, scenarioChartData). A new
 * curSelectFund value redraws the whole detail, while new data or a picked rate only rewrites the
 * expected-return label.
 */
package com.calnetor.rf_app_module_fund.navigation.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.base.BaseTitleActivity
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.calnetor.irobot.common.chart.line.RobotCommonLineController
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import com.calnetor.irobot.common.manager.FundNavigationManager
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.utils.PickViewUtils
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.irobot.common.utils.fundChannelEnable
import com.calnetor.irobot.common.utils.onItemSelectListener
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.common.bean.FundNavigateItem
import com.calnetor.rf_app_module_fund.navigation.model.SelfFundNavigationViewModel
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import kotlin.math.ceil

@Route(path = "/fund/navigation/detail")
class FundNavigationDetailActivity : BaseTitleActivity() {
    /**
     * Only its radioList is read, as the options for the return-rate picker.
     */
    private var pickViewViewModel: SelfFundNavigationViewModel? = null
    /**
     * Other code in the module can reach this because it is internal rather than private.
     */
    internal var viewModel: NavigationDetailViewModel? = null
    private var statusView: RfStatusView? = null
    private var chartController: RobotCommonLineController? = null

    override fun getContentLayoutRes() = R.layout.rf_self_fund_navigation_detail_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this, false)
        StatusBarStyleUtils.autoViewMarginTop(findViewById(R.id.common_title_bar), false)

        viewModel = ViewModelProvider(this).get(NavigationDetailViewModel::class.java)
        pickViewViewModel = ViewModelProvider(this).get(SelfFundNavigationViewModel::class.java)
        statusView = findViewById(R.id.common_status_view)
        // The chart shows percent units with six y labels, a default marker without time, and y
        // labels drawn outside the chart area.
        chartController = RobotCommonLineController(
            findViewById<CombinedChart>(R.id.fund_chart),
            RobotCommonLineController.Config().apply {
                defaultMarker = true
                showMarkerTime = false
                isUnitPercent = true
                yLabelCount = 6
            }
        ).also {
            it.setYaxisLabelPos(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        }

        findViewById<View?>(R.id.tv_btn_buy_fund)?.setOnClickListener {
            this.onFundBuyClicked()
        }
        findViewById<View?>(R.id.cl_cur_select_container)?.setOnClickListener {
            this.onFundJumpDetail()
        }
        findViewById<View?>(R.id.rl_top_return_button)?.setOnClickListener {
            // The stored rate is cut to a whole-number string so it can match a picker entry, e.g.
            // 8.6 becomes "8"; with no stored rate it is "0".
            val retureRateStr = (FundNavigationManager.getLocalExpectedReturn()?.toInt() ?: 0).toString()
            val fundItems = pickViewViewModel?.radioList ?: listOf()
            PickViewUtils.show(
                this, fundItems,
                object : onItemSelectListener<String> {
                    override fun onSelect(position: Int, data: String) {
                        // The picked entry is parsed as a number and saved without navigating;
                        // then the view model data is reset and the label is rebuilt.
                        FundNavigationManager.setExpectedReturn(data.toDouble(), jumpToNavi = false)
                        viewModel?.resetData()
                        refreshDataView()
                    }
                },
                with(fundItems.indexOf(retureRateStr)) {
                    // indexOf gives -1 when the stored rate is not among the options, so the
                    // picker then starts on the first entry.
                    if (this < 0) 0 else this
                }
            )
        }

        viewModel?.data?.observe(this) {
            refreshDataView()
        }
        // Changing the selection redraws the detail and the chart and also refreshes the rate
        // label.
        viewModel?.curSelectFund?.observe(this) {
            refreshCurSelectView(it)
            refreshDataView()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on the first creation.
        viewModel?.refreshResult()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshDataView() {
        findViewById<TextView?>(R.id.tv_expected_return)?.run {
            // toInt truncates the rate, e.g. 7.9 shows as "7%".
            text = "${viewModel?.getCurReturnRate()?.toInt()}%"
        }
    }

    @SuppressLint("SetTextI18n", "LongMethod")
    private fun refreshCurSelectView(fundItem: FundNavigateItem?) {
        // With no view model this falls back to tab 0, the fund wording and fields.
        val curTab = viewModel?.curTab ?: 0
        // With no match, the detail and result areas are hidden and the status view shows a
        // no-data message worded for the current tab.
        if (fundItem == null) {
            findViewById<View?>(R.id.ll_fund_detail_container)?.visibility = View.GONE
            findViewById<View?>(R.id.fl_nav_result_container)?.visibility = View.GONE
            statusView?.visibility = View.VISIBLE
            statusView?.setNoDataContent(
                if (curTab == 0) {
                    "当前暂无匹配基金产品哦～"
                } else {
                    "当前暂无匹配组合产品哦～"
                }
            )
            statusView?.onNoDataFail()
        } else {
            statusView?.visibility = View.GONE
            findViewById<View?>(R.id.ll_fund_detail_container)?.visibility = View.VISIBLE
            findViewById<View?>(R.id.fl_nav_result_container)?.visibility = View.VISIBLE
            findViewById<View?>(R.id.tv_chart_axis_label)?.visibility = View.VISIBLE

            findViewById<TextView?>(R.id.tv_fund_name)?.run {
                text = fundItem.fundName ?: fundItem.robowmName
            }

            // 持有平均时长
            val months =
                ceil((fundItem.averageDays?.toDouble()?.div(30) ?: 0.0)).toInt()
            // The profit on 10000 yuan at the current rate, e.g. 8 (%) → 0.08 × 10000 = 800,
            // formatted with a unit.
            val yingLiRateWithUnit =
                NumberFormatUtils.anyNumber2StringWithUnitCheckNull((viewModel?.getCurReturnRate()?.div(100) ?: 0.0).times(10000))
            findViewById<TextView?>(R.id.tv_fund_ying_li_rate_forward)?.run {
                text = "持有${months}个月，"
            }
            // 盈利概率
            findViewById<TextView?>(R.id.tv_fund_ying_li_rate)?.run {
                text = fundItem.winRateStr
            }
            findViewById<TextView?>(R.id.tv_fund_ying_li_num)?.run {
                text = "获得" + yingLiRateWithUnit + "元"
            }

            // The one-year change is shown when present; otherwise the return since inception is
            // shown. Either way the colour comes from MarketUtils using the value, with 0.0 when
            // it is null.
            if (fundItem.latestYearReturn == null) {
                // 累计投资收益
                findViewById<TextView?>(R.id.tv_fund_shou_yi)?.text = "成立以来收益率"
                findViewById<TextView?>(R.id.tv_fund_shou_yi_num)?.run {
                    text = fundItem.accumulateReturnStr
                    setTextColor(
                        MarketUtils.getMarketColor(fundItem.accumulateReturn?.toDouble() ?: 0.0)
                    )
                }
            } else {
                findViewById<TextView?>(R.id.tv_fund_shou_yi)?.text = "近一年涨跌幅"
                findViewById<TextView?>(R.id.tv_fund_shou_yi_num)?.run {
                    text = fundItem.latestYearReturnStr
                    setTextColor(
                        MarketUtils.getMarketColor(fundItem.latestYearReturn?.toDouble() ?: 0.0)
                    )
                }
            }

            // 萝卜看法
            findViewById<TextView?>(R.id.tv_fund_forecast)?.run {
                text = fundItem.probStr
            }
            // The opinion text is always set, but its row is shown only when prob is not null.
            if (fundItem.prob == null) {
                findViewById<RelativeLayout>(R.id.tv_radish_opinion)?.visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.tv_radish_opinion)?.visibility = View.VISIBLE
            }

            // The chart and the button are only refreshed when a fund is present.
            refreshKLineView(curTab)
            refreshBuyFund(fundItem, curTab)
        }
    }

    /**
     * The button is not disabled here. It only gets the orange or grey look from
     * fundChannelEnable, and onFundBuyClicked checks the same condition again.
     */
    private fun refreshBuyFund(fundItem: FundNavigateItem?, curTab: Int) {
        fundItem?.let { _ ->
            findViewById<TextView?>(R.id.tv_btn_buy_fund)?.let { text ->
                text.setBackgroundResource(
                    if (fundChannelEnable(fundItem.fundChannel)) {
                        R.drawable.rf_common_rect_solid_f29419_corners_4
                    } else {
                        R.drawable.rf_common_rect_solid_f3f3f3_corners_4
                    }
                )
                text.setTextColor(
                    ContextCompat.getColor(
                        text.context,
                        if (fundChannelEnable(fundItem.fundChannel)) {
                            R.color.color_W1
                        } else {
                            R.color.color_bbbbbb
                        }
                    )
                )
                text.text = if (curTab == 0) {
                    "10元试一试"
                } else {
                    "一键跟投"
                }
            }
        }
    }

    private fun refreshKLineView(curTab: Int) {
        // The same curData supplies the fund series on tab 0 and the scenario series on any other
        // tab.
        val data = with(viewModel) {
            if (curTab == 0) {
                this?.curData?.fundChartData
            } else {
                this?.curData?.scenarioChartData
            }
        }
        // The limit line uses the rate as a fraction while its label uses the whole percent, e.g.
        // a rate of 8 gives 0.08f and "目标收益8%".
        val limit = ((viewModel?.getCurReturnRate() ?: 0.0) / 100).toFloat()

        chartController?.setYLimitLineMode1(limit, Color.parseColor("#FF9F9F"),
            "目标收益${viewModel?.getCurReturnRate()?.toInt()}%"
        )
        // The limit line is set before the data is assigned.
        chartController?.data = data
    }

    // 买入
    private fun onFundBuyClicked() {
        // Nothing happens when no fund is selected or its channel is not enabled.
        val fundItem = viewModel?.curSelectFund?.value
        if (fundItem != null && fundChannelEnable(fundItem.fundChannel)) {
            // The trade page is opened from the listener given to RfLoginCallBack rather than
            // right away.
            RfLoginCallBack.setLoginListener {
                if (viewModel?.curTab == 0) {
                    // Tab 0 buys by fundCode and other tabs by scenarioId; null codes and channels
                    // are sent as empty strings.
                    AppTradeRouterManager.INSTANCE.goPage(
                        ERfTradePageFlag.BUY_FUND.value, "",
                        fundItem.fundCode ?: "",
                        fundItem.fundChannel ?: ""
                    )
                } else {
                    AppTradeRouterManager.INSTANCE.goPage(
                        ERfTradePageFlag.BUY_FUND.value, "",
                        fundItem.scenarioId ?: "",
                        fundItem.fundChannel ?: ""
                    )
                }
            }
        }
    }

    private fun onFundJumpDetail() {
        val item = viewModel?.curSelectFund?.value
        // With no selection the click does nothing.
        item ?: return

        // Tab 0 opens the fund detail route with fundCode; any other tab opens the "/comb/info"
        // route with scenarioId as combCode.
        if (viewModel?.curTab == 0) {
            ARouter.getInstance().build("/rf_fund/detail")
                .withString("fundCode", item.fundCode)
                .navigation()
        } else {
            ARouter.getInstance().build("/comb/info")
                .withString("combCode", item.scenarioId)
                .navigation()
        }
    }
}
