/*
 * Fetches degrees data from the request service and lays out bubble positions for a view. The four
 * suspend queries each pass CommonConfig.roboWmSubUrl as the first argument and return the
 * service's BaseRrpBean unchanged, with no caching or error handling here. calculateBubbles does
 * not touch the network: it writes a radius and centre coordinates into the given BubblesInfo
 * objects in place and returns nothing, so callers read the positions back from the items.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_comb.common.net.IRequestService
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank
import com.calnetor.rf_app_module_comb.widget.degress.BubblesInfo
import com.scwang.smartrefresh.layout.util.SmartUtil
import java.util.Date
import java.util.Locale

class DegreesRepository {
    /**
     * Built on first access through ApiServiceGenerator; Kotlin's default lazy is synchronized, so
     * concurrent first calls share one instance.
     */
    private val service: IRequestService by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }
    /**
     * Nothing here catches errors, so any exception from the service call reaches the calling
     * coroutine.
     */
    suspend fun queryInfo(): BaseRrpBean<DegreesBean> {
        //当前时间
        val currentTime= IiaTimeManager.format(Locale.CHINA, "yyyyMMdd", Date().time)
        // currentTime is computed but not sent; the date query is always an empty string.
        return service.queryDegrees(CommonConfig.roboWmSubUrl, date = "")
    }

    /**
     * The map of String keys to Long values is passed through exactly as the service returns it.
     */
    suspend fun queryDegreesUpDateTime(): BaseRrpBean<Map<String, Long>> {
        return service.queryDegreesUpDateTime(CommonConfig.roboWmSubUrl)
    }



    /**
     * 查询详细信息
     */
    suspend fun queryDegreesDetail(industryID: String): BaseRrpBean<DegreesDetailBean> {
        return service.queryDegreesDetail(CommonConfig.roboWmSubUrl, industryID)
    }

    /**
     * 查询关注度排名情况
     */
    suspend fun queryDegreesIndustryRank(industryID: String): BaseRrpBean<DegreesDetailRank> {
        return service.queryDegreesIndustryRank(CommonConfig.roboWmSubUrl, industryID)
    }

    /**
     * These pixel sizes are converted from dp once, when the companion is first used, and every
     * layout branch below builds on them.
     */
    private companion object {
        //球体的半径大小
        val bubblesRadio =   SmartUtil.dp2px(52f)
        val offsetY = SmartUtil.dp2px(24f)

        //2个球的问题排列
        val gap2 = SmartUtil.dp2px(18f)
    }

    /**
     * The layout is chosen by list size alone: one bubble is centred, two sit diagonally, and
     * three to five follow fixed arrangements tied partly to the left and top edges. An empty list
     * returns at once, and a list of six or more is left unchanged.
     */
    fun calculateBubbles(width:Int, height: Int, list:List<BubblesInfo>) {
        if (list.isNotEmpty()) {

        } else {//为空就不计算
            return
        }
        // Example: width 1080 and height 900 give widthOffset 540 and heightOffset 450 plus
        // offsetY, the point the one- and two-bubble positions are measured from.
        val widthOffset = width/2
        val heightOffset = height /2 + offsetY

        if (list.size == 1) {
            val bubbles1 = list[0]
            //只有一个球，居中显示就行
            bubbles1.apply {
                airRadio = bubblesRadio
                centerX  = widthOffset
                centerY  = heightOffset
            }
        } else if (list.size == 2) { //两个球对角显示,但是需要球有偏离

            val bubbles1 = list[0]
            bubbles1.apply {
                airRadio = bubblesRadio
               // The first bubble moves up one radius, and left one radius plus gap2, from that
               // point.
               centerY = heightOffset - bubblesRadio
               centerX = widthOffset -  bubblesRadio - gap2
            }

            val bubbles2 = list[1]

            bubbles2.apply {
                airRadio = bubblesRadio
                centerX = widthOffset + bubblesRadio
                // This uses height / 2 rather than heightOffset, so the second bubble's vertical
                // position leaves out offsetY while the first includes it.
                centerY = height / 2 + bubblesRadio
            }

        } else if (list.size == 3) {
            //第一个排列错开
            list.forEach {
                // From three bubbles on, every item gets the same radius before any centre is set.
                it.airRadio = bubblesRadio
            }
            val bubbles1 = list[0]
            val offsetWidth = SmartUtil.dp2px(66f)


            bubbles1.apply {
                // The first bubble ignores width and height; the others read its centre, so it
                // must be placed first.
                centerX = offsetWidth + bubblesRadio
                centerY = offsetY * 2 +bubblesRadio
            }

            val bubbles2 = list[1]

            bubbles2.apply {
                centerX = widthOffset +bubblesRadio * 2
                // Bubble two starts one diameter below bubble one, so their vertical order holds
                // on any screen size.
                centerY = bubbles1.centerY + bubblesRadio * 2
            }


            val bubbles3 = list[2]

            bubbles3.apply {
                centerX = bubbles1.centerX + bubblesRadio
                centerY = bubbles1.centerY + bubblesRadio * 2 + SmartUtil.dp2px(57f)
            }

        } else if (list.size == 4) {

            //第一个排列错开
            list.forEach {
                it.airRadio = bubblesRadio
            }
            val bubbles1 = list[0]
            val offsetWidth = SmartUtil.dp2px(34f)


            bubbles1.apply {
                centerX = offsetWidth +bubblesRadio
                centerY = offsetY * 2 + bubblesRadio
            }

            val bubbles2 = list[1]

            bubbles2.apply {
                // widthOffset * 2 is width rounded down to even, for example 1081 gives 1080, so
                // the centre lands two radii in from the right edge.
                centerX = widthOffset * 2 - bubblesRadio * 2
                centerY = SmartUtil.dp2px(12f) + bubblesRadio
            }


            val bubbles3 = list[2]

            bubbles3.apply {
                centerX = bubbles1.centerX + bubblesRadio
                centerY = bubbles1.centerY + bubblesRadio * 2 + SmartUtil.dp2px(38f)
            }

            val bubbles4 = list[3]

            bubbles4.apply {
                // Bubble four shares bubble two's column, which needs bubble two to be placed
                // before this line.
                centerX = bubbles2.centerX
                centerY = bubbles2.centerY + bubblesRadio * 2 + SmartUtil.dp2px(47f)
            }

        } else if (list.size == 5) {

            list.forEach {
                it.airRadio = bubblesRadio
            }
            val bubbles1 = list[0]
            //5个球的问题
            val offsetWidth = SmartUtil.dp2px(34f)


            bubbles1.apply {
                centerX = offsetWidth +bubblesRadio
                centerY = SmartUtil.dp2px(18f) + bubblesRadio + offsetY
            }

            val bubbles2 = list[1]

            bubbles2.apply {
                // Width minus a fixed margin and one radius keeps bubble two near the right side
                // on any width.
                centerX = widthOffset * 2 - SmartUtil.dp2px(38f)  - bubblesRadio
                centerY = offsetY/2 +bubblesRadio
            }


            val bubbles3 = list[2]

            bubbles3.apply {
                centerX = bubbles1.centerX + bubblesRadio * 2 + SmartUtil.dp2px(14f)
                centerY = bubbles1.centerY + bubblesRadio + SmartUtil.dp2px(10f)
            }

            val bubbles4 = list[3]

            bubbles4.apply {
                centerX = SmartUtil.dp2px(43f) +bubblesRadio
                centerY = bubbles1.centerY + bubblesRadio * 2 + SmartUtil.dp2px(47f)
            }

            val bubbles5 = list[4]

            bubbles5.apply {
                centerX = bubbles2.centerX-SmartUtil.dp2px(5f)
                // Bubble five reads both bubble two and bubble four, so the order of assignments
                // in this branch is required.
                centerY = bubbles4.centerY + SmartUtil.dp2px(10f)
            }

        }

    }

}
