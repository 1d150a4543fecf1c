/*
 * Declares the suspend Retrofit GET calls for the "mine" module: strategy, WeChat QR code and
 * binding check, new favorites, raising-entry flag, news list and account-deregistration check.
 * Each call puts a caller-supplied path prefix ahead of a fixed route and returns the payload
 * wrapped in BaseRrpBean. The prefix is marked encoded, so slashes inside it stay path separators.
 * Calls must run from a coroutine.
 */
package com.calnetor.rf_app_module_mine.common

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_mine.common.bean.AccountDeregisterResultBean
import com.calnetor.rf_app_module_mine.common.bean.CollectInfoBean
import com.calnetor.rf_app_module_mine.common.bean.RfMineStrategyBean
import com.calnetor.rf_app_module_mine.common.bean.RfMineWechatQrCodeBean
import com.calnetor.rf_app_module_mine.mine.bean.MineNewsInfo
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IRequestService {

    /**
    * 查询策略信息
    */
    @GET("{subPath}/mobile/strategy/base")
    suspend fun queryStrategy(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<RfMineStrategyBean?>

    /**
     * 查询绑定微信公众号的二维码
     */
    @GET("{subPath}/mobile/wechat/qrCode")
    suspend fun queryQrCode(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<RfMineWechatQrCodeBean?>

    /**
     * 查询是否已经绑定微信公众号
     */
    @GET("{subPath}/mobile/wechat/checkUserExist")
    suspend fun queryIsBindWechatPublic(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<Map<String, Any>?>

    /**
     * 查询收藏
     */
    @GET("{subUrl}/web/favorite/newly_increased")
    suspend fun queryCollectInfo(@Path(value = "subUrl", encoded = true) subPath: String,
        @Query("lastCheckTime") lastCheckTime: String = ""): BaseRrpBean<CollectInfoBean>

    /**
     *  查询是否显示号钱兑换码
     */
    @GET("{subPath}/mobile/activity/coupon/raising/entranceOfMine")
    suspend fun queryIsShowRaising(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<Map<String, Boolean>>


    /** 查询新闻信息 */
    @GET("{subUrl}/mobile/whitelist/personal/floatMessage/list")
    suspend fun queryNewsListInfo(@Path(value = "subUrl", encoded = true) subPath: String): BaseRrpBean<MineNewsInfo>


    /** 查询账号是否可以注销 */
    @GET("{subPath}/mobile/logout/check")
    suspend fun getAccountDeregisterResult(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<AccountDeregisterResultBean?>
}
