/*
 * Exposes two cold flows: one fetches promotion config from the network, rejects non-success codes
 * and sets display flags; the other hands off to PersonInfoManager.
 */
package com.calnetor.rf_app_module_home.v2.assets

import android.accounts.NetworkErrorException
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.fundtrade.AppChannelUserInfo
import com.calnetor.irobot.common.manager.person.PersonInfoManager
import com.calnetor.rf_app_module_home.v2.common.bean.HomeAssetsConfigBean
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class HomeAssetsRepository  {

    /**
     * Built on first use, so no service is created until a flow is collected.
     */
    private val request: IRequestService by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    fun queryConfigInfo(): Flow<HomeAssetsConfigBean> {
        // The request runs only on collection, and each new collector triggers a fresh call.
        return flow {
            emit(request.queryPromote(CommonConfig.getRoboWmSubUrl()))
        }.map {
            // Any code other than 1 is thrown inside the flow, so collectors receive it as a flow
            // exception carrying the server message.
            if (it.code != 1) {
                throw NetworkErrorException(it.message)
            }
            // Server config present: deep style with promotion; otherwise a plain default
            it.data?.apply {
                this.deepStyle = true
                this.showPromotion = true
            } ?: HomeAssetsConfigBean().apply {
                this.deepStyle = false
                this.showPromotion = false
            }
        }
    }

    fun personInfo() : Flow<AppChannelUserInfo?> {
        return PersonInfoManager.getInstance().queryInfo(true)
    }
}
