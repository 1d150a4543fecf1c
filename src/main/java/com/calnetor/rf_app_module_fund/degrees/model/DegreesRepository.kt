/*
 * Wraps a lazily created network service for the degrees screens, and lays out bubbles for a
 * bubble view. Each suspend query passes CommonConfig.roboWmSubUrl plus its own argument to the
 * matching service call and returns the wrapped result bean unchanged. calculateBubbles works
 * separately from the queries: it writes a radius and centre coordinates into each BubblesInfo in
 * place. Only list order and size matter, so item i always takes the i-th fixed slot for that
 * count.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_fund.common.net.IRequestService
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailRank
import com.calnetor.rf_app_module_fund.widget.degress.BubblesInfo
import com.scwang.smartrefresh.layout.util.SmartUtil

import java.util.Date
import java.util.Locale

class DegreesRepository {

    /**
     * The service is built on first use by any query, then reused by later calls on this instance.
     */
    private val service: IRequestService by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    suspend fun queryInfo(): BaseRrpBean<DegreesBean?> {
        val tradingDate =  IiaTimeManager.format(Locale.CHINA, "yyyyMMdd", Date().time)
        // The date argument sent here is an empty string, not the computed tradingDate.
        return service.queryDegrees(CommonConfig.roboWmSubUrl, "")
    }

    suspend fun queryDegreesUpDateTime(): BaseRrpBean<Map<String, Long>?> {
        return service.queryDegreesUpDateTime(CommonConfig.roboWmSubUrl)
    }

    suspend fun queryDegreesDetail(date: String): BaseRrpBean<DegreesDetailBean> {
        return service.queryDegreesDetail(CommonConfig.roboWmSubUrl, date)
    }

    suspend fun queryDegreesIndustryRank(code: String): BaseRrpBean<DegreesDetailRank> {
        return service.queryDegreesIndustryRank(CommonConfig.roboWmSubUrl, code)
    }

    /**
     * param width 控件的宽度
     * param height 控件的高度
     * param list 原始的数据信息
     * */
    fun calculateBubbles(width: Int, height: Int, list: MutableList<BubblesInfo>) {

        // An empty list, or a list of more than five items (no branch matches), leaves every item
        // untouched.
        if (list.isEmpty()) {
            return
        }

        // Integer halves of the view size. With an odd width such as 1001, screenWidth is 500, so
        // screenWidth * 2 later gives 1000, not 1001.
        val screenWidth = width / 2
        val screenHeight = height / 2

        //气泡总共的个数
        val bubblesCount = list.size

        //气泡XY轴的偏移
        val offsetX = 0
        // This local offsetY shadows the companion value, so the companion one must be named
        // through DegreesRepository.
        val offsetY = screenHeight + DegreesRepository.offsetY

        // With a 1000 x 600 view, the single bubble is centred at x 500 and y 300 plus the
        // companion offset.
        if (bubblesCount == 1) {
            //如果控件中只有一个气泡，将气泡固定到顶部的一行并且控件左右居中
            val bubble = list[0]
            bubble.airRadio = bubblesRadio
            bubble.centerX = screenWidth + offsetX
            bubble.centerY = offsetY

        } else if (bubblesCount == 2) {

            //气泡分别占用两行，并且水平居中
            val bubble1 = list[0]
            bubble1.airRadio = bubblesRadio
            bubble1.centerY = offsetY - bubblesRadio
            // The first bubble sits up and left of centre by one radius, plus gap2 horizontally.
            // The second sits down and right by one radius.
            bubble1.centerX = screenWidth - bubblesRadio - gap2

            val bubble2 = list[1]
            bubble2.airRadio = bubblesRadio
            bubble2.centerY = screenHeight + bubblesRadio
            bubble2.centerX = screenWidth + bubblesRadio

        } else if (bubblesCount == 3) {
            list.forEach {
                it.airRadio = bubblesRadio
            }

            //气泡占据两行，然后根据业务逻辑进行相应的调整,
            val b1 = list[0]
            // With three or more bubbles, x positions start from fixed dp margins rather than the
            // view centre. Only b2 here and the right column for four or five use the width.
            b1.centerX = SmartUtil.dp2px(66f) + bubblesRadio
            b1.centerY = DegreesRepository.offsetY * 2 + bubblesRadio

            val b2 = list[1]
            b2.centerX = screenWidth + bubblesRadio * 2
            // One diameter below b1, so the two circles' vertical extents just touch.
            b2.centerY = b1.centerY + bubblesRadio * 2

            val b3 = list[2]
            b3.centerX = b1.centerX + bubblesRadio
            b3.centerY = b1.centerY + bubblesRadio * 2 + SmartUtil.dp2px(57f)
        } else if (bubblesCount == 4) {
            list.forEach {
                it.airRadio = bubblesRadio
            }

            //需要求出需要使用4行，然后进行针对性的适配
            val b1 = list[0]
            b1.centerX = SmartUtil.dp2px(34f) + bubblesRadio
            b1.centerY = DegreesRepository.offsetY * 2 + bubblesRadio

            val b2 = list[1]
            // Right edge minus one diameter, so b2 ends flush with the right side of the view.
            b2.centerX = screenWidth * 2 - bubblesRadio * 2
            b2.centerY = SmartUtil.dp2px(12f) + bubblesRadio

            val b3 = list[2]
            b3.centerX = b1.centerX + bubblesRadio
            b3.centerY = b1.centerY + bubblesRadio * 2 + SmartUtil.dp2px(38f)

            val b4 = list[3]
            b4.centerX = b2.centerX
            b4.centerY = b2.centerY + bubblesRadio * 2 + SmartUtil.dp2px(47f)
        } else if (bubblesCount == 5) {
            list.forEach {
                it.airRadio = bubblesRadio
            }

            val b1 = list[0]
            b1.centerX = SmartUtil.dp2px(34f) + bubblesRadio
            b1.centerY = SmartUtil.dp2px(18f) + bubblesRadio + DegreesRepository.offsetY

            val b2 = list[1]
            // Right-aligned, with an extra 38dp margin.
            b2.centerX = screenWidth * 2 - SmartUtil.dp2px(38f) - bubblesRadio
            b2.centerY = DegreesRepository.offsetY / 2 + bubblesRadio


            val b3 = list[2]
            b3.centerX = b1.centerX + bubblesRadio * 2 + SmartUtil.dp2px(14f)
            b3.centerY = b1.centerY + bubblesRadio + SmartUtil.dp2px(10f)

            val b4 = list[3]
            b4.centerX = SmartUtil.dp2px(43f) + bubblesRadio
            b4.centerY = b1.centerY + bubblesRadio * 2 + SmartUtil.dp2px(47f)


            val b5 = list[4]
            b5.centerX = b2.centerX - SmartUtil.dp2px(5f)
            b5.centerY = b4.centerY + SmartUtil.dp2px(10f)

        }

    }

    /**
     * Pixel sizes come from SmartUtil.dp2px and are computed once, when the class is initialised.
     */
    private companion object {

        //气泡半径的长度
        @Deprecated("IG")
        private val bubblesRadio = SmartUtil.dp2px(52f)

        //区域距离试图顶部的偏移
        @Deprecated("IG")
        private val offsetY = SmartUtil.dp2px(24f)

        @Deprecated("IG(doing)")
        private val gap2 = SmartUtil.dp2px(18f)

    }
}
