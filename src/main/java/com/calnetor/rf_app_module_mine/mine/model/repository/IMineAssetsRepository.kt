/*
 * Contract for the asset-page data source; each channel type has its own implementation with the
 * same storage and URL logic.
 */
package com.calnetor.rf_app_module_mine.mine.model.repository

import com.calnetor.irobot.common.fundtrade.AppChannelUserInfo
import com.calnetor.rf_app_module_mine.common.bean.CouponBean

import kotlinx.coroutines.flow.Flow

interface IMineAssetsRepository {

    suspend fun queryCoupon(): Flow<CouponBean>

    fun queryInfo(): Flow<AppChannelUserInfo>

    fun setCouponSee()

    fun getCouponJumpUrl(couponType: Int): String

    /**
     * Both shown implementations return "0" when nothing is stored.
     */
    fun getMineCouponSummaryEndTime(): String?

    fun getHideInfo(): Boolean

    fun upHideInfo(hide: Boolean)

    fun getIncreasesJumpUrl(): String
}
