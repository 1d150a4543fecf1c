/*
 * Serves the asset section for channel 1. It keeps a hide flag and a coupon last-seen time in
 * SPUtils, builds the coupon and rate-coupon web URLs, and exposes user info and the coupon
 * summary as flows. The last-seen key is built once per instance from the active account's
 * principal name and the channel number. A repository created while no account is active keeps the
 * text "null" as its prefix. setCouponSee writes that time, and getMineCouponSummaryEndTime reads
 * it back for both the coupon URL and the summary request.
 */
package com.calnetor.rf_app_module_mine.mine.model.repository

import com.calnetor.common_cloud.user.User
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.irobot.common.RobotUserCommon
import com.calnetor.irobot.common.fundtrade.AppChannelUserInfo
import com.calnetor.irobot.common.manager.person.PersonInfoManager
import com.calnetor.rf_app_module_mine.common.bean.CouponBean
import com.calnetor.rf_app_module_mine.msgcenter.common.CouponRequest

import java.net.URLEncoder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

class MineAssetsRepository: IMineAssetsRepository {

    /**
     * 渠道类型
     */
    val type = 1

    private val couponRequest: CouponRequest by lazy { CouponRequest() }

    /**
     * 隐藏信息sp
     */
    private val showAssets = "MINE_ASSETS_SHOW"

    /**
     * 优惠券查看时间sp
     */
    private val mineCouponSummarySp = "${User.getAccountBean()?.activieAccount?.principalName}" + "MINE_V2_COUPON_SUMMARY_SP_" + type

    /**
     * The hide key has no channel or account part, so both repositories share one value. It
     * defaults to true when it has never been written.
     */
    override fun getHideInfo(): Boolean {
        return SPUtils.getInstance().get(
            Utils.getContext(), showAssets,
            true,
            RobotUserCommon
        ) as Boolean
    }

    override fun upHideInfo(hide: Boolean) {
        SPUtils.getInstance().put(
            Utils.getContext(), showAssets,
            hide,
            RobotUserCommon
        )
    }

    override fun getCouponJumpUrl(couponType: Int): String {
        // Encoded so the history link's own ? and = stay inside the jumpUrl parameter instead of
        // splitting the outer query.
        val historyCoupon = URLEncoder.encode(CommonConfig.getRfWebBaseUrl() + "/coupon/list/history?offset=$type")
        // With couponType 3 and no stored time, this gives
        // .../coupon/list?type=3&time=0&offset=1&.
        var urlAvailable = "${CommonConfig.getRfWebBaseUrl()}/coupon/list?type=${couponType}&time=${getMineCouponSummaryEndTime()}&offset=$type&"
        urlAvailable += "rightTitle=历史卡券&jumpUrl=$historyCoupon"
        return urlAvailable
    }

    override fun setCouponSee() {
        // Stores the server time in seconds as a string; for example, 12345678 ms becomes "12345".
        SPUtils.getInstance().put(
            Utils.getContext(), mineCouponSummarySp,
            "${IiaTimeManager.getServerTimeStamp() / 1000}",
            RobotCommon
        )
    }

    override fun getMineCouponSummaryEndTime(): String {
        return SPUtils.getInstance().get(
            Utils.getContext(), mineCouponSummarySp,
            "0",
            RobotCommon
        ) as String
    }


    override fun queryInfo(): Flow<AppChannelUserInfo> {
        // Login is checked when queryInfo is called, not when the flow is collected. Logged-out
        // callers get one default AppChannelUserInfo.
        return if (isLogin()) {
            PersonInfoManager.getInstance().queryInfo(true, type).filterNotNull()
        } else {
            flow {
                emit(AppChannelUserInfo())
            }
        }
    }
    fun isLogin(): Boolean {
        return User.isLogin()
    }

    override suspend fun queryCoupon(): Flow<CouponBean> {
        return flow {
            // Unlike queryInfo, login is checked at collection time. When logged out, the flow
            // emits a bean of three nulls and sends no request.
            if (!isLogin()) {
                emit(CouponBean(null, null, null))
            } else {
                // The stored last-seen time, "0" if never set, is sent with channel 1.
                emit(couponRequest.couponSummary(getMineCouponSummaryEndTime(), type).data)
            }
        }
    }

    override fun getIncreasesJumpUrl(): String {
        return "${CommonConfig.getRfWebBaseUrl()}/ratecoupon/user?offset=$type"
    }
}
