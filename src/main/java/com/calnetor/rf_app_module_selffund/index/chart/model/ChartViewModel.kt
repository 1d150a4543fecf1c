/*
 * Drives a market chart screen by fetching intraday (time-sharing) data and K-line bars for one
 * ticker on a repeating timer and publishing the results through LiveData, with one holder per
 * K-line period. Every request is routed by the type string: "index_value" goes to the index-value
 * model and request service, and any other value goes to the rest time-sharing model and the stock
 * K-line service. For stock K-lines, the first fetch for a period fills a new KlineChartData.
 * Later ticks append bars newer than its last bar, and requestMoreKline pages older bars for the
 * same period. The ticker and type that every request uses are set by start, and the shared
 * isKlineOnRequest flag stops timer ticks from starting a second K-line fetch while one is
 * running.
 */
package com.calnetor.rf_app_module_selffund.index.chart.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.common_chart_v2.controller_calnetor.kline.KLineBean
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineChartData
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingChartData
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.manager.time.interval.TimerInterval
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.iia.servicestock_api.IStockKlineService
import com.calnetor.iia.servicestock_api.bean.KLineBean.DataBean
import com.calnetor.iia.servicestock_api.setting.KLineSettingsService
import com.calnetor.iia.servicestock_api.type.EKlineType
import com.calnetor.rf_app_module_selffund.common.net.IRequestServiceKt
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

class ChartViewModel : ViewModel() {

    companion object {
        /**
         * Lives in the companion, so it is shared by every ChartViewModel instance rather than
         * kept per screen. It is incremented before each first-page stock K-line fetch and passed
         * unchanged to incremental and load-more requests.
         */
        var klineChartIndex: Int = 0
    }

    private val timeInterval: TimerInterval by lazy(MarketTimerIntervalFactory)
    //实时行情服务
    private val klineService: IStockKlineService by lazy(StockKlineServiceLookup)

    private val request: IRequestServiceKt by lazy(ChartRequestServiceFactory)
    //k线设置
    internal val settingService: KLineSettingsService by lazy(ChartKLineSettingsServiceLookup)
    //分时图model
    private val restTimeSharingChartModel: RestTimeSharingChartModel by lazy(RestTimeSharingChartModelFactory)
    //宏观指标分时图
    private val indexValueTimeSharingChartModel: IndexValueTimeSharingChartModel by lazy(IndexValueTimeSharingChartModelFactory)
    //分时图是否正在刷新
    var isOnTimeSharing = true

    var curKlineType: EKlineType? = null
    /**
     * When true, every timer tick refreshes the current K-line; when false, only the tick whose
     * value is 0 does.
     */
    var isKlineOnRequestTime = true
    /**
     * Set when a K-line fetch starts and cleared by the incremental observer on reply or error;
     * while it is set, requestKlineRequest skips the timer's refresh, but setCurChartType does not
     * check it.
     */
    internal var isKlineOnRequest = false
    /**
     * Set to true by klineMore when a load-more request is sent.
     */
    var isKlineMoreOnRequest = false
    /**
     * Both counts go into every new KlineChartData, so changing them only affects containers
     * created afterwards.
     */
    var CHART_MAX_COUNT = 60
    var CHART_REQUEST_COUNT = 200

    var ticker = ""
    /**
     * The value "index_value" sends both time-sharing and K-line requests down the index-value
     * paths; any other value uses the stock paths.
     */
    var type = ""
    var name = ""

    //股票定时器
    fun start(code: String, type: String, name: String) {
        this.ticker = code
        this.type = type
        this.name = name
        // Each tick runs the K-line refresh first (every tick, or only tick 0 when
        // isKlineOnRequestTime is false) and then the time-sharing refresh if that chart is
        // active; both use the ticker and type stored just above.
        timeInterval.start(object:NextObserver<Long>(){
            override fun onNext(t: Long) {
                if(isKlineOnRequestTime){
                    requestKlineRequest()
                }
                else  if (t == 0L) {
                    requestKlineRequest()
                }
                if (isOnTimeSharing) {
                    requestTimeSharingData()
                }
            }
        })
    }

