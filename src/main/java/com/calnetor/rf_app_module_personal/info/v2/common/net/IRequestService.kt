/*
 * Declares Retrofit suspend endpoints for a scenario report: asset distribution, basic detail and
 * trend curve. Each call takes the same two path values, a subPath prefix and a report id, and
 * returns its payload wrapped in BaseRrpBean. Both paths are marked encoded, so Retrofit inserts
 * them without percent-encoding, and a subPath containing slashes keeps them as separators.
 */
package com.calnetor.rf_app_module_personal.info.v2.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_personal.info.v2.asset.bean.AssetBean
import com.calnetor.rf_app_module_personal.info.v2.chart.bean.ChartInfoBean
import com.calnetor.rf_app_module_personal.info.v2.info.bean.InfoBean
import retrofit2.http.GET
import retrofit2.http.Path

interface IRequestService {

    /**
     * 资产配置
     */
    @GET("{subPath}/mobile/whitelist/best/scenario/report/assetDistribution/{id}")
    suspend fun getAssetInfo(
        @Path("subPath", encoded = true) subPath: String,
        @Path("id", encoded = true) id: String
    ): BaseRrpBean<AssetBean>

    /**
     * 基本信息
     */
    @GET("{subPath}/mobile/whitelist/best/scenario/report/detail/{id}")
    suspend fun getBaseInfo(
        @Path("subPath", encoded = true) subPath: String,
        @Path("id", encoded = true) id: String
    ): BaseRrpBean<InfoBean>

    /**
     * 走势图
     */
    @GET("{subPath}/mobile/whitelist/best/scenario/report/curve/{id}")
    suspend fun getChartInfo(
        @Path("subPath", encoded = true) subPath: String,
        @Path("id", encoded = true) id: String
    ): BaseRrpBean<ChartInfoBean>
}
