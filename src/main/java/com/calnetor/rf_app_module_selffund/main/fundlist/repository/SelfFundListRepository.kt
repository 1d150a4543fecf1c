/*
 * Holds the header cell configuration for the fund list columns, built once in the constructor in
 * column order: name, net value, earnings since added, then seven period-return columns. Widths
 * come from dp values converted to pixels. upTradeTime later rewrites subtitles in place by
 * matching titles, so callers share the same mutable list.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist.repository

import android.graphics.Paint
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.recyclerview.divider.bean.HeardCellConfigBean

class SelfFundListRepository {
    val list = mutableListOf<HeardCellConfigBean<Int>>()

    /**
     * These pixel widths are computed once, when the companion object is first initialised, and
     * are shared by every instance.
     */
    companion object {
        val firstWidth = dp2px(166f)

        val width148 = dp2px(148f)
        val width86 = dp2px(86f)
        val width96 = dp2px(96f)
    }

    init {
        initSortHeardInfo()
    }


    /**
     * Only the name column is left-aligned with 16dp left padding. The "11-10" subtitle on 净值
     * stays until upTradeTime replaces it.
     */
    private fun initSortHeardInfo() {
        list.add(HeardCellConfigBean(firstWidth, "基金名称", "", false, 0, Paint.Align.LEFT, true, paddingLeft = dp2px(16f)))
        list.add(HeardCellConfigBean(width86, "净值", "11-10", true, 0, sortFlag = 0))
        list.add(HeardCellConfigBean(width96, "添加后收益", "时长", true, 0, sortFlag = 2))
        list.add(HeardCellConfigBean(width86, "近1周", "", true, 0, sortFlag = 3))
        list.add(HeardCellConfigBean(width86, "近1月", "", true, 0, sortFlag = 4))
        list.add(HeardCellConfigBean(width86, "近3月", "", true, 0, sortFlag = 5))
        list.add(HeardCellConfigBean(width86, "近6月", "", true, 0, sortFlag = 6))
        list.add(HeardCellConfigBean(width86, "今年来", "", true, 0, sortFlag = 7))
        list.add(HeardCellConfigBean(width86, "近1年", "", true, 0, sortFlag = 8))
        list.add(HeardCellConfigBean(width86, "成立以来", "", true, 0, sortFlag = 9))
    }


    /**
     * Titles are matched exactly. No entry built here is titled "净值估算", so with this list only the
     * 净值 column's subtitle changes.
     */
    fun upTradeTime(navValuationDateShow: String, latestNetValueDateShow: String) {
        list.forEach {
            if (it.title == "净值估算") {
                it.subTitle = navValuationDateShow
            } else if (it.title == "净值") {
                it.subTitle = latestNetValueDateShow
            }
        }
    }
}