    /**
     * Only the timer stops here; requests already in flight still deliver their results to the
     * LiveData holders.
     */
    fun stop() {
        timeInterval.stop()
    }

    //设置当前图表状态
    fun setCurChartType(isOnTimeSharing: Boolean, isLandscape: Boolean, curKlineType: EKlineType?, isRequest: Boolean = true) {
        // Both fields are stored before fetching. When isRequest is true, the fetch happens at
        // once, without waiting for a tick and without the isKlineOnRequest guard.
        this.isOnTimeSharing = isOnTimeSharing
        if (isOnTimeSharing && isRequest) {
            requestTimeSharingData()
        }
        this.curKlineType = curKlineType
        if (curKlineType != null && isRequest) {
            klineNewByType(curKlineType)
        }
    }

    fun goToLandscape() {

    }

    //分时图LiveData
    val timeSharingData = MutableLiveData<TimeSharingChartData>()

    /**
     * 请求分时数据
     */
    fun requestTimeSharingData() {
        // On either path an error posts null, so observers of timeSharingData must accept a null
        // value; postValue lets the callback run on any thread.
        if(type == "index_value"){
            //宏观指标的分时数据
            indexValueTimeSharingChartModel.requestData(ticker,type).subscribe(object :NextErrorObserver<TimeSharingChartData?>(){
                override fun onNext(t: TimeSharingChartData) {
                    timeSharingData.postValue(t)
                }
                override fun onError(e: Throwable) {
                    timeSharingData.postValue(null)
                }
            })
        }
        else{
            restTimeSharingChartModel.requestData(ticker,type).subscribe(object :NextErrorObserver<TimeSharingChartData?>(){
                override fun onNext(t: TimeSharingChartData) {
                    timeSharingData.postValue(t)
                }
                override fun onError(e: Throwable) {
                    timeSharingData.postValue(null)
                }
            })
        }
    }

    fun requestMoreKline(date: String) {
        // The property is copied to a local so the null check holds for the call; with no current
        // type the request is dropped.
        val curKlineType = this.curKlineType
        if (curKlineType != null) {
            klineMore(curKlineType, date)
        }
    }

    /**
     * 请求新数据
     * 如果当前处于请求中，本次请求取消，等待下次
     */
    fun requestKlineRequest() {
        val curKlineType = this.curKlineType
        // A tick that arrives while a K-line fetch is running is skipped, not queued; the next
        // tick tries again.
        if (curKlineType != null && !isKlineOnRequest) {
            klineNewByType(curKlineType)
        }
    }

    private fun klineNewByType(curKlineType: EKlineType) {
        if(type == "index_value"){
            //宏观指标
            klineNewIndexValue(curKlineType)
        }
        else{
            //从服务获取股票的K线数据
            klineNew(curKlineType)
        }
    }


    private fun klineNewIndexValue(curKlineType: EKlineType) {
        isKlineOnRequest = true
        // A new container is always built below for index-value data, so the whole series is
        // fetched again on every call instead of being appended.
        val curKlineData = getKlineData(curKlineType)
        val curVLKLineData = AtomicReference<KlineChartData?>(curKlineData.value)
        if (settingService != null && curVLKLineData.get() != null
            && curVLKLineData.get()!!.getCurFuQuan() != settingService.chufuquanSettings
        ) {
            curVLKLineData.set(null)
        }

        curVLKLineData.set(KlineChartData(CHART_MAX_COUNT, CHART_REQUEST_COUNT, 60))
        var typeStr = ""
        // Only day, week and month have a request name; every other type sends typeStr unchanged.
        when(curKlineType){
            EKlineType.DAY  -> typeStr = "daykLineData"
            EKlineType.WEEK  -> typeStr = "weekkLineData"
            EKlineType.MONTH  -> typeStr = "monthkLineData"
            else -> {}
        }
        //拉数据
        request.fetchIndexValueKLine(CommonConfig.INSTANCE.roboWmSubUrl,typeStr,ticker)
            .map {
                // The whole series arrives in one reply, so the container is marked fully loaded.
                curVLKLineData.get()!!.setDataAllLoaded(true)
                val list = it.data.kline
                for(i in list){
                    if(i.value != null) {
                        // Values and volumes are rescaled in place before mapping. For example, a
                        // value of 300000000 becomes 3 and a volume of 5000000 becomes 5; null
                        // fields are left as they are.
                        i.value = i.value / 100000000
                    }
                    if(i.volume != null) {
                        i.volume = i.volume / 1000000
                    }
                }
                mapKlineBean(list)
            }.compose(RxJavaUtils.observableIoToMain())
            .subscribe(IndexValueKlineFirstPageObserver(curVLKLineData, this, curKlineData))
    }


