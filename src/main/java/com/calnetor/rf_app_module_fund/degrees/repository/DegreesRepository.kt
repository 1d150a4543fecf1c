/*
 * Builds the industry degrees data source and its table column headers. queryIndustry returns a
 * cold Flow that fetches the rank once per collection and unwraps the response. The constructor
 * fills list once with eight fixed header cells, and the first cell uses the shared firstWidth.
 */
package com.calnetor.rf_app_module_fund.degrees.repository

import android.accounts.NetworkErrorException
import android.graphics.Paint
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.recyclerview.divider.bean.HeardCellConfigBean
import com.calnetor.rf_app_module_fund.common.bean.DegreesNewInfoBean
import com.calnetor.rf_app_module_fund.common.net.IRequestService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DegreesRepository {

    companion object {
        /**
         * Lives in the companion, so the 84dp-to-pixel conversion runs once and every instance
         * shares it.
         */
        val firstWidth = dp2px(84f)
    }

    /**
     * Lazy, so the service is only created when queryIndustry is first collected, not at
     * construction.
     */
    val service by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }
    val list: MutableList<HeardCellConfigBean<Int>> = ArrayList()
    /**
     * Property initializers and init blocks run in source order, so list already exists here.
     */
    init {
        initSortHeardInfo()
    }

    /**
     * Each collect issues a fresh request and emits one value. Errors thrown by the call itself
     * also reach the collector.
     */
    fun queryIndustry():Flow<DegreesNewInfoBean> = flow<BaseRrpBean<DegreesNewInfoBean>> {
        emit(service.queryDegreesRank(CommonConfig.roboWmSubUrl))
    } .map { result ->
        // A failed response or one without data ends the flow with an error
        result.data?.takeIf { result.isSucceed } ?: throw  NetworkErrorException(result.message)
    }

    /**
     * Columns are added left to right. None is sortable, and only the first is fixed. Calling this
     * again would append duplicates.
     */
    private fun initSortHeardInfo() {
        list.add(HeardCellConfigBean(width = firstWidth, title = "行业", subTitle = "", canSort = false, sortType = 0, align = Paint.Align.LEFT, isFix = true))
        list.add(HeardCellConfigBean(width = dp2px(104f), title = "性价比等级", subTitle = "", canSort = false, sortType = 0, align = Paint.Align.LEFT))
        list.add(HeardCellConfigBean(width = dp2px(52f), title = "估值", subTitle = "", canSort = false, sortType = 0, align = Paint.Align.LEFT))
        list.add(HeardCellConfigBean(width = dp2px(66f), title = "景气度", subTitle = "", canSort = false, sortType = 0, align = Paint.Align.LEFT))
        list.add(HeardCellConfigBean(width = dp2px(80f), title = "景气变化", subTitle = "", canSort = false, sortType = 0, align = Paint.Align.LEFT))
        list.add(HeardCellConfigBean(width = dp2px(80f), title = "趋势", subTitle = "", canSort = false, sortType = 0, align = Paint.Align.LEFT))
        list.add(HeardCellConfigBean(width = dp2px(66f), title = "拥挤度", subTitle = "", canSort = false, sortType = 0, align = Paint.Align.LEFT))
        list.add(HeardCellConfigBean(width = dp2px(63f), title = "推荐以来", subTitle = "", canSort = false, sortType = 0, align = Paint.Align.LEFT))
    }

}
