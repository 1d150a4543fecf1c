/*
 * Shows up to three navigation results as selectable slots, fed from the
 * `NavigationDetailViewModel` shared with the hosting screen. `init` inflates the layout and wires
 * each slot's click to `changeCurPos` and each info icon to a tooltip. When the context owns view
 * models, `init` also observes `data` and `curSelectFund`. Every change to either one triggers a
 * full `refreshDataView` pass. That pass picks the list for the current tab, restyles all slots
 * for `curSelectPos` through `refreshCurSelectBg`, then fills or hides each slot through
 * `refreshFunSelectItem`.
 */
package com.calnetor.rf_app_module_selffund.navigation.detail

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.irobot.common.widget.TooltipPop
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.FundNavigateItem
import com.calnetor.rf_app_module_selffund.common.net.bean.FundNavigationResultBean

/**
 * 导航详情页-月卡数据
 */
class NavigationDetailMonthCard(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)  {

    /**
     * Stays null when the context is not a `ViewModelStoreOwner`; the card then ignores slot
     * clicks and never fills its slots.
     */
    private var viewModel : NavigationDetailViewModel? = null

    init {
        inflate(context, R.layout.rf_self_fund_navigation_detail_month_card, this)

        // The card does not restyle itself on click; visible selection only changes when an
        // observed value changes and `refreshDataView` runs.
        findViewById<View?>(R.id.rl_btn_result_0)?.setOnClickListener {
            viewModel?.changeCurPos(0)
        }
        findViewById<View?>(R.id.rl_btn_result_1)?.setOnClickListener {
            viewModel?.changeCurPos(1)
        }
        findViewById<View?>(R.id.rl_btn_result_2)?.setOnClickListener {
            viewModel?.changeCurPos(2)
        }
        // All three icons show the same text, which is rebuilt on every click.
        findViewById<View?>(R.id.iv_result_best_info_0)?.setOnClickListener {
            TooltipPop(context).show(it, getShowResultPopInfoInfo())
        }
        findViewById<View?>(R.id.iv_result_best_info_1)?.setOnClickListener {
            TooltipPop(context).show(it, getShowResultPopInfoInfo())
        }
        findViewById<View?>(R.id.iv_result_best_info_2)?.setOnClickListener {
            TooltipPop(context).show(it, getShowResultPopInfoInfo())
        }

        // 监听数据
        if (context is ViewModelStoreOwner) {
            // `ViewModelProvider(context).get` returns the instance held in the context's store,
            // so this card shares state with anything else using the same owner; the context must
            // also be a `LifecycleOwner`, otherwise the casts below throw.
            viewModel = ViewModelProvider(context)?.get(NavigationDetailViewModel::class.java)
            // Both observers ignore the emitted value and redraw from the view model's current
            // fields.
            viewModel?.data?.observe(context as LifecycleOwner, object : Observer<FundNavigationResultBean?> {
                override fun onChanged(t: FundNavigationResultBean?) {
                    refreshDataView()
                }
            })
            viewModel?.curSelectFund?.observe(context as LifecycleOwner, object : Observer<FundNavigateItem?> {
                override fun onChanged(t: FundNavigateItem?) {
                    refreshDataView()
                }
            })

        }

    }