    private fun klineNew(curKlineType: EKlineType) {
        // The flag is raised before either branch runs; in this method, only the incremental
        // observer below clears it.
        isKlineOnRequest = true
        val curKlineData = getKlineData(curKlineType)
        val curVLKLineData = AtomicReference<KlineChartData?>(curKlineData.value)
        // A container built under a getCurFuQuan value that differs from
        // settingService.chufuquanSettings is discarded, which sends the call down the first-load
        // branch.
        if (settingService != null && curVLKLineData.get() != null
            && curVLKLineData.get()!!.getCurFuQuan() != settingService.chufuquanSettings
        ) {
            curVLKLineData.set(null)
        }

        if(curVLKLineData.get() == null){
            //第一次加载
            curVLKLineData.set(KlineChartData(CHART_MAX_COUNT,CHART_REQUEST_COUNT, 60))
            // The shared index moves only on a first load, and the new value goes with this
            // request and all later incremental and load-more requests.
            klineChartIndex++
            klineService.getStockKlineData(ticker,
                curKlineType,
                curVLKLineData.get()!!.getRequestCount(),
                1 , getCurTimeStr(),type, klineChartIndex)
                .map {
                    // The reply's isStart decides whether the new container counts as fully
                    // loaded.
                    curVLKLineData.get()!!.setDataAllLoaded(it.isStart)
                    val list = it.kline
                    mapKlineBean(list)
                }.compose(RxJavaUtils.observableIoToMain())
                .subscribe(KlineFirstPageObserver(curVLKLineData, this, curKlineData))
        }
        else{
            //已经有了一部分数据，请求最新的
            val data = curVLKLineData.get()!!.getKLineBeans()
            if (!data.isNullOrEmpty()){
                //从最新的K线中取出时间戳（加纳上barTime时间）
                val defTime = data.last()
                // An empty barTime (as for daily bars) becomes six zeros, so the time string
                // always has the same length.
                val barTime = if (TextUtils.isEmpty(defTime.barTime)) "000000" else defTime.barTime
                //请求最新的数据
                val lastTime = (defTime.date+barTime) .replace("-","").replace(":", "")
                klineService.getStockKlineData(
                    ticker,
                    curKlineType,
                    curVLKLineData.get()!!.requestCount,
                    0, lastTime,type, klineChartIndex)
                    .map {
                        mapKlineBean(it.kline)
                    }.compose(RxJavaUtils.observableIoToMain()).subscribe(object: NextObserver<List<KLineBean>>() {
                        override fun onNext(kLineBeans: List<KLineBean>) {
                            // An empty reply (no new bars) changes nothing but still ends the
                            // request, so the next tick asks again.
                            if (kLineBeans.isNotEmpty()){
                                // Moving-average settings are read again on each refresh;
                                // checkMaSettingAndReset runs with them before refreshData
                                // receives the same list.
                                val maConfigs = settingService.avgLineSettings
                                curVLKLineData.get()!!.checkMaSettingAndReset(maConfigs)
                                curVLKLineData.get()!!.refreshData(kLineBeans,maConfigs)

                                // The same container object is assigned again, so observers are
                                // notified and redraw; the value is set directly instead of
                                // posted.
                                curKlineData.value = curVLKLineData.get()
                            }
                            isKlineOnRequest = false
                        }
                        override fun onError(e: Throwable) {
                            // The flag is cleared before super.onError so the next tick can retry
                            // even if the superclass call throws.
                            isKlineOnRequest = false
                            super.onError(e)
                        }
                    })
            }
        }

    }

