/*
 * Popup list that lets the user pick the indicator shown under a chart. It is anchored to a view
 * and opens above or below that view depending on which half of the screen the anchor is in.
 * K-line charts list the entries configured in the settings service; other charts list the
 * minute-chart subset. The list is rebuilt on every show(). Tapping a different entry updates
 * selectedTab, relabels a TextView anchor and calls itemClickBlock, and any tap closes the popup.
 * The adapter highlights whichever row equals selectedTab.
 */
package com.calnetor.rf_app_module_selffund.index.wrapper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.view.divider.HorizontalDividerItemDecoration
import com.calnetor.iia.servicestock_api.setting.KLineSettingsService
import com.calnetor.rf_app_module_selffund.R

/**
 * K线下方子图指标切换弹框
 */
class SubChartSwitchDialogWrapper(
    private val context: Context,
    private val anchorView: View?,
    private val itemClickBlock: (KLineSubChartEnum) -> Unit,
    private val isKline: Boolean = true
) {

    /**
     * Callers may set this before show() so the list marks the current choice. Internally it
     * changes only when the user clicks an entry that differs from it.
     */
    var selectedTab: KLineSubChartEnum = KLineSubChartEnum.VOLUME

    /**
     * Resolved through ARouter on first use. It may be null, in which case every enum entry is
     * offered.
     */
    private val klineSettingsService: KLineSettingsService? by lazy {
        ARouter.getInstance().navigation(KLineSettingsService::class.java)
    }

    @SuppressLint("InflateParams")
    private val popupWindow = PopupWindow(context).apply {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.rf_app_self_index_popup_stockdetail_chartdata_switch_layout, null)
        setContentView(contentView)

        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT

        isOutsideTouchable = true
        // A background drawable is set together with outside-touchable and focusable, so a tap
        // outside the popup dismisses it.
        setBackgroundDrawable(ColorDrawable())
        isFocusable = true

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.let {
            val adapter = InnerRvAdapter()
            adapter.setOnItemClickListener { _, _, position ->
                val tab = adapter.data.getOrNull(position)
                tab?.let {
                    // Tapping the current entry again skips the relabel and the callback, but the
                    // popup still dismisses below.
                    if (it != selectedTab) {
                        selectedTab = it
                        if (anchorView is TextView) {
                            anchorView.text = selectedTab.typeName
                        }
                        itemClickBlock(it)
                    }
                }
                this.dismiss()
            }
            adapter.replaceData(if (isKline) getKLineSubChartTypes() else KLineSubChartEnum.minuteSubChartArr)
            it.adapter = adapter
        }

        recyclerView?.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(contentView.context)
                .color(ContextCompat.getColor(contentView.context, R.color.color_10W1))
                .margin(ScreenUtils.dp2px(15f))
                .size(2).build()
        )
    }

    /**
     * Keeps the order of the service's settings. A setting value with no matching entry becomes
     * VOLUME, so VOLUME can appear twice. If the service or its result is null, every entry is
     * listed in declaration order.
     */
    private fun getKLineSubChartTypes(): List<KLineSubChartEnum> {
        val subCharts = klineSettingsService?.getKlineSubChartSettings()
            ?.map { KLineSubChartEnum.translateEnum(it) }

        return if (subCharts != null) {
            subCharts
        } else {
            KLineSubChartEnum.values().toList()
        }
    }

    private fun refreshView() {
        // The adapter is found again through the content view, because the popup initializer
        // stores no reference to it.
        popupWindow.contentView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.let {
            if (it is InnerRvAdapter) {
                it.replaceData(if (isKline) getKLineSubChartTypes() else KLineSubChartEnum.minuteSubChartArr)
            }
        }
    }

    fun show() {
        // The refresh runs even when there is no anchor, before the early return below.
        refreshView()
        anchorView ?: return
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        val tabY = location[1].toFloat()
        // This holds half the screen height, used as the split between the upper and lower halves.
        val screenHeight = (ScreenUtils.getScreenHeight(context) / 2).toFloat()

        // An anchor in the lower half opens the popup above itself, with the bottom arrow shown.
        if (tabY > screenHeight) {
            val show = if (isKline) getKLineSubChartTypes() else KLineSubChartEnum.minuteSubChartArr
            popupWindow.contentView?.findViewById<View>(R.id.ivTopJiantou)?.visibility = View.GONE
            popupWindow.contentView?.findViewById<View>(R.id.ivBottomJiantou)?.visibility = View.VISIBLE

            // The offset assumes each row is 40dp tall, plus 10dp, plus the anchor's height. For
            // example, the two minute entries raise the popup by dp2px(90) plus the anchor height.
            popupWindow.showAsDropDown(
                anchorView,
                ScreenUtils.dp2px(5f),
                -(ScreenUtils.dp2px(show.size * 40f + 10f) + anchorView.height)
            )
        } else {
            popupWindow.contentView?.findViewById<View>(R.id.ivTopJiantou)?.visibility = View.VISIBLE
            popupWindow.contentView?.findViewById<View>(R.id.ivBottomJiantou)?.visibility = View.GONE

            // An anchor in the upper half opens the popup just below itself, raised by 8dp, with
            // the top arrow shown.
            popupWindow.showAsDropDown(
                anchorView,
                ScreenUtils.dp2px(5f),
                -ScreenUtils.dp2px(8f)
            )
        }
    }

    private inner class InnerRvAdapter :
        BaseQuickAdapter<KLineSubChartEnum, BaseViewHolder>(R.layout.rf_aspp_self_index_chart_item_more_chart_type_layout) {

        override fun convert(helper: BaseViewHolder, item: KLineSubChartEnum) {
            helper.setText(R.id.tvChartType, item.typeName)
            // If VOLUME appears twice and is selected, both of its rows are highlighted.
            if (item == selectedTab) {
                helper.setTextColor(
                    R.id.tvChartType,
                    ContextCompat.getColor(context, R.color.color_B13)
                )
            } else {
                helper.setTextColor(
                    R.id.tvChartType,
                    ContextCompat.getColor(context, R.color.color_W1)
                )
            }
        }
    }
}
