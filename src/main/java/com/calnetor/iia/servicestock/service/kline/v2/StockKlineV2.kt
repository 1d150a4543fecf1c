/*
 * Fetches K-line data for a ticker over Retrofit and keeps up to 30 KlineCacheBean entries in an
 * LRU, keyed by ticker, K-line type and cacheIndex. Each response is passed into the matching
 * entry together with the current average-line settings. getNewKlineData with flag 1 creates a
 * fresh entry, any other flag feeds new data into an existing entry, and getLoadMoreKlineData adds
 * older bars. Both of the latter need a flag-1 call for the same key first; otherwise the data
 * still reaches the caller but is not cached.
 */
package com.calnetor.iia.servicestock.service.kline.v2

import android.util.LruCache

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.servicestock.Client
import com.calnetor.iia.servicestock.ServiceStock
import com.calnetor.iia.servicestock.service.IService
import com.calnetor.iia.servicestock.service.kline.KlineCacheBean
import com.calnetor.iia.servicestock_api.bean.KLineBean
import com.calnetor.iia.servicestock_api.setting.AvgLineSettingsInfo
import com.calnetor.iia.servicestock_api.setting.ChufuquanEnum
import com.calnetor.iia.servicestock_api.setting.KLineSettingsService
import com.calnetor.iia.servicestock_api.type.EKlineType

import io.reactivex.Observable

import java.util.ArrayList

class StockKlineV2 {
    /**
     * Entries count as 1 each, so putting a 31st key evicts the least recently used one.
     */
    private val cache = LruCache<String, KlineCacheBean>(30)

    private val mService: IService by lazy {
        Client.retrofit.create(IService::class.java)
    }

    /**
     * When this is null, the average-line settings fall back to an empty map and the adjustment
     * mode stays at -1.
     */
    private val mKlineSettingService: KLineSettingsService? by lazy {
        ARouter.getInstance().navigation(KLineSettingsService::class.java)
    }

    // 往左划加载更多的数据
    // 1 请求后端数据, 数量为num + 1
    // 2 获取到数据后去掉最后一根k线
    // 3 剩下的k线加入缓存后返回
    fun getLoadMoreKlineData(ticker: String, klineType: EKlineType, num: Int, date: String,
        type: String, cacheIndex: Int): Observable<KLineBean.KlineInnerBean> {
        // Example: num 60 requests 61 bars with flag 1, the last one is removed, and 60 are cached
        // and returned.
        return getKlineNet(ticker, klineType, date, num + 1, 1, type, false)
            .map { bean ->
                val datas = bean.data.kline
                // This changes bean.data.kline in place, so the returned data also lacks the bar.
                // An empty list makes last() throw, which ends the Observable with an error.
                datas.remove(datas.last())
                val key = getCacheKey(ticker, klineType, cacheIndex)
                val klineCache = cache[key]
                if(klineCache != null) {
                    val avgLineSettings = if (mKlineSettingService != null) mKlineSettingService!!.avgLineSettings
                        else mutableMapOf<String, AvgLineSettingsInfo>()
                    klineCache.onLoadMoreData(datas, avgLineSettings)
                }
                bean.data
            }
    }

    fun getNewKlineData(ticker: String, klineType: EKlineType, num: Int, flag: Int, date: String,
        type: String, cacheIndex: Int): Observable<KLineBean.KlineInnerBean> {
        val key = getCacheKey(ticker, klineType, cacheIndex)
        return if(flag == 1) {
            // Example: num 100 requests 99 bars.
            getKlineNet(ticker, klineType, date, num - 1, flag, type, true).map { bean ->
                val datas = bean.data.kline
                // A new entry replaces any earlier one under the key, so a first load always
                // starts the cache from scratch.
                val klineCache = KlineCacheBean()
                cache.put(key, klineCache)
                val avgLineSettings = if (mKlineSettingService != null) mKlineSettingService!!.avgLineSettings
                    else mutableMapOf<String, AvgLineSettingsInfo>()
                // The cache gets a copy of the list, so changes on either side do not reach
                // bean.data, which is returned to the caller.
                klineCache.onFirstData(ArrayList(datas), avgLineSettings)
                bean.data
            }
        } else {
            // Here no entry is created; the data is fed into the cache only if a flag-1 call
            // already created one.
            getKlineNet(ticker, klineType, date, 1000000, flag, type, true).map { bean ->
                val datas = bean.data.kline
                val klineCache = cache[key]
                if(klineCache != null) {
                    val avgLineSettings = if (mKlineSettingService != null) mKlineSettingService!!.avgLineSettings
                        else mutableMapOf<String, AvgLineSettingsInfo>()
                    klineCache.onNewData(datas, avgLineSettings)
                }
                bean.data
            }
        }
    }

    private fun getKlineNet(ticker: String, klineType: EKlineType, date: String, num: Int, flag: Int,
                                      type: String, needCKN: Boolean): Observable<KLineBean> {
        // The default -1 is the same as BEFORE and applies when no settings service is found. NONE
        // maps to 0 and AFTER to 1.
        var dividedAdjusted = -1
        mKlineSettingService?.let {
            when (it.chufuquanSettings) {
                ChufuquanEnum.NONE -> dividedAdjusted = 0
                ChufuquanEnum.BEFORE -> dividedAdjusted = -1
                ChufuquanEnum.AFTER -> dividedAdjusted = 1
            }
        }
        val ser = ServiceStock.rrpMarketSubUrl
        return mService.getKLineData(
            ser,
            ticker,
            dividedAdjusted,
            klineType.toString(),
            date,
            flag,
            num,
            type,
            needCKN
        )
    }

    /**
     * Example: ticker AAPL with cacheIndex 2 gives AAPL_<type>_2, so separate views of the same
     * ticker and type keep separate caches.
     */
    private fun getCacheKey(ticker: String, type: EKlineType, cacheIndex: Int): String {
        return "${ticker}_${type}_${cacheIndex}"
    }

}
