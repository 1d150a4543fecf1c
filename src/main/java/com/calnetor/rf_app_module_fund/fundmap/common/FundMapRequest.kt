/*
 * Posts a FundMapDTO as the JSON body to the fund map scene endpoint under the sub-server path
 * from CommonConfig, and returns the wrapped FundMapBean as an RxJava Observable.
 */
package com.calnetor.rf_app_module_fund.fundmap.common

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_fund.fundmap.common.bean.FundMapBean
import com.calnetor.rf_app_module_fund.fundmap.common.bean.FundMapDTO

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class FundMapRequest {
    /**
     * Read once when the instance is built, so later config changes do not reach this instance.
     */
    private val apiUrl = CommonConfig.getRoboWmSubUrl()

    interface IIndexValueService {
        // With encoded = true, slashes in subServer are inserted as path separators rather than
        // escaped.
        @POST("{subServer}/mobile/whitelist/fund/recommend/map/scene")
        fun getFundMapList(@Path(value = "subServer", encoded = true) subServer: String, @Body param: FundMapDTO): Observable<BaseRrpBean<FundMapBean>>
    }

    private val service by lazy {
        ApiServiceGenerator.createService(IIndexValueService::class.java)
    }

    /**
     * The Retrofit Observable is cold, so no request is sent until it is subscribed.
     */
    fun getFundMapList(fundMapDTO: FundMapDTO) = service.getFundMapList(apiUrl, fundMapDTO)
}
