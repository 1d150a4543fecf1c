/*
 * Sends the fund map scene request through a Retrofit service interface. The sub-server prefix is
 * read from ApiConstant once per FundMapRequest instance. The service is created lazily on the
 * first getFundMapList call. The DTO is posted as the JSON-converted body, and the response
 * arrives as an RxJava Observable.
 */
package com.calnetor.rf_app_module_comb.fundmap.common

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_comb.fundmap.common.bean.FundMapBean
import com.calnetor.rf_app_module_comb.fundmap.common.bean.FundMapDTO
import com.branenix.constant.ApiConstant

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class FundMapRequest {

    private val apiUrl = ApiConstant.getInstance().roboSubUrl

    private val service: IIndexValueService by lazy {
        ApiServiceGenerator.createService(IIndexValueService::class.java)
    }

    fun getFundMapList(fundMapDTO: FundMapDTO): Observable<BaseRrpBean<FundMapBean>> {
        return service.getFundMapList(apiUrl, fundMapDTO)
    }

    interface IIndexValueService {

        /**
         * 基金地图首页
         */
        @POST("{subServer}/mobile/whitelist/fund/recommend/map/scene")
        fun getFundMapList(@Path(value = "subServer", encoded = true) subServer: String,
                        @Body fundMapDTO: FundMapDTO)
        : Observable<BaseRrpBean<FundMapBean>>
    }
}
