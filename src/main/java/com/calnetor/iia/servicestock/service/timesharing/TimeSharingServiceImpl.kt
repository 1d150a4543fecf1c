/*
 * Fetches intraday chart data for tickers through a Retrofit service and unwraps each reply,
 * passing on its data only when the reply code is 1 and null otherwise. The history method picks
 * one of three endpoints by trade date and type. The five-day method keeps per-instance maps of
 * history and today points plus the last successful date. Those feed a shorter request when the
 * history map is filled and both the date and ticker match the stored ones. The service proxy is
 * built lazily on first use, and init does nothing.
 */
package com.calnetor.iia.servicestock.service.timesharing

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.servicestock.Client
import com.calnetor.iia.servicestock.ServiceStock
import com.calnetor.iia.servicestock.service.IService
import com.calnetor.iia.servicestock_api.TimeSharingService
import com.calnetor.iia.servicestock_api.bean.FiveDaysBean
import com.calnetor.iia.servicestock_api.bean.Point
import com.calnetor.iia.servicestock_api.bean.Price
import com.calnetor.iia.servicestock_api.bean.TimeSharingNetBean
import com.calnetor.iia.servicestock_api.type.TimeSharingTypeEnum

import io.reactivex.Observable

import java.util.HashMap
import java.util.Locale

@Route(path = "/servicestock/timesharing", name = "分时图")
class TimeSharingServiceImpl : TimeSharingService {

    /**
     * Created from the shared Retrofit instance on first access, so no proxy is built until a
     * request is made.
     */
    private val service: IService by lazy {
        Client.retrofit.create(IService::class.java)
    }

    /**
     * Keyed "first" to "fourth"; only the full five-day request writes it, while the shorter
     * request hands it out unchanged.
     */
    private val historyMap: HashMap<String, List<Point>> = HashMap()
    private val todayMap: HashMap<String, List<Point>> = HashMap()
    /**
     * Date of the last successful five-day reply; while empty, isToday never matches.
     */
    private var todayString = ""
    private var currentTicker = ""

    /**
     * 获取集合竞价数据
     * */
    override fun getCallAuctionData(ticker: String): Observable<TimeSharingNetBean> {
        // Code 1 counts as success; any other code maps to null instead of the data.
        return service.getCallAuction(ServiceStock.rrpMarketSubUrl, ticker)
            .map { netBean ->
                if (netBean.code == 1) {
                    return@map netBean.data
                }
                return@map null
            }
    }

    /**
     * 获取分时图数据
     * */
    override fun getTimeSharingData(ticker: String, type: String): Observable<TimeSharingNetBean> {
        return service.getTimeSharingData(ServiceStock.rrpMarketSubUrl, ticker, type)
            .map { netBean ->
                if (netBean.code == 1) {
                    return@map netBean.data
                }
                return@map null
            }
    }

    /**
     * 获取分时图历史数据
     * @tradeDate 日期，yyyyMMdd格式
     * */
    override fun getHistoryTimeSharingData(
        ticker: String,
        tradeDate: String,
        type: String
    ): Observable<TimeSharingNetBean> {
        // Branch order matters: the today test runs first, so today's date goes to the live
        // endpoint even for an index type, and only past dates split between the index and stock
        // history endpoints.
        return when {
            // The current time is formatted as yyyyMMdd to match tradeDate, so a tradeDate in any
            // other format never equals it and falls through to the history branches.
            tradeDate == IiaTimeManager.format(Locale.CHINA, "yyyyMMdd", System.currentTimeMillis()) -> {
                service.getTimeSharingData(ServiceStock.rrpMarketSubUrl, ticker, type)
                    .map { netBean ->
                        if (netBean.code == 1) {
                            return@map netBean.data
                        }
                        return@map null
                    }
            }
            type == TimeSharingTypeEnum.INDEX.type -> {
                service.getHistoryTimeSharingDataIndex(ServiceStock.rrpMarketSubUrl, ticker, tradeDate)
                    .map { netBean ->
                        if (netBean.code == 1) {
                            return@map netBean.data
                        }
                        return@map null
                    }
            }
            else -> {
                service.getHistoryTimeSharingData(ServiceStock.rrpMarketSubUrl, ticker, tradeDate)
                    .map { netBean ->
                        if (netBean.code == 1) {
                            return@map netBean.data
                        }
                        return@map null
                    }
            }
        }

    }

