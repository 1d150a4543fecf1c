/*
 * Keeps the K-line and time-sharing chart settings in memory and writes each change to SPUtils
 * storage under the RfSelfFund scope. init must run first: it stores the context and loads the
 * price adjustment mode, the call-auction mode, the three current sub-chart types, the list of
 * enabled sub-charts and the moving-average map, using defaults where nothing is stored. The
 * change and set methods update the in-memory value first and then persist it. The current-type
 * fields and the context stay unset until init runs. Moving-average settings are stored as a JSON
 * object keyed by AvgLineEnum name.
 */
package com.calnetor.rf_app_module_selffund.index.setting

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.servicestock_api.setting.AvgLineEnum
import com.calnetor.iia.servicestock_api.setting.AvgLineSettingsInfo
import com.calnetor.iia.servicestock_api.setting.CallAuctionEnum
import com.calnetor.iia.servicestock_api.setting.ChufuquanEnum
import com.calnetor.iia.servicestock_api.setting.EKlineSubChart
import com.calnetor.iia.servicestock_api.setting.KLineSettingsService
import com.calnetor.rf_app_module_selffund.RfSelfFund

import org.json.JSONObject

/**
 * The route path lets ARouter look up this implementation; the view model gets it by navigating
 * with the KLineSettingsService class.
 */
@Route(path = "/RfSelfFund/kline/settings/service")
class KLineSettingsServiceImpl : KLineSettingsService {

    /**
     * Stays BEFORE until init reads the stored value; afterwards only changeChufuquanSettings
     * changes it.
     */
    private var chufuquanSettings: ChufuquanEnum = ChufuquanEnum.BEFORE
        private set

    private var callAuctionSettings: CallAuctionEnum = CallAuctionEnum.SMART_OPEN
        private set
    override fun getChufuquanSettings() = chufuquanSettings

    override fun getCallAuctionSettings() = callAuctionSettings


    /**
     * Holds seven sub-charts by default. init replaces the whole list only when a non-empty stored
     * string exists. The list keeps insertion order, and the getter re-sorts it into enum order.
     */
    private var klineSubChartList: MutableList<EKlineSubChart> = mutableListOf(
        EKlineSubChart.VOLUME,
        EKlineSubChart.VALUE,
        EKlineSubChart.MACD,
        EKlineSubChart.KDJ,
        EKlineSubChart.BOLL,
        EKlineSubChart.RSI,
        EKlineSubChart.BIAS
    )

    // 按枚举定义顺序返回已选的副图
    override fun getKlineSubChartSettings(): MutableList<EKlineSubChart>
        = EKlineSubChart.values().filter { klineSubChartList.contains(it) }.toMutableList()

    /**
     * Returns the live map, so callers see later updates from init, resetAvgLineSettings and
     * setAvgLineEnable; after moving averages are disabled it is empty.
     */
    override fun getAvgLineSettings(): Map<String, AvgLineSettingsInfo>
        = avgLineSettingsMap

    /**
     * Keys are AvgLineEnum names; each value holds that line's off flag and minute count.
     */
    private val avgLineSettingsMap = mutableMapOf<String, AvgLineSettingsInfo>()

    /**
     * Set only by init. changeKlineSubChart and the setCur methods dereference it with !!, so they
     * throw if called before init. The chufuquan and call-auction setters skip persisting while it
     * is null.
     */
    private var context: Context? = null