    private fun klineMore(curKlineType: EKlineType, defTime: String) {
        // Load-more needs an existing container for this type; without one, nothing is sent. The
        // container and the type are handed to KlineLoadMoreObserver.
        val curKLineData = getKlineData(curKlineType).value
        if (curKLineData != null) {
            isKlineMoreOnRequest = true
            //加载更多的K线数据
            klineService.loadMoreStockKlineData(ticker,
                curKlineType,
                curKLineData.requestCount,
                defTime,type,
                klineChartIndex)
                .map {
                    // The reply's isStart updates whether the existing container counts as fully
                    // loaded.
                    curKLineData.setDataAllLoaded(it.isStart)
                    val list = it.kline
                    mapKlineBean(list)
                }.compose(RxJavaUtils.observableIoToMain())
                .subscribe(KlineLoadMoreObserver(curKLineData, this, curKlineType))
        }
    }

    /**
     * K线卡片
     */
    val kLineHighlightData = MutableLiveData<KLineBean>()

    /**
     * One LiveData per K-line period, each created on first access. getKlineData chooses among
     * them, so each period keeps its own container when the user switches periods.
     */
    private val klineDayData: MutableLiveData<KlineChartData> by lazy(KlineDayLiveDataFactory)
    private val klineWeekData: MutableLiveData<KlineChartData> by lazy(KlineWeekLiveDataFactory)
    private val klineMonthData: MutableLiveData<KlineChartData> by lazy(KlineMonthLiveDataFactory)
    private val klineSeasonData: MutableLiveData<KlineChartData> by lazy(KlineSeasonLiveDataFactory)
    private val klineYearData: MutableLiveData<KlineChartData> by lazy(KlineYearLiveDataFactory)
    private val klineMin1Data: MutableLiveData<KlineChartData> by lazy(KlineMin1LiveDataFactory)
    private val klineMin5Data: MutableLiveData<KlineChartData> by lazy(KlineMin5LiveDataFactory)
    private val klineMin15Data: MutableLiveData<KlineChartData> by lazy(KlineMin15LiveDataFactory)
    private val klineMin30Data: MutableLiveData<KlineChartData> by lazy(KlineMin30LiveDataFactory)
    private val klineMin60Data: MutableLiveData<KlineChartData> by lazy(KlineMin60LiveDataFactory)
    private val klineMin120Data: MutableLiveData<KlineChartData> by lazy(KlineMin120LiveDataFactory)

    /**
     * A second set of holders, one per period, chosen by getKlineLoadMoreData and kept apart from
     * the main holders above.
     */
    private val klineDayLoadMoreData: MutableLiveData<KlineChartData> by lazy(KlineDayLoadMoreLiveDataFactory)
    private val klineWeekLoadMoreData: MutableLiveData<KlineChartData> by lazy(KlineWeekLoadMoreLiveDataFactory)
    private val klineMonthLoadMoreData: MutableLiveData<KlineChartData> by lazy(KlineMonthLoadMoreLiveDataFactory)
    private val klineSeasonLoadMoreData: MutableLiveData<KlineChartData> by lazy(KlineSeasonLoadMoreLiveDataFactory)
    private val klineYearLoadMoreData: MutableLiveData<KlineChartData> by lazy(KlineYearLoadMoreLiveDataFactory)
    private val klineMin1LoadMoreData: MutableLiveData<KlineChartData> by lazy(KlineMin1LoadMoreLiveDataFactory)
    private val klineMin5LoadMoreData: MutableLiveData<KlineChartData> by lazy(KlineMin5LoadMoreLiveDataFactory)
    private val klineMin15LoadMoreData: MutableLiveData<KlineChartData> by lazy(KlineMin15LoadMoreLiveDataFactory)
    private val klineMin30LoadMoreData: MutableLiveData<KlineChartData> by lazy(KlineMin30LoadMoreLiveDataFactory)
    private val klineMin60LoadMoreData: MutableLiveData<KlineChartData> by lazy(KlineMin60LoadMoreLiveDataFactory)
    private val klineMin120LoadMoreData: MutableLiveData<KlineChartData> by lazy(KlineMin120LoadMoreLiveDataFactory)




