/*
 * Declares the module's Retrofit endpoints as suspend functions, each returning its payload
 * wrapped in BaseRrpBean. Every URL starts with a caller-supplied subPath marked encoded, so
 * Retrofit inserts it without escaping and a prefix containing slashes keeps them.
 */
package com.calnetor.modulehighpoint.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.irr.rrp_api.fund.trade.AppTradeUserInfo
import com.calnetor.irr.rrp_api.fund.trade.FundTrackCheckBean
import com.calnetor.modulehighpoint.common.bean.AppChannelSwitchBean
import com.calnetor.modulehighpoint.common.bean.BannerInfoParams
import com.calnetor.modulehighpoint.common.bean.CommonBannerBean
import com.calnetor.modulehighpoint.common.bean.HighPointInfoBean
import com.calnetor.modulehighpoint.common.bean.IconNetBean
import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * switchChannel returns a BaseRrpBean<AppChannelSwitchBean>, which is the shape
 * SwitchChannelMapCollector casts to before reading its success flag. Retrofit drops a nullable
 * query argument from the URL when it is null, as with appName in queryHighPointList or
 * partnerName in queryHighPointAuth. fundCode is also an encoded path value, so it is inserted as
 * given. The two POST methods send their body through the converter the Retrofit instance is built
 * with; highPointAuth takes a raw Gson JsonObject and returns an untyped payload.
 */
interface IRequestService {

    //获取用户三方交易状态
    @GET("{subPath}/api/personal/channel/switch")
    suspend fun switchChannel(@Path(value = "subPath", encoded = true) subPath: String, @Query("offset") offset: Int): BaseRrpBean<AppChannelSwitchBean>

    //根据用户名称，获取昵称
    @GET("{subPath}/api/personal/icon/mean")
    suspend fun appTradeUserInfo(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<AppTradeUserInfo>

    /**
     * 查询图文banner
     */
    @POST("{subPath}/mobile/whitelist/banner")
    suspend fun queryBanner(@Path(value = "subPath", encoded = true) subPath: String, @Body params: BannerInfoParams): BaseRrpBean<CommonBannerBean>

    /**
     * 查询高端pick时光
     */
    @GET("{subPath}/mobile/whitelist/productRec/highEndProduct")
    suspend fun queryHighPointList(
        @Path(value = "subPath", encoded = true) subPath: String,
        @Query("appName") appName: String?
    ): BaseRrpBean<HighPointInfoBean>


    /**
     * ETF交易权限校验
     */
    @GET("{subPath}/mobile/whitelist/fund/trade/check/v4/{fundCode}")
    suspend fun checkFundTradeV4(
        @Path(value = "subPath", encoded = true) subPath: String,
        @Path(value = "fundCode", encoded = true) fundCode: String
    ): BaseRrpBean<FundTrackCheckBean>


    /**
     * 查询ICON
     */
    @GET("{subPath}/mobile/whitelist/icon/highEndIcon")
    suspend fun queryHighPointIcon(
        @Path(value = "subPath", encoded = true) subPath: String
    ): BaseRrpBean<IconNetBean>


    /**
     * 查询高端用户信息
     */
    @GET("{subPath}/mobile/user/auth/check")
    suspend fun queryHighPointAuth(
        @Path(value = "subPath", encoded = true) subPath: String,
        @Query("appName") appName: String,
        @Query("partnerName") partnerName: String?
    ): BaseRrpBean<Boolean>

    /**
     * 高端用户信息上报用户信息
     */
    @POST("{subPath}/mobile/user/auth")
    suspend fun highPointAuth(@Path(value = "subPath", encoded = true) subPath: String, @Body json: JsonObject): BaseRrpBean<Any>
}