    @SuppressLint("SetTextI18n")
    private fun refreshDataView() {
        // With no result data, nothing is touched, so earlier content and selection styling stay
        // on screen.
        val resultData = viewModel?.data?.value
        if (resultData != null) {
            // Tab 0 selects the fund list; any other value, including null, selects the scenario
            // list.
            val curTabType = viewModel?.curTab
            val dataList = if (curTabType == 0) {
                resultData?.fundNavigateItems
            } else {
                resultData?.scenarioNavigateItems
            }
            // A missing list counts as size 0. With size 2, slots 0 and 1 are filled and slot 2 is
            // made `INVISIBLE`, which keeps its space so the row does not reflow.
            val dataSize = dataList?.size ?: 0
            // Selection styling is applied to all three slots, including ones hidden below.
            refreshCurSelectBg()
            if (dataSize > 0) {
                var view = findViewById<View>(R.id.rl_btn_result_0)
                view?.visibility = View.VISIBLE
                refreshFunSelectItem(
                    findViewById<TextView>(R.id.tv_result_need_month_0),
                    findViewById<TextView>(R.id.tv_result_type_0),
                    findViewById<ImageView>(R.id.iv_result_best_info_0),
                    dataList?.get(0)
                )
            } else{
                var view = findViewById<View>(R.id.rl_btn_result_0)
                view?.visibility = View.INVISIBLE

            }

            if (dataSize > 1) {
                var view = findViewById<View>(R.id.rl_btn_result_1)
                view?.visibility = View.VISIBLE
                refreshFunSelectItem(
                    findViewById<TextView>(R.id.tv_result_need_month_1),
                    findViewById<TextView>(R.id.tv_result_type_1),
                    findViewById<ImageView>(R.id.iv_result_best_info_1),
                    dataList?.get(1)
                )
            } else{
                var view = findViewById<View>(R.id.rl_btn_result_1)
                view?.visibility = View.INVISIBLE

            }

            if (dataSize > 2) {
                var view = findViewById<View>(R.id.rl_btn_result_2)
                view?.visibility = View.VISIBLE
                refreshFunSelectItem(
                    findViewById<TextView>(R.id.tv_result_need_month_2),
                    findViewById<TextView>(R.id.tv_result_type_2),
                    findViewById<ImageView>(R.id.iv_result_best_info_2),
                    dataList?.get(2)
                )
            } else{
                var view = findViewById<View>(R.id.rl_btn_result_2)
                view?.visibility = View.INVISIBLE

            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshFunSelectItem(monthTxt : TextView?, typeTxt : TextView?, ivBest : ImageView?, bean : FundNavigateItem?) {
        if (bean != null) {
            // 月
            val averageDays = bean?.averageDays
            // Average days become months rounded up: 45 days gives 1.5 and ceil gives "2月", 60
            // gives exactly 2, and null gives 0 and "0月". The branches yield `Double` or `Int`, so
            // `month` is a `Number` and is converted again before `ceil`.
            val month = if (averageDays != null) averageDays.toDouble() / 30f else 0
            val needMonth = Math.ceil(month.toDouble()).toInt()
            monthTxt?.text = "${needMonth}月"

            // type
            val curTabType = viewModel?.curTab
            // Uses the same tab rule as `refreshDataView`: tab 0 shows `fundType`, every other tab
            // shows `scene`.
            if (curTabType == 0)
                typeTxt?.text = bean.fundType
            else
                typeTxt?.text = bean.scene

            // best
            ivBest?.visibility = if (bean?.isScoreBest == true) View.VISIBLE else View.GONE

        } else {
            // The best icon keeps its previous visibility here. `refreshDataView` only passes an
            // item for an index below the list size, so this branch runs only for a null element.
            monthTxt?.text = "--"
            typeTxt?.text = "--"

        }

    }

    private fun refreshCurSelectBg() {
        // Each slot is highlighted only when `curPos` equals its index. The highlight uses the
        // highlighted stroke drawable, visible arrows and the highlight color on all three texts.
        // A null or out-of-range position leaves every slot in the plain style: plain drawable,
        // arrows `GONE`, and separate colors for the type text and the other two texts.
        val curPos = viewModel?.curSelectPos
        if (curPos == 0) {
            findViewById<View?>(R.id.rl_btn_result_bg_0)?.setBackgroundResource(R.drawable.rf_common_rect_stroke_f29419_solid_fff8ef_corners_4)
            findViewById<View?>(R.id.iv_result_arrow_0)?.visibility = View.VISIBLE
            findViewById<View?>(R.id.iv_result_arrow_bottom_0)?.visibility = View.VISIBLE
            findViewById<TextView?>(R.id.tv_result_need_month_0)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f29419))
            findViewById<TextView?>(R.id.tv_result_arrive_0)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f29419))
            findViewById<TextView?>(R.id.tv_result_type_0)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f29419))

        } else {
            findViewById<View?>(R.id.rl_btn_result_bg_0)?.setBackgroundResource(R.drawable.rf_common_rect_stroke_e5e5e5_corners_4)
            findViewById<View?>(R.id.iv_result_arrow_0)?.visibility = View.GONE
            findViewById<View?>(R.id.iv_result_arrow_bottom_0)?.visibility = View.GONE
            findViewById<TextView?>(R.id.tv_result_need_month_0)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_H20))
            findViewById<TextView?>(R.id.tv_result_arrive_0)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_H20))
            findViewById<TextView?>(R.id.tv_result_type_0)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999))
        }

        if (curPos == 1) {
            findViewById<View?>(R.id.rl_btn_result_bg_1)?.setBackgroundResource(R.drawable.rf_common_rect_stroke_f29419_solid_fff8ef_corners_4)
            findViewById<View?>(R.id.iv_result_arrow_1)?.visibility = View.VISIBLE
            findViewById<View?>(R.id.iv_result_arrow_bottom_1)?.visibility = View.VISIBLE
            findViewById<TextView?>(R.id.tv_result_need_month_1)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f29419))
            findViewById<TextView?>(R.id.tv_result_arrive_1)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f29419))
            findViewById<TextView?>(R.id.tv_result_type_1)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f29419))

        } else {
            findViewById<View?>(R.id.rl_btn_result_bg_1)?.setBackgroundResource(R.drawable.rf_common_rect_stroke_e5e5e5_corners_4)
            findViewById<View?>(R.id.iv_result_arrow_1)?.visibility = View.GONE
            findViewById<View?>(R.id.iv_result_arrow_bottom_1)?.visibility = View.GONE
            findViewById<TextView?>(R.id.tv_result_need_month_1)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_H20))
            findViewById<TextView?>(R.id.tv_result_arrive_1)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_H20))
            findViewById<TextView?>(R.id.tv_result_type_1)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999))
        }

        if (curPos == 2) {
            findViewById<View?>(R.id.rl_btn_result_bg_2)?.setBackgroundResource(R.drawable.rf_common_rect_stroke_f29419_solid_fff8ef_corners_4)
            findViewById<View?>(R.id.iv_result_arrow_2)?.visibility = View.VISIBLE
            findViewById<View?>(R.id.iv_result_arrow_bottom_2)?.visibility = View.VISIBLE
            findViewById<TextView?>(R.id.tv_result_need_month_2)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f29419))
            findViewById<TextView?>(R.id.tv_result_arrive_2)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f29419))
            findViewById<TextView?>(R.id.tv_result_type_2)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f29419))

        } else {
            findViewById<View?>(R.id.rl_btn_result_bg_2)?.setBackgroundResource(R.drawable.rf_common_rect_stroke_e5e5e5_corners_4)
            findViewById<View?>(R.id.iv_result_arrow_2)?.visibility = View.GONE
            findViewById<View?>(R.id.iv_result_arrow_bottom_2)?.visibility = View.GONE
            findViewById<TextView?>(R.id.tv_result_need_month_2)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_H20))
            findViewById<TextView?>(R.id.tv_result_arrive_2)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_H20))
            findViewById<TextView?>(R.id.tv_result_type_2)?.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999))
        }

    }

    /**
     * Builds the tooltip text, which defines the best path, the average time to reach the target
     * return and the historical profit probability. It is wrapped in a `SpannableString` with no
     * spans attached, so it renders as plain text.
     */
    private fun getShowResultPopInfoInfo(): CharSequence {
        val builder = StringBuilder()
            .append("最优路径：")
            .append("基于达成目标收益的平均时长和历史盈利概率加权算出的最优解。\n")
            .append("平均达成时长：")
            .append("以产品成立日至最近一个交易日作为模拟区间，模拟从产品成立日起的交易日作为投资日，达到目标收益率即终止，")
            .append("记为一次成功的投资。至最近一个交易日仍未达到目标收益率，记为一次失败的投资。\n")
            .append("历史盈利概率：")
            .append("成功的投资数量/总投资数量。")
        return SpannableString(builder.toString())

    }
}
