/*
 * Supplies the data behind a self-selected portfolio list: a fixed set of header columns and the
 * portfolio rows, each value already turned into display text. The header cells are built once
 * when the class is created, and `titleSort` exposes them. `queryCache` reads stored data and
 * `queryList` fetches fresh data, both from an ARouter-provided service. Both hand the result to
 * `dealInfo` before returning the rows. `dealInfo` changes the shared header cells in place and
 * writes the formatted strings onto each row bean, so the rows are ready to show.
 */
package com.calnetor.rf_app_module_selffund.main.comblist.repository

import android.graphics.Paint

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import com.calnetor.irobot.common.fund.bean.SelfCombListBean
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.recyclerview.divider.bean.HeardCellConfigBean
import com.branenix.utils.NumberFormatUtil

class SelfCombListRepository {
    companion object {
        /**
         * Column widths are converted from dp to px once, in the companion, and every instance
         * shares them.
         */
        val firstWidth = dp2px(166f)

        val width86 = dp2px(86f)
        val width96 = dp2px(96f)
    }

    /**
     * This list is owned and changed here; `titleSort` exposes the same list as read-only, so
     * changes made by `dealInfo` show up through it.
     */
    private val titleSortList: MutableList<HeardCellConfigBean<Int>> = ArrayList()
    val titleSort: List<HeardCellConfigBean<Int>>
        get() = titleSortList

    init {
        initSortHeardInfo()
    }

    /**
     * Adds nine columns in display order. The name column is the only one with left alignment and
     * a left padding. The other eight columns get `sortFlag` values 0 to 7, following their
     * position.
     */
    private fun initSortHeardInfo() {
        titleSortList.add(
            HeardCellConfigBean(
                firstWidth,
                "组合名称",
                "",
                false,
                0,
                Paint.Align.LEFT,
                true,
                paddingLeft = dp2px(16f)
            )
        )
        // This cell's subtitle starts as "--". `dealInfo` finds the cell by this exact title and
        // replaces the subtitle, so renaming the title breaks that update.
        titleSortList.add(
            HeardCellConfigBean(
                width86,
                "最新净值",
                "--",
                true,
                0,
                sortFlag = 0
            )
        )
        titleSortList.add(
            HeardCellConfigBean(
                width96,
                "添加后收益",
                "时长",
                true,
                0,
                sortFlag = 1
            )
        )

        titleSortList.add(
            HeardCellConfigBean(
                width86,
                "夏普比率",
                "",
                true,
                0,
                sortFlag = 2
            )
        )
        titleSortList.add(
            HeardCellConfigBean(
                width86,
                "最大回撤",
                "",
                true,
                0,
                sortFlag = 3
            )
        )
        titleSortList.add(
            HeardCellConfigBean(
                width86,
                "年化收益",
                "",
                true,
                0,
                sortFlag = 4
            )
        )
        titleSortList.add(
            HeardCellConfigBean(
                width86,
                "累计收益",
                "",
                true,
                0,
                sortFlag = 5
            )
        )
        titleSortList.add(
            HeardCellConfigBean(
                width86,
                "年化风险",
                "",
                true,
                0,
                sortFlag = 6
            )
        )

        titleSortList.add(
            HeardCellConfigBean(
                width86,
                "运行时长",
                "",
                true,
                0,
                sortFlag = 7
            )
        )
    }

    /**
     * The service is looked up on first use, so neither construction nor the header setup touches
     * ARouter.
     */
    private val selfCombService by lazy {
        ARouter.getInstance().navigation(ISelfFundCombServiceV2::class.java)
    }

    val isHasCache: Boolean
        get() = selfCombService.isHasCache()


    /**
     * The cached bean goes through the same formatting as fresh data, so cached rows also carry
     * their display strings. A null bean gives null and clears the net-value date subtitle.
     */
    fun queryCache(): List<FundCombMktBeanV2>? {
        val localInfo = selfCombService.getLocalInfo()
        dealInfo(localInfo)
        return localInfo?.userPortfolioItemList
    }

    /**
     * This is a suspend call. Its results reach the shared header cells and the beans exactly as
     * those from `queryCache` do.
     */
    suspend fun queryList(): List<FundCombMktBeanV2>? {
        val mktListSafe = selfCombService.getMktListSafeNoCatch()
        dealInfo(mktListSafe)
        return mktListSafe?.userPortfolioItemList
    }


    /**
     * The method works by mutation and returns nothing. Calling it twice on the same beans just
     * overwrites the strings, so repeated calls are harmless.
     */
    private fun dealInfo(mktListSafe: SelfCombListBean?) {
        for (cell in titleSortList) {
            if (cell.title == "最新净值") {
                var date = mktListSafe?.latestNetValueDateShow ?: ""
                // The first five characters are dropped. A 10-character value keeps its last 5,
                // and a value of 5 characters or fewer is shown whole. A missing value becomes an
                // empty subtitle.
                if (date.length > 5) {
                    date = date.substring(5)
                }
                cell.subTitle = date
            }
        }
        val list = mktListSafe?.userPortfolioItemList
        if (list != null) {
            for (bean in list) {
                // Each metric is null-checked first, and a missing one shows "--". Net value is
                // rounded to 4 places and the Sharpe ratio with the call's default. Percent fields
                // go through the percent formatter, some of them with the extra `true` flag.
                val portfolioNavPct = if (bean.portfolioNavPct == null) "--" else {
                    NumberFormatUtils.anyNumber2StringWithPercent(
                        NumberFormatUtil.formatDForm(bean.portfolioNavPct ?:0.0).toDouble(),
                        true
                    )}
                bean.portfolioNavPctStr = portfolioNavPct

                val portfolioNavStr = if (bean.portfolioNav == null) "--" else {
                    NumberFormatUtils.number2Round(bean.portfolioNav?:0.0, 4)
                }
                bean.portfolioNavStr = portfolioNavStr
                val sharpRatio = if (bean.sharpRatio == null) "--" else {
                    NumberFormatUtils.number2Round(bean.sharpRatio?: 0.0)
                }
                bean.sharpRatioStr = sharpRatio
                val maxDrawDown = if (bean.maxDrawDown == null) "--" else {
                    NumberFormatUtils.anyNumber2StringWithPercent( bean.maxDrawDown ?:0.0)
                }
                bean.maxDrawDownStr = maxDrawDown
                val annualReturn = if (bean.annualReturn == null) "--" else {
                    NumberFormatUtils.anyNumber2StringWithPercent(bean.annualReturn?: 0.0, true)
                }
                bean.annualReturnStr = annualReturn
                val accumulateTotalReturn = if (bean.accumulateTotalReturn == null) "--" else {
                    NumberFormatUtils.anyNumber2StringWithPercent(  bean.accumulateTotalReturn?:0.0, true)
                }
                bean.accumulateTotalReturnStr = accumulateTotalReturn
                val annualRisk = if (bean.annualRisk == null) "--" else {
                    // Annual risk, like the net-value change above, is first passed through
                    // `formatDForm` and parsed back to a Double before it is formatted as a
                    // percent.
                    NumberFormatUtils.anyNumber2StringWithPercent(NumberFormatUtil.formatDForm(bean.annualRisk ?:0.0).toDouble())
                }
                bean.annualRiskStr = annualRisk
                val increaseSinceAdded = if (bean.increaseSinceAdded == null) "--" else {
                    NumberFormatUtils.anyNumber2StringWithPercent( bean.increaseSinceAdded ?:0.0, true)
                }
                bean.increaseSinceAddedStr = increaseSinceAdded
            }
        }
    }

}
