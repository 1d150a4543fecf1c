/*
 * Serves the asset section for channel 2, using the same logic as MineAssetsRepository. Only the
 * type value differs, and it shows up in the coupon key, the request and every URL offset. The
 * last-seen key is fixed at construction from the active principal name, which becomes the text
 * "null" without an account, plus "_2". That keeps this channel's time apart from channel 1. The
 * hide flag key is shared with channel 1. setCouponSee must run before getMineCouponSummaryEndTime
 * returns anything other than "0".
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

class MineAssetsZZDGRepository: IMineAssetsRepository {

    /**
     * 渠道类型
     */
    val type = 2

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
     * Reads the shared, channel-independent hide flag, which is true until upHideInfo writes it.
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
        // The inner history URL is percent-encoded so it survives as a single jumpUrl value.
        val historyCoupon = URLEncoder.encode(CommonConfig.getRfWebBaseUrl() + "/coupon/list/history?offset=$type")
        // With couponType 1 and a stored time of "12345", this gives
        // .../coupon/list?type=1&time=12345&offset=2&.
        var urlAvailable = "${CommonConfig.getRfWebBaseUrl()}/coupon/list?type=${couponType}&time=${getMineCouponSummaryEndTime()}&offset=$type&"
        urlAvailable += "rightTitle=历史卡券&jumpUrl=$historyCoupon"
        return urlAvailable
    }

    override fun setCouponSee() {
        // Saves the server time divided by 1000 as text, under this channel's own key.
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
        // The login check runs at call time. Nulls from PersonInfoManager are dropped, so
        // collectors only see real user info.
        return if (isLogin()) {
            PersonInfoManager.getInstance().queryInfo(true, type).filterNotNull()
        } else {
            // When logged out, the flow emits a single empty AppChannelUserInfo and makes no
            // query.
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
            // The login state is read each time the flow is collected, not when queryCoupon is
            // called.
            if (!isLogin()) {
                emit(CouponBean(null, null, null))
            } else {
                // Requests the summary for channel 2 since the stored last-seen time and emits the
                // response's data field.
                emit(couponRequest.couponSummary(getMineCouponSummaryEndTime(), type).data)
            }
        }
    }

    override fun getIncreasesJumpUrl(): String {
        return "${CommonConfig.getRfWebBaseUrl()}/ratecoupon/user?offset=$type"
    }
}
