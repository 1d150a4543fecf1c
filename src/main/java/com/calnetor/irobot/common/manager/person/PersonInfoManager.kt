/*
 * Caches one PersonInfoRepository per channel type and routes user-info queries to it, and fetches
 * VIP info through a lazily created network service. The singleton registers itself on the event
 * bus when first created. After that, login clears every repository so fresh ones are built on
 * demand, and logout sets each existing repository's local info to null.
 */
package com.calnetor.irobot.common.manager.person

import android.accounts.NetworkErrorException

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.fundtrade.AppChannelUserInfo
import com.calnetor.irobot.common.net.ICommonNetService
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService
import com.calnetor.irr.rrp_api.fund.trade.VipInfo

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class PersonInfoManager private constructor() {

    companion object {
        val instance: PersonInfoManager by lazy { PersonInfoManager() }
        @JvmName("obtain") fun getInstance(): PersonInfoManager = instance
    }

    /**
     * Keyed by channel type. Entries 1 and 2 exist from construction until the first clear, after
     * which every entry is created on its first lookup.
     */
    private val mapRepository = mutableMapOf<Int, PersonInfoRepository>()

    init {
        mapRepository[1] = PersonInfoRepository(1)
        mapRepository[2] = PersonInfoRepository(2)

        BusManager.getBus().register(this)
    }

    fun init() {
        mapRepository.clear()
    }

    @Subscribe
    fun onUserLogin(e: LoginEvent) {
        mapRepository.clear()
    }

    @Subscribe
    fun onUserLoginOut(e: LogoutEvent) {
        mapRepository.values.forEach { it.upLocalInfo(null) }
    }

    // Only channel types within the low two bits have a repository
    private fun getRepository(type: Int): PersonInfoRepository? {
        // Only the low two bits are checked, so type 4 yields null while type 5 gets its own
        // repository keyed 5.
        if ((type and 3) == 0) {
            return null
        } else {
            return mapRepository[type]?:PersonInfoRepository(type).also { repo->
                mapRepository[type] = repo
            }
        }
    }

    /**
     * Uses the argument as the type, or the router service's current channel type when the
     * argument is 0. A type whose low two bits are zero is filtered out, so the flow completes
     * without emitting; otherwise the result streams from that type's repository.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun queryInfo(useCache: Boolean = false, type: Int = 0): Flow<AppChannelUserInfo?> {
        return flow {
            if (type != 0) {
                emit(type)
                return@flow
            }
            ARouter.getInstance().navigation(IFundTradeUserService::class.java).also { service->
                emit(service.getQuery().currentChannelType)
            }
        }
            .filter { (it and 3) != 0 }
            .flatMapMerge { type ->
                getRepository(type)?.queryInfo(useCache)?:throw NetworkErrorException("渠道异常")
            }
    }

    private val service by lazy {
        ApiServiceGenerator.createService(ICommonNetService::class.java)
    }

    fun queryVipInfo(): Flow<VipInfo?> {
        return flow { emit(service.queryVipInfo(CommonConfig.INSTANCE.roboWmSubUrl)) }
            .map {
                val info = it.data
                // A failed response becomes an exception carrying the server message instead of
                // emitting its data.
                if (!it.isSucceed) {
                    throw NetworkErrorException(it.message)
                }
                info
            }
    }

    /**
     * Unlike queryVipInfo, this returns the data without checking isSucceed.
     */
    suspend fun queryVipInfoSuspend(): VipInfo? {
        return service.queryVipInfo(CommonConfig.INSTANCE.roboWmSubUrl).data
    }
}
