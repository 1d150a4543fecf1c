/*
 * Declares a routing-provider service that fetches price series for a symbol as Rx Observables. It
 * covers call-auction data, the current series, a series for a given date, a batch list and a
 * five-day view. The KDoc samples show minute-step labels for the call-auction series and
 * three-second-step labels for the current series.
 */
package com.calnetor.irr.rrp_api.servicestock

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.servicestock.bean.FiveDaysBean
import com.calnetor.irr.rrp_api.servicestock.bean.TimeSharingNetBean

import io.reactivex.Observable

interface TimeSharingService: IProvider {

    /**
     * "09:25",
     * "09:30",
     * "09:35",
     * "09:40",
     * "09:45",
     * "09:50",
     * "09:55",
     * "10:00"
     */
    fun getCallAuctionData(symbol: String): Observable<TimeSharingNetBean>

    /**
     * Unlike getTimeSharingData, the emitted bean is declared non-null.
     */
    fun getHistoryTimeSharingData(symbol: String, marketType: String, date: String): Observable<TimeSharingNetBean>

    /**
     * "09:25:00",
     * "09:25:03",
     * "09:25:06",
     * "09:25:09",
     * "09:25:12",
     * "09:25:15",
     * "09:25:18",
     * "09:25:21"
     */
    fun getTimeSharingData(symbol: String, marketType: String): Observable<TimeSharingNetBean?>

    /**
     * Takes no marketType, and elements of the emitted list may be null.
     */
    fun getTimeSharingDatas(symbol: String): Observable<List<TimeSharingNetBean?>>

    /**
     * 5日走势
     */
    fun getFiveDaysTimeSharingData(symbol: String, marketType: String, interval: String): Observable<FiveDaysBean?>
}