    /**
     * This is lateinit, so reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var curKlineSubType: EKlineSubChart

    private lateinit var curTimeSharingSubType: EKlineSubChart

    private lateinit var cur5TimeSharingSubType: EKlineSubChart

    override fun init(context: Context) {
        this.context = context
        val spUtils = SPUtils.getInstance()

        // Defaults to SMART_OPEN when nothing is stored; valueOf needs the stored string to be an
        // exact enum constant name.
        callAuctionSettings = CallAuctionEnum.valueOf(
            spUtils.get(
                context,
                SP_CALL_AUCTION_KEY,
                CallAuctionEnum.SMART_OPEN.toString(),
                RfSelfFund
            ) as String
        )

        chufuquanSettings = ChufuquanEnum.valueOf(
            spUtils.get(
                context,
                SP_CHUFUQUAN_KEY,
                ChufuquanEnum.BEFORE.toString(),
                RfSelfFund
            ) as String
        )

        curKlineSubType = EKlineSubChart.valueOf(
            spUtils.get(
                context,
                SP_CUR_SELECT_KLINE_SUB_CHART_TYPE,
                EKlineSubChart.VOLUME.toString(),
                RfSelfFund
            ) as String
        )

        curTimeSharingSubType = EKlineSubChart.valueOf(
            spUtils.get(
                context,
                SP_CUR_SELECT_FEN_SHI_SUB_CHART_TYPE,
                EKlineSubChart.VOLUME.toString(),
                RfSelfFund
            ) as String
        )

        cur5TimeSharingSubType = EKlineSubChart.valueOf(
            spUtils.get(
                context,
                SP_CUR_SELECT_5_DAY_FEN_SHI_SUB_CHART_TYPE,
                EKlineSubChart.VOLUME.toString(),
                RfSelfFund
            ) as String
        )

        // The list is stored as comma-joined enum names.
        val klineSubChartSettings = spUtils.get(
            context,
            SP_KLINE_SUB_CHART_KEY,
            "",
            RfSelfFund
        ) as String?

        if (!klineSubChartSettings.isNullOrEmpty()) {
            // Example: "VOLUME,MACD" gives [VOLUME, MACD]. Unknown names are dropped one by one
            // instead of failing the whole load.
            this.klineSubChartList =
                klineSubChartSettings.split(",").mapNotNull {
                    try {
                        EKlineSubChart.valueOf(it)
                    } catch (e: Exception) {
                        null
                    }
                }.toMutableList()
        }

        // When this flag is false, the map is cleared and the stored JSON is not read or changed.
        val isEnableAvgLine = spUtils.get(
            context,
            SP_AVG_LINE_ENBALE_KEY,
            true,
            RfSelfFund
        ) as Boolean

        if (isEnableAvgLine) {
            val avgLineSettings = spUtils.get(
                context,
                SP_AVG_LINE_SETTINGS_KEY,
                "",
                RfSelfFund
            ) as String?

            if (avgLineSettings.isNullOrBlank()) {
                //查找不到就用默认
                AvgLineEnum.values().forEach {
                    avgLineSettingsMap[it.name] = AvgLineSettingsInfo(it.defaultOff, it.defaultMinute)
                }
            } else {
                //解析json字符串
                try {
                    // Every AvgLineEnum entry must exist as a nested object, or getJSONObject
                    // throws. The catch then resets all entries to defaults, including entries
                    // already parsed. A missing field inside an entry falls back to the default
                    // for that field only.
                    val jsonObject = JSONObject(avgLineSettings)
                    AvgLineEnum.values().forEach {
                        val itemObject = jsonObject.getJSONObject(it.name)
                        val isOff = itemObject.optBoolean("settingsOff", it.defaultOff)
                        val minute =  itemObject.optInt("settingsMinute", it.defaultMinute)
                        avgLineSettingsMap[it.name] = AvgLineSettingsInfo(isOff, minute)
                    }
                } catch (e: Exception) {
                    AvgLineEnum.values().forEach {
                        avgLineSettingsMap[it.name] = AvgLineSettingsInfo(it.defaultOff, it.defaultMinute)
                    }
                }
            }
        } else {
            avgLineSettingsMap.clear()
        }

    }

    // 改变副图设置
    override fun changeKlineSubChart(chart: EKlineSubChart, enable: Boolean): Boolean {
        // Enabling appends to the end of the list; position does not matter, because the getter
        // sorts by enum order.
        if (enable) {
            if (!this.klineSubChartList.contains(chart)) {
                this.klineSubChartList.add(chart)
            }
        } else {
            // Refuses to disable the last remaining sub-chart: it returns false and persists
            // nothing. Example: [VOLUME, MACD] minus MACD leaves [VOLUME], which can no longer be
            // removed.
            if (this.klineSubChartList.size <= 1) {
                return false
            }
            this.klineSubChartList.remove(chart)
            // If the removed chart was on display, switches to the first remaining chart, which
            // setCurKlineSubChartType also persists.
            if (curKlineSubType == chart) {
                setCurKlineSubChartType(this.klineSubChartList[0])
            }
        }
        // Writes comma-joined names, the format init parses; [VOLUME, KDJ] is stored as
        // "VOLUME,KDJ".
        SPUtils.getInstance().run {
            this.put(
                context!!, SP_KLINE_SUB_CHART_KEY,
                this@KLineSettingsServiceImpl.klineSubChartList.joinToString(separator = ",") { it.name },
                RfSelfFund
            )
        }
        return true
    }


    // 改变复权设置
    override fun changeChufuquanSettings(chufuquanSettings: ChufuquanEnum) {
        this.chufuquanSettings = chufuquanSettings
        // The value is persisted only after init has supplied a context; before that the change
        // exists only in memory.
        context?.let {
            SPUtils.getInstance().put(it, SP_CHUFUQUAN_KEY, chufuquanSettings.name, RfSelfFund)
        }
    }

    // 改变集合第一笔设置
    override fun changeCallAuctionSettings(callAuctionSettings: CallAuctionEnum) {
        this.callAuctionSettings = callAuctionSettings
        context?.let {
            SPUtils.getInstance().put(it, SP_CALL_AUCTION_KEY, callAuctionSettings.name, RfSelfFund)
        }
    }

    // 均线是否开启
    override fun avgLineEnable(): Boolean {
        // Reads storage on every call instead of a cached field, and returns true when the flag
        // was never set.
        val isEnableAvgLine = SPUtils.getInstance().get(
            context,
            SP_AVG_LINE_ENBALE_KEY,
            true,
            RfSelfFund
        ) as Boolean
        return isEnableAvgLine
    }

    // 关闭或打开均线
    override fun setAvgLineEnable(isEnable: Boolean) {
        // Enabling restores the defaults and deletes the stored JSON, so earlier custom values are
        // not brought back. Disabling clears the map; restoreAvgLineSettings then sees it empty
        // and removes the stored JSON.
        if (isEnable) {
            resetAvgLineSettings()
        } else {
            avgLineSettingsMap.clear()
            restoreAvgLineSettings()
        }
        SPUtils.getInstance().put(context, SP_AVG_LINE_ENBALE_KEY, isEnable, RfSelfFund)
    }

    // 均线设置恢复默认
    override fun resetAvgLineSettings() {
        AvgLineEnum.values().forEach {
            avgLineSettingsMap[it.name] = AvgLineSettingsInfo(it.defaultOff, it.defaultMinute)
        }
        // Removing the stored JSON makes the next init load the defaults too.
        SPUtils.getInstance().remove(Utils.getContext(), SP_AVG_LINE_SETTINGS_KEY, RfSelfFund)
    }

    // 保存均线设置
    override fun restoreAvgLineSettings() {
        // Writes one nested object per AvgLineEnum key present in the map, shaped like
        // {"<name>":{"settingsOff":false,"settingsMinute":5}}, the shape init parses. An empty map
        // deletes the key instead.
        if (avgLineSettingsMap.isNotEmpty()) {
            val jsonObject = JSONObject()
            AvgLineEnum.values().forEach {
                val avgLineSetting = avgLineSettingsMap[it.name]
                avgLineSetting?.let { info ->
                    val infoObj = JSONObject()
                    infoObj.put("settingsOff", info.settingsOff)
                    infoObj.put("settingsMinute",info.settingsMinute)
                    jsonObject.put(it.name, infoObj)
                }
            }
            SPUtils.getInstance().put(Utils.getContext(), SP_AVG_LINE_SETTINGS_KEY,
                jsonObject.toString(), RfSelfFund)
        } else {
            SPUtils.getInstance().remove(Utils.getContext(), SP_AVG_LINE_SETTINGS_KEY, RfSelfFund)
        }
    }

    /**
     * 实现在当前显示的副图
     */
    override fun getCurKlineSubChartType(): EKlineSubChart = curKlineSubType

