/*
 * A custom FrameLayout card shows up to three result slots from a list held in a shared
 * NavigationDetailViewModel. Each slot shows the months needed, a type or scene label and a "best"
 * icon, and the selected slot is highlighted. The init block inflates the layout and fetches the
 * ViewModel from the hosting context. It then observes data and curSelectFund so that every
 * emission runs refreshDataView. refreshDataView applies the selection styling first and then
 * fills each visible slot through refreshFunSelectItem. Taps on a slot pass its index to
 * changeCurPos, and taps on an info icon open a web page through ARouter.
 */
package com.calnetor.rf_app_module_fund.navigation.detail

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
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

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.common.bean.FundNavigateItem
import com.calnetor.rf_app_module_fund.common.bean.FundNavigationResultBean

import kotlin.math.ceil

/**
 * The (Context, AttributeSet?) constructor is the one used when the card is declared in an XML
 * layout.
 */
class NavigationDetailMonthCard(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr) {

    /**
     * This stays null when the context is not a ViewModelStoreOwner, and then every vm?. call is a
     * no-op, so the card keeps its inflated defaults.
     */
    private var vm: NavigationDetailViewModel? = null

    init {
        inflate(context, R.layout.rf_self_fund_navigation_detail_month_card, this)

        // The ViewModel is scoped to the context, so other views built with the same context get
        // the same instance and share its state.
        if (context is ViewModelStoreOwner) {
            vm = ViewModelProvider(context).get(NavigationDetailViewModel::class.java)
        }

        // The cast to LifecycleOwner runs only when vm and data are non-null. A context that is a
        // ViewModelStoreOwner but not a LifecycleOwner would throw ClassCastException here.
        vm?.data?.observe(context as LifecycleOwner, Observer<FundNavigationResultBean> {
            refreshDataView()
        })

        vm?.curSelectFund?.observe(context as LifecycleOwner, Observer<FundNavigateItem?> {
            refreshDataView()
        })

        // The index passed to changeCurPos equals the slot's position in the list picked by
        // curTab, and refreshDataView uses the same index.
        findViewById<View>(R.id.rl_btn_result_0)?.setOnClickListener {
            vm?.changeCurPos(0)
        }

        findViewById<View>(R.id.rl_btn_result_1)?.setOnClickListener {
            vm?.changeCurPos(1)
        }

        findViewById<View>(R.id.rl_btn_result_2)?.setOnClickListener {
            vm?.changeCurPos(2)
        }

        // All three info icons open the same page, built by appending a fixed path and query to
        // CommonConfig.rfWebBaseUrl.
        findViewById<ImageView>(R.id.iv_result_best_info_0)?.setOnClickListener {
            ARouter.getInstance()
                .build(Uri.parse(CommonConfig.rfWebBaseUrl + "/about/fund-selection?dyNewVC=1&hideNavBar=1"))
                .navigation()
        }

        findViewById<ImageView>(R.id.iv_result_best_info_1)?.setOnClickListener {
            ARouter.getInstance()
                .build(Uri.parse(CommonConfig.rfWebBaseUrl + "/about/fund-selection?dyNewVC=1&hideNavBar=1"))
                .navigation()
        }

        findViewById<ImageView>(R.id.iv_result_best_info_2)?.setOnClickListener {
            ARouter.getInstance()
                .build(Uri.parse(CommonConfig.rfWebBaseUrl + "/about/fund-selection?dyNewVC=1&hideNavBar=1"))
                .navigation()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshDataView() {
        // The method returns until data holds a value, so the views keep their layout defaults
        // before the first emission.
        val data = vm?.data?.value ?: return

        // A curTab of 0 picks fundNavigateItems and any other value picks scenarioNavigateItems.
        // curTab is read here rather than observed, so changing it alone does not redraw the card.
        val tmpList = (if (vm?.curTab == 0) data.fundNavigateItems else data.scenarioNavigateItems)
        // A null list counts as size 0, which hides all three slots.
        val curPosCount = tmpList?.size ?: 0

        // Selection styling runs before the content and does not depend on the list size, so a
        // hidden slot can still carry highlight styling.
        refreshCurSelectBg()

        // Slot k is shown only when the list size is greater than k. For example, a size of 2
        // shows slots 0 and 1 and hides slot 2. Items past the third are never shown.
        if (curPosCount > 0) {
            findViewById<View>(R.id.rl_btn_result_0)?.visibility = View.VISIBLE
            refreshFunSelectItem(
                findViewById<TextView>(R.id.tv_result_need_month_0),
                findViewById<TextView>(R.id.tv_result_type_0),
                findViewById<ImageView>(R.id.iv_result_best_info_0),
                tmpList?.get(0)
            )
        } else {
            // INVISIBLE keeps the slot's space in the layout, so the remaining slots do not shift
            // position.
            findViewById<View>(R.id.rl_btn_result_0)?.visibility = View.INVISIBLE
        }

        if (curPosCount > 1) {
            findViewById<View>(R.id.rl_btn_result_1)?.visibility = View.VISIBLE
            refreshFunSelectItem(
                findViewById<TextView>(R.id.tv_result_need_month_1),
                findViewById<TextView>(R.id.tv_result_type_1),
                findViewById<ImageView>(R.id.iv_result_best_info_1),
                tmpList?.get(1)
            )
        } else {
            findViewById<View>(R.id.rl_btn_result_1)?.visibility = View.INVISIBLE
        }

        if (curPosCount > 2) {
            findViewById<View>(R.id.rl_btn_result_2)?.visibility = View.VISIBLE
            refreshFunSelectItem(
                findViewById<TextView>(R.id.tv_result_need_month_2),
                findViewById<TextView>(R.id.tv_result_type_2),
                findViewById<ImageView>(R.id.iv_result_best_info_2),
                tmpList?.get(2)
            )
        } else {
            findViewById<View>(R.id.rl_btn_result_2)?.visibility = View.INVISIBLE
        }

    }

    @SuppressLint("SetTextI18n")
    private fun refreshFunSelectItem(
        tvNeedMonthView: TextView?,
        tvTypeView: TextView?,
        ivIconView: ImageView?,
        item: FundNavigateItem?
    ) {
        // A null item shows "--" in both texts and leaves the icon's visibility as it was.
        if (item == null) {
            tvNeedMonthView?.text = "--"
            tvTypeView?.text = "--"
        } else {
            // Days become whole months by dividing by 30 and rounding up: 45 gives 1.5 and then 2,
            // 60 gives 2, and a null value or 0 gives 0, shown as "0月".
            val needMonth: Int =
                ceil((item.averageDays ?: 0).toDouble() / 30).toInt()

            tvNeedMonthView?.text = "${needMonth}月"

            // The label field follows the same tab check as the list choice in refreshDataView, so
            // fund items show fundType and scenario items show scene.
            if (vm?.curTab == 0) {
                tvTypeView?.text = item.fundType
            } else {
                tvTypeView?.text = item.scene
            }

            // A null isScoreBest counts as false, and GONE removes the icon's space so the row
            // closes up.
            ivIconView?.visibility = if (item.isScoreBest == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * 刷新方案指示箭头等等
     */
    private fun refreshCurSelectBg() {
        // A null selectPos, for example when vm is null, matches no slot, so all three get the
        // unselected style. Each slot is styled on its own: the selected slot gets the red stroke
        // drawable, visible arrows and red text, and the others get the grey stroke, hidden arrows
        // and grey text. The else branches must restore every property, because the same views are
        // reused across refreshes and a previous highlight would otherwise stay.
        val selectPos = vm?.curSelectPos
        if (selectPos == 0) {
            findViewById<View>(R.id.rl_btn_result_bg_0)
                ?.setBackgroundResource(R.drawable.rf_common_rect_stroke_ff4040_solid_0dff4040_corners_4)
            findViewById<View>(R.id.iv_result_arrow_0)?.visibility = View.VISIBLE
            findViewById<View>(R.id.iv_result_arrow_bottom_0)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_result_need_month_0)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_ff4040))
            findViewById<TextView>(R.id.tv_result_arrive_0)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_ff4040))
            findViewById<TextView>(R.id.tv_result_type_0)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_ff4040))
        } else {
            findViewById<View>(R.id.rl_btn_result_bg_0)
                ?.setBackgroundResource(R.drawable.rf_common_rect_stroke_e5e5e5_corners_4)
            findViewById<View>(R.id.iv_result_arrow_0)?.visibility = View.GONE
            findViewById<View>(R.id.iv_result_arrow_bottom_0)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_result_need_month_0)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_H20))
            findViewById<TextView>(R.id.tv_result_arrive_0)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_H20))
            findViewById<TextView>(R.id.tv_result_type_0)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        }

        if (selectPos == 1) {
            findViewById<View>(R.id.rl_btn_result_bg_1)
                ?.setBackgroundResource(R.drawable.rf_common_rect_stroke_ff4040_solid_0dff4040_corners_4)
            findViewById<View>(R.id.iv_result_arrow_1)?.visibility = View.VISIBLE
            findViewById<View>(R.id.iv_result_arrow_bottom_1)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_result_need_month_1)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_ff4040))
            findViewById<TextView>(R.id.tv_result_arrive_1)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_ff4040))
            findViewById<TextView>(R.id.tv_result_type_1)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_ff4040))
        } else {
            findViewById<View>(R.id.rl_btn_result_bg_1)
                ?.setBackgroundResource(R.drawable.rf_common_rect_stroke_e5e5e5_corners_4)
            findViewById<View>(R.id.iv_result_arrow_1)?.visibility = View.GONE
            findViewById<View>(R.id.iv_result_arrow_bottom_1)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_result_need_month_1)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_H20))
            findViewById<TextView>(R.id.tv_result_arrive_1)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_H20))
            findViewById<TextView>(R.id.tv_result_type_1)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        }

        if (selectPos == 2) {
            findViewById<View>(R.id.rl_btn_result_bg_2)
                ?.setBackgroundResource(R.drawable.rf_common_rect_stroke_ff4040_solid_0dff4040_corners_4)
            findViewById<View>(R.id.iv_result_arrow_2)?.visibility = View.VISIBLE
            findViewById<View>(R.id.iv_result_arrow_bottom_2)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_result_need_month_2)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_ff4040))
            findViewById<TextView>(R.id.tv_result_arrive_2)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_ff4040))
            findViewById<TextView>(R.id.tv_result_type_2)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_ff4040))
        } else {
            findViewById<View>(R.id.rl_btn_result_bg_2)
                ?.setBackgroundResource(R.drawable.rf_common_rect_stroke_e5e5e5_corners_4)
            findViewById<View>(R.id.iv_result_arrow_2)?.visibility = View.GONE
            findViewById<View>(R.id.iv_result_arrow_bottom_2)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_result_need_month_2)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_H20))
            findViewById<TextView>(R.id.tv_result_arrive_2)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_H20))
            findViewById<TextView>(R.id.tv_result_type_2)
                ?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        }

    }

    /**
     * The method builds fixed explanatory text with two labelled paragraphs separated by "\n". The
     * first describes the weighting behind the best path, and the second defines average
     * completion time and historical profit probability. It is returned as a SpannableString so
     * that spans could be attached later.
     */
    private fun getShowResultPopInfoInfo(): CharSequence {
        return SpannableString(
            StringBuilder().append("最优路径：")
                .append("基于达成目标收益的平均时长和历史盈利概率加权算出的最优解。\n")
                .append("平均达成时长：")
                .append("以产品成立日至最近一个交易日作为模拟区间，模拟从产品成立日起的交易日作为投资日，达到目标收益率即终止，记为一次成功的投资。至最近一个交易日仍未达到目标收益率，记为一次失败的投资。\n")
                .append("历史盈利概率：")
                .append("成功的投资数量/总投资数量。")
                .toString()
        )
    }
}
