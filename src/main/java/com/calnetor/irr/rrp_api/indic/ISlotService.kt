/*
 * ARouter provider that fetches default data details as an RxJava Observable, so results arrive
 * only once a caller subscribes.
 */
package com.calnetor.irr.rrp_api.indic

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.indic.bean.DataListRequest
import com.calnetor.irr.rrp_api.indic.bean.DataListResponse

import io.reactivex.Observable

interface ISlotService : IProvider {
    /**
     * 获取默认因子详情数据
     */
    fun getDefaultDataDetails(request: DataListRequest): Observable<DataListResponse>
}
