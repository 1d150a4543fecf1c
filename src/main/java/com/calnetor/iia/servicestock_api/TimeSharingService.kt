package com.calnetor.iia.servicestock_api

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.iia.servicestock_api.bean.FiveDaysBean
import com.calnetor.iia.servicestock_api.bean.TimeSharingNetBean
import io.reactivex.Observable

/**
 * Description: 分时服务
 */

interface TimeSharingService : IProvider {
    /**
     * 获取分时数据
     */
    fun getTimeSharingData(entityId: String, type: String): Observable<TimeSharingNetBean>?

    /**
     * 获取分时数据列表
     */
    fun getTimeSharingDatas(entityId: String): Observable<List<TimeSharingNetBean>>?

    /**
     * 获取集合竞价数据
     */
    fun getCallAuctionData(entityId: String): Observable<TimeSharingNetBean>?

    /**
     * 获取五日分时数据
     */
    fun getFiveDaysTimeSharingData(entityId: String, type: String, date: String): Observable<FiveDaysBean>

    /**
     * 获取历史分时数据
     */
    fun getHistoryTimeSharingData(entityId: String, type: String, date: String): Observable<TimeSharingNetBean>?

}