    fun getKlineData(klineType: EKlineType): MutableLiveData<KlineChartData> {
        // This when has no else branch, so adding a value to EKlineType means adding a branch here
        // and in getKlineLoadMoreData.
        return when (klineType) {
            EKlineType.DAY -> klineDayData
            EKlineType.WEEK -> klineWeekData
            EKlineType.MONTH -> klineMonthData
            EKlineType.QUARTER -> klineSeasonData
            EKlineType.YEAR -> klineYearData
            EKlineType.MIN_1 -> klineMin1Data
            EKlineType.MIN_5 -> klineMin5Data
            EKlineType.MIN_15 -> klineMin15Data
            EKlineType.MIN_30 -> klineMin30Data
            EKlineType.MIN_60 -> klineMin60Data
            EKlineType.MIN_120 -> klineMin120Data
        }
    }

    fun getKlineLoadMoreData(klineType: EKlineType): MutableLiveData<KlineChartData> {
        return when (klineType) {
            EKlineType.DAY -> klineDayLoadMoreData
            EKlineType.WEEK -> klineWeekLoadMoreData
            EKlineType.MONTH -> klineMonthLoadMoreData
            EKlineType.QUARTER -> klineSeasonLoadMoreData
            EKlineType.YEAR -> klineYearLoadMoreData
            EKlineType.MIN_1 -> klineMin1LoadMoreData
            EKlineType.MIN_5 -> klineMin5LoadMoreData
            EKlineType.MIN_15 -> klineMin15LoadMoreData
            EKlineType.MIN_30 -> klineMin30LoadMoreData
            EKlineType.MIN_60 -> klineMin60LoadMoreData
            EKlineType.MIN_120 -> klineMin120LoadMoreData
        }
    }

    private fun mapKlineBean(list: List<DataBean>) =
        List(list.size) {
            val item = list[it]
            val kLineBean = KLineBean()
            kLineBean.high = item.high
            kLineBean.low = item.low
            kLineBean.open = item.open
            kLineBean.close = item.close
            kLineBean.preClose = item.preClose
            kLineBean.chg = item.chg
            // A null chgPct becomes 0f; every other field is copied as it is, nulls included.
            kLineBean.chgPct = if (item.chgPct!=null) item.chgPct else 0f
            kLineBean.volume = item.volume
            kLineBean.value = item.value
            kLineBean.maIndex0 = item.maIndex0
            kLineBean.maIndex1 = item.maIndex1
            kLineBean.maIndex2 = item.maIndex2
            kLineBean.maIndex3 = item.maIndex3
            kLineBean.maIndex4 = item.maIndex4
            kLineBean.maVolume5 = item.maVolume5
            kLineBean.maVolume10 = item.maVolume10
            kLineBean.maValue5 = item.maValue5
            kLineBean.maValue10 = item.maValue10
            kLineBean.emaF = item.emaF
            kLineBean.emaS = item.emaS
            kLineBean.dea = item.dea
            kLineBean.diff = item.diff
            kLineBean.macd = item.macd
            kLineBean.date = item.date
            kLineBean.turnover = item.turnover
            kLineBean.setPettm(item.pettm)
            kLineBean.setMarketValue(item.marketValue)
            kLineBean.kdjK=item.kdjK
            kLineBean.kdjD=item.kdjD
            kLineBean.kdjJ=item.kdjJ
            kLineBean.bollM=item.bollM
            kLineBean.bollU=item.bollU
            kLineBean.bollL=item.bollL
            // barTime must be copied because klineNew reads it from the last bar to build the
            // incremental request time.
            kLineBean.barTime = item.barTime
            kLineBean
        }

    private fun getCurTimeStr(): String {
        // Uses the server timestamp instead of the device clock and a fixed Locale.CHINA, so the
        // string does not change with device settings.
        return IiaTimeManager.INSTANCE
            .safeFormat(Locale.CHINA, "yyyyMMddHHmmss", IiaTimeManager.INSTANCE.serverTimeStamp)
    }
}
