package com.calnetor.irobot.common.manager.person

import android.accounts.NetworkErrorException
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.fundtrade.AppChannelUserInfo
import com.calnetor.irobot.common.net.ServiceHttpApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The user's assets for one trade channel (type is the channel, sent as offset); the last answer
 * is kept and, with useCache, emitted first.
 */
class PersonInfoRepository(private val type: Int) {

    private val service by lazy { ApiServiceGenerator.createService(ServiceHttpApi::class.java) }

    @Volatile
    private var localInfo: AppChannelUserInfo? = null

    fun upLocalInfo(info: AppChannelUserInfo?) {
        localInfo = info
    }

    fun queryInfo(useCache: Boolean): Flow<AppChannelUserInfo?> = flow {
        val cache = localInfo
        if (useCache && cache != null) {
            emit(cache)
        }
        val result = service.getMineUserProfit(CommonConfig.INSTANCE.roboWmSubUrl, type)
        if (!result.isSucceed) {
            throw NetworkErrorException(result.message)
        }
        upLocalInfo(result.data)
        emit(result.data)
    }
}