    override fun setCurKlineSubChartType(type: EKlineSubChart) {
        // Writes only when the value actually changes; init reads the stored toString form back
        // with valueOf.
        if (curKlineSubType != type) {
            curKlineSubType = type
            SPUtils.getInstance().run {
                this.put(context!!, SP_CUR_SELECT_KLINE_SUB_CHART_TYPE, curKlineSubType.toString(), RfSelfFund)
            }
        }
    }

    override fun getCurTimeSharingSubChartType(): EKlineSubChart = curTimeSharingSubType

    /**
     * Same compare-then-persist pattern as the K-line type, under its own key.
     */
    override fun setCurTimeSharingSubChartType(type: EKlineSubChart) {
        if (curTimeSharingSubType != type) {
            curTimeSharingSubType = type
            SPUtils.getInstance().run {
                this.put(context!!, SP_CUR_SELECT_FEN_SHI_SUB_CHART_TYPE, curTimeSharingSubType.toString(), RfSelfFund)
            }
        }
    }

    override fun getCur5TimeSharingSubChartType(): EKlineSubChart = cur5TimeSharingSubType

    /**
     * Same pattern for the five-day time-sharing chart.
     */
    override fun setCur5TimeSharingSubChartType(type: EKlineSubChart) {
        if (cur5TimeSharingSubType != type) {
            cur5TimeSharingSubType = type
            SPUtils.getInstance().run {
                this.put(context!!, SP_CUR_SELECT_5_DAY_FEN_SHI_SUB_CHART_TYPE, cur5TimeSharingSubType.toString(), RfSelfFund)
            }
        }
    }

    /**
     * Changing any key string leaves earlier stored values unread, so init falls back to defaults
     * for that setting.
     */
    companion object {
        // 当前的分时副图
        private const val SP_CUR_SELECT_FEN_SHI_SUB_CHART_TYPE =
            "SP_CUR_SELECT_FEN_SHI_SUB_CHART_TYPE1"

        // 当前的五日分时副图
        private const val SP_CUR_SELECT_5_DAY_FEN_SHI_SUB_CHART_TYPE =
            "SP_CUR_SELECT_5_DAY_FEN_SHI_SUB_CHART_TYPE1"

        // 当前的kline副图
        private const val SP_CUR_SELECT_KLINE_SUB_CHART_TYPE =
            "SP_CUR_SELECT_SUB_CHART_TYPE1"

        //集合竞价方式
        private const val SP_CALL_AUCTION_KEY = "CallAuctionSettings1"
        //复权方式
        private const val SP_CHUFUQUAN_KEY = "chufuquanSettings1"

        // 副图
        private const val SP_KLINE_SUB_CHART_KEY = "klineSubChartSettings1"
        // 均线是否开启
        private const val SP_AVG_LINE_ENBALE_KEY = "avgLineEnable1"
        // 均线
        private const val SP_AVG_LINE_SETTINGS_KEY = "avgLineSettings1"
    }
}
