/*
 * After a login, checks whether the user has a DaGuang account and, if so, calls switchDgCoupon; a
 * true result is saved in preferences under a key built from the account's principal name, so
 * later logins of that account skip the query. init must run first so that the bus delivers
 * LoginEvent to onUserLogin. The path is startQuery, then the queryChannel callback, then
 * queryCoupon, then upCache.
 */
package com.calnetor.irobot.common.fundtrade.daguang

import android.accounts.NetworkErrorException
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.irobot.common.net.ICommonNetService
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DgCouponManger private constructor() {
    /**
     * Prefix of the preference key; getCacheKey appends the principal name.
     */
    private val dgCouponMangerCache = "DgCouponMangerCache"
    private val service by lazy { ApiServiceGenerator.createService(ICommonNetService::class.java) }

    fun init() {
        BusManager.getBus().register(this)
    }

    @Subscribe
    fun onUserLogin(e: LoginEvent) {
        startQuery()
    }

    private fun queryCoupon() {
        GlobalScope.launch {
            flow {
                emit(service.switchDgCoupon(CommonConfig.roboWmSubUrl))
            }.map { response ->
                if (response.isSucceed() && response.data?.succeed != null) {
                    response.data?.succeed!!
                } else {
                    throw NetworkErrorException(response.message)
                }
            }.catch {
                it.printStackTrace()
            }.collect {
                // A false result also leaves the cache unset.
                if (it) {
                    upCache()
                }
            }
        }
    }

    fun startQuery() {
        // Skips the query when logged out or when this account is already marked.
        if (User.isLogin() && !getCache()) {
            val navigation = ARouter.getInstance().navigation(IFundTradeUserService::class.java)
            // A null navigation result means no query runs.
            navigation?.queryChannel(true) {
                if (it.hasDgAccount) {
                    queryCoupon()
                }
            }
        }
    }

    private fun getCacheKey(): String {
        // With no account bean, the template writes "null", so such users share one key.
        return "$dgCouponMangerCache${User.getAccountBean()?.activieAccount?.principalName}"
    }

    internal fun upCache() {
        SPUtils.getInstance().put(Utils.getContext(), getCacheKey(), true, RobotCommon)
    }

    private fun getCache(): Boolean {
        // Defaults to false when the key is absent.
        return SPUtils.getInstance()[Utils.getContext(), getCacheKey(), false, RobotCommon] as Boolean
    }

    companion object {
        /**
         * Renames the JVM getter so it does not clash with getInstance() below.
         */
        @get:JvmName("instanceValue")
        val instance: DgCouponManger by lazy { DgCouponManger() }
        fun getInstance() = instance
    }
}