    /**
     * 股票分时折线批量获取
     * */
    override fun getTimeSharingDatas(secIds: String): Observable<List<TimeSharingNetBean>> {
        // All ids go out in one string and the reply carries a list of beans for them.
        return service.getTimeSharingDatas(ServiceStock.rrpMarketSubUrl, secIds)
            .map { netBean ->
                if (netBean.code == 1) {
                    return@map netBean.data
                }
                return@map null
            }
    }

    /**
     * 五日分时数据
     * */
    override fun getFiveDaysTimeSharingData(
        ticker: String,
        date: String,
        type: String
    ): Observable<FiveDaysBean> {
        // Stored history is reused only when it is non-empty and both date and ticker equal the
        // stored values; otherwise the full request rebuilds both maps.
        return if (historyMap.isNotEmpty() && isToday(date) && isCurrentTicker(ticker)) {
            // Passes 1 and reads only today's points, price and status from the reply; the history
            // map is returned as it stands.
            service.getFiveDaysTimeSharingData(ServiceStock.rrpMarketSubUrl, ticker, type, 1)
                .map { netBean ->
                    if (netBean.code == 1) {

                        // 先将日期置为当日，避免未使用缓存
                        todayString = date

                        // A missing or empty today list keeps the previously stored today entry.
                        if (netBean.data?.today != null && netBean.data.today!!.isNotEmpty()) {
                            todayMap["today"] = netBean.data.today!!
                        }

                        // A missing price falls back to a Price built from an empty string and
                        // zeros.
                        return@map FiveDaysBean(historyMap, todayMap, netBean.data.price ?: Price("", 0.0, 0.0, 0.0), netBean.data.status)
                    }
                    return@map null
                }

        } else {
            service.getFiveDaysTimeSharingData(ServiceStock.rrpMarketSubUrl, ticker, type, 0)
                .map { netBean ->
                    if (netBean.code == 1) {

                        // 先将日期置为当日，避免未使用缓存
                        todayString = date

                        // Both maps are emptied before refilling, so no points from an earlier
                        // ticker or date remain.
                        historyMap.clear()
                        todayMap.clear()

                        netBean.data?.run {

                            val historyData = history
                            if (historyData != null && historyData.isNotEmpty()){
                                for (index in historyData.indices) {
                                    // 只缓存前四天的历史数据
                                    val key: String = when (index) {
                                        0 -> "first"
                                        1 -> "second"
                                        2 -> "third"
                                        3 -> "fourth"
                                        else -> continue
                                    }
                                    // Slots are cleared before each full reply is cached. A shorter
                                    // reply, for example two days, leaves "third" and "fourth" empty.
                                    historyMap[key] = historyData[index]
                                }
                            }

                            val todayData = today
                            if (todayData != null && todayData.isNotEmpty()) {
                                todayMap["today"] = todayData
                            }
                        }

                        return@map FiveDaysBean(historyMap, todayMap, netBean.data.price ?: Price("", 0.0, 0.0, 0.0), netBean.data.status)
                    }
                    return@map null
                }
        }
    }

    /**
     * True only when a date has been stored and equals s exactly.
     */
    private fun isToday(s: String): Boolean {
        return todayString.isNotEmpty() && todayString == s
    }

    /**
     * An empty stored ticker never matches, so the shorter request needs a non-empty value here.
     */
    private fun isCurrentTicker(s: String): Boolean {
        return currentTicker.isNotEmpty() && currentTicker == s
    }

    /**
     * Left empty; the service keeps no context.
     */
    override fun init(context: Context?) {

    }
}
