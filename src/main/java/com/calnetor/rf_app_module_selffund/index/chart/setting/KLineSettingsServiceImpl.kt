/*
 * Keeps the chart display settings: call-auction mode, chufuquan mode, the enabled sub-charts, the
 * moving-average line settings, and the selected sub-chart for the K-line, time-sharing and 5-day
 * time-sharing views. Values are cached in fields and written through SPUtils under RfSelfFund.
 * init must run first: it loads every field from storage, and it alone sets the lateinit
 * selections and the context that several setters need. Getters read the cache, while change and
 * set methods update a field and then persist it. Average-line settings live in a map keyed by
 * AvgLineEnum name, and the map is emptied when the lines are disabled.
 */
package com.calnetor.rf_app_module_selffund.index.chart.setting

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
 * The route annotation exposes this implementation under the given path.
 */
@Route(path = "/selffund/kline/settings/service")
class KLineSettingsServiceImpl : KLineSettingsService {
    /**
     * These are storage keys. Renaming any of them orphans values already saved under the old key,
     * so those settings fall back to defaults.
     */
    companion object {
        // 集合竞价
        private const val SP_CALL_AUCTION_KEY = "CallAuctionSettings1"
        private const val SP_CHUFUQUAN_KEY = "chufuquanSettings1"
        private const val SP_KLINE_SUB_CHART_KEY = "klineSubChartSettings1"
        private const val SP_AVG_LINE_ENBALE_KEY = "avgLineEnable1"
        private const val SP_AVG_LINE_SETTINGS_KEY = "avgLineSettings1"
        private const val SP_CUR_SELECT_KLINE_SUB_CHART_TYPE = "SP_CUR_SELECT_SUB_CHART_TYPE1"
        private const val SP_CUR_SELECT_FEN_SHI_SUB_CHART_TYPE = "SP_CUR_SELECT_FEN_SHI_SUB_CHART_TYPE1"
        private const val SP_CUR_SELECT_5_DAY_FEN_SHI_SUB_CHART_TYPE = "SP_CUR_SELECT_5_DAY_FEN_SHI_SUB_CHART_TYPE1"
    }

    /**
     * Only init sets this. Setters that use context!! throw before init, while the change*Settings
     * methods skip persisting when it is null.
     */
    private var context: Context? = null

    private var callAuctionSettings: CallAuctionEnum = CallAuctionEnum.SMART_OPEN
    private var chufuquanSettings: ChufuquanEnum = ChufuquanEnum.BEFORE
    /**
     * These defaults apply when no list is stored. Their order is not what callers see, because
     * getKlineSubChartSettings reorders by enum declaration.
     */
    private var klineSubChartSettings: MutableList<EKlineSubChart> = mutableListOf(
        EKlineSubChart.VOLUME,
        EKlineSubChart.VALUE,
        EKlineSubChart.MACD,
        EKlineSubChart.KDJ,
        EKlineSubChart.BOLL,
        EKlineSubChart.RSI,
        EKlineSubChart.BIAS
    )
    /**
     * Every fill loop walks AvgLineEnum.values(), so insertion order follows the enum order.
     */
    private val avgLineSettingsMap = linkedMapOf<String, AvgLineSettingsInfo>()

    // 分时、5日分时、K线子图当前选择
    private lateinit var curTimeSharingSubType: EKlineSubChart
    /**
     * Reading any of these before init throws UninitializedPropertyAccessException.
     */
    private lateinit var cur5TimeSharingSubType: EKlineSubChart
    private lateinit var curKlineSubType: EKlineSubChart

    override fun init(context: Context) {
        this.context = context
        // valueOf throws IllegalArgumentException when the stored string is not a constant name.
        // Values are written with name or toString, so they round-trip only while toString returns
        // the name.
        callAuctionSettings = CallAuctionEnum.valueOf(
            SPUtils.getInstance().get(context, SP_CALL_AUCTION_KEY, CallAuctionEnum.SMART_OPEN.toString(), RfSelfFund) as String
        )
        chufuquanSettings = ChufuquanEnum.valueOf(
            SPUtils.getInstance().get(context, SP_CHUFUQUAN_KEY, ChufuquanEnum.BEFORE.toString(), RfSelfFund) as String
        )
        curKlineSubType = EKlineSubChart.valueOf(
            SPUtils.getInstance().get(context, SP_CUR_SELECT_KLINE_SUB_CHART_TYPE, EKlineSubChart.VOLUME.toString(), RfSelfFund) as String
        )
        curTimeSharingSubType = EKlineSubChart.valueOf(
            SPUtils.getInstance().get(context, SP_CUR_SELECT_FEN_SHI_SUB_CHART_TYPE, EKlineSubChart.VOLUME.toString(), RfSelfFund) as String
        )
        cur5TimeSharingSubType = EKlineSubChart.valueOf(
            SPUtils.getInstance().get(context, SP_CUR_SELECT_5_DAY_FEN_SHI_SUB_CHART_TYPE, EKlineSubChart.VOLUME.toString(), RfSelfFund) as String
        )

        // The list is stored as comma-joined names, e.g. "VOLUME,MACD". An empty or missing value
        // keeps the defaults above.
        val subChartSettingsStr =
            SPUtils.getInstance().get(context, SP_KLINE_SUB_CHART_KEY, "", RfSelfFund) as String?
        if (subChartSettingsStr?.isNotEmpty() == true) {
            klineSubChartSettings = subChartSettingsStr.split(",").map {
                try {
                    // Unknown names become null and are filtered out, so "VOLUME,FOO" yields
                    // [VOLUME]. If every name is unknown, the list ends up empty.
                    EKlineSubChart.valueOf(it)
                } catch (e: Exception) {
                    null
                }
            }.filterNotNull().toMutableList()
        }
        // 均线
        val avgLineEnable = SPUtils.getInstance().get(context, SP_AVG_LINE_ENBALE_KEY, true, RfSelfFund) as Boolean
        // The flag defaults to true, so a first run shows the average lines with default values.
        if (avgLineEnable) {
            val avgLineText =
                SPUtils.getInstance().get(context, SP_AVG_LINE_SETTINGS_KEY, "", RfSelfFund) as String?
            if (avgLineText.isNullOrBlank()) {
                // With no stored JSON, each AvgLineEnum gets its defaultOff and defaultMinute.
                AvgLineEnum.values().forEach { e ->
                    avgLineSettingsMap[e.name] = AvgLineSettingsInfo(e.defaultOff, e.defaultMinute)
                }
            } else {
                try {
                    val jsonObj = JSONObject(avgLineText)
                    // The expected shape is one object per enum name holding settingsOff and
                    // settingsMinute. Missing fields fall back to the enum defaults, but a missing
                    // enum key makes getJSONObject throw.
                    AvgLineEnum.values().forEach { e ->
                        jsonObj.getJSONObject(e.name).let { obj ->
                            val settingsOff = obj.optBoolean("settingsOff", e.defaultOff)
                            val settingsMinute = obj.optInt("settingsMinute", e.defaultMinute)
                            avgLineSettingsMap[e.name] = AvgLineSettingsInfo(settingsOff, settingsMinute)
                        }
                    }
                } catch (e: Exception) {
                    // Any parse failure resets every entry to defaults, overwriting entries
                    // already filled before the failure.
                    AvgLineEnum.values().forEach { e ->
                        avgLineSettingsMap[e.name] = AvgLineSettingsInfo(e.defaultOff, e.defaultMinute)
                    }
                }
            }
        } else {
            // An empty map is how the disabled state is represented in memory.
            avgLineSettingsMap.clear()
        }
    }

    /**
     * Returns false only when a removal is refused. Every other call persists the list and returns
     * true, even when the chart was already present or absent.
     */
    override fun changeKlineSubChart(enum: EKlineSubChart, add: Boolean): Boolean {
        if (add) {
            if (!klineSubChartSettings.contains(enum)) {
                klineSubChartSettings.add(enum)
            }
        } else {
            // This keeps at least one sub-chart enabled.
            if (klineSubChartSettings.size <= 1) {
                // 不多于1个数据直接不操作了
                return false
            } else {
                klineSubChartSettings.remove(enum)
                // 如果删除了当前的图表，那么取第一个作为当前图表类型
                if (curKlineSubType == enum) {
                    // For example, removing VOLUME from [VOLUME, MACD] makes MACD current.
                    setCurKlineSubChartType(klineSubChartSettings[0])
                }
            }
        }
        val newSubChartSettings = klineSubChartSettings.joinToString(",") { it.name }
        // Throws NullPointerException if init has not run.
        SPUtils.getInstance().put(context!!, SP_KLINE_SUB_CHART_KEY, newSubChartSettings, RfSelfFund)
        return true
    }

    /**
     * Reads storage on each call rather than a cached field, so it reflects setAvgLineEnable at
     * once.
     */
    override fun avgLineEnable(): Boolean {
        return SPUtils.getInstance().get(context, SP_AVG_LINE_ENBALE_KEY, true, RfSelfFund) as Boolean
    }

    override fun changeCallAuctionSettings(enum: CallAuctionEnum) {
        this.callAuctionSettings = enum
        context?.let {
            SPUtils.getInstance().put(it, SP_CALL_AUCTION_KEY, enum.name, RfSelfFund)
        }
    }

    override fun changeChufuquanSettings(enum: ChufuquanEnum) {
        this.chufuquanSettings = enum
        context?.let {
            SPUtils.getInstance().put(it, SP_CHUFUQUAN_KEY, enum.name, RfSelfFund)
        }
    }

    override fun getCallAuctionSettings(): CallAuctionEnum {
        return callAuctionSettings
    }

    override fun getChufuquanSettings(): ChufuquanEnum {
        return chufuquanSettings
    }

    override fun getKlineSubChartSettings(): List<EKlineSubChart> {
        // The result follows enum declaration order, not the order charts were added, and it is a
        // new list, not the internal one.
        return EKlineSubChart.values().filter {
            klineSubChartSettings.contains(it)
        }
    }

    override fun getAvgLineSettings(): Map<String, AvgLineSettingsInfo> {
        // Returns the live map, so caller edits change this service's state.
        // restoreAvgLineSettings writes them to storage.
        return avgLineSettingsMap
    }

    /**
     * A non-empty map is written as JSON in enum order, skipping names with no entry. An empty map
     * removes the stored key. This uses Utils.getContext() rather than the init context.
     */
    override fun restoreAvgLineSettings() {
        if (avgLineSettingsMap.isNotEmpty()) {
            val avgLineStr = JSONObject()
            AvgLineEnum.values().forEach {
                val set = avgLineSettingsMap[it.name]
                if (set != null) {
                    val obj = JSONObject()
                    obj.put("settingsOff", set.settingsOff)
                    obj.put("settingsMinute", set.settingsMinute)
                    avgLineStr.put(it.name, obj)
                }
            }
            SPUtils.getInstance().put(Utils.getContext(), SP_AVG_LINE_SETTINGS_KEY, avgLineStr.toString(), RfSelfFund)
        } else {
            SPUtils.getInstance().remove(Utils.getContext(), SP_AVG_LINE_SETTINGS_KEY, RfSelfFund)
        }
    }

    /**
     * Enabling resets every line to defaults and drops the stored JSON. Disabling empties the map,
     * and restoreAvgLineSettings then removes the key. The flag is written last.
     */
    override fun setAvgLineEnable(avgLineEnable: Boolean) {
        if (avgLineEnable) {
            resetAvgLineSettings()
        } else {
            avgLineSettingsMap.clear()
            restoreAvgLineSettings()
        }
        SPUtils.getInstance().put(context, SP_AVG_LINE_ENBALE_KEY, avgLineEnable, RfSelfFund)
    }

    /**
     * Removing the key means the next init also takes the default path, because blank text yields
     * defaults.
     */
    override fun resetAvgLineSettings() {
        AvgLineEnum.values().forEach { e ->
            avgLineSettingsMap[e.name] = AvgLineSettingsInfo(e.defaultOff, e.defaultMinute)
        }
        SPUtils.getInstance().remove(Utils.getContext(), SP_AVG_LINE_SETTINGS_KEY, RfSelfFund)
    }

    override fun getCurKlineSubChartType(): EKlineSubChart = curKlineSubType

    override fun setCurKlineSubChartType(type: EKlineSubChart) {
        // Storage is written only when the selection actually changes.
        if (curKlineSubType != type) {
            curKlineSubType = type
            SPUtils.getInstance().put(context!!, SP_CUR_SELECT_KLINE_SUB_CHART_TYPE, curKlineSubType.toString(), RfSelfFund)
        }
    }

    override fun getCurTimeSharingSubChartType(): EKlineSubChart = curTimeSharingSubType

    /**
     * Same rule as the K-line selection, under its own key.
     */
    override fun setCurTimeSharingSubChartType(type: EKlineSubChart) {
        if (curTimeSharingSubType != type) {
            curTimeSharingSubType = type
            SPUtils.getInstance().put(context!!, SP_CUR_SELECT_FEN_SHI_SUB_CHART_TYPE, curTimeSharingSubType.toString(), RfSelfFund)
        }
    }

    override fun getCur5TimeSharingSubChartType(): EKlineSubChart = cur5TimeSharingSubType

    /**
     * Same rule again for the 5-day time-sharing view.
     */
    override fun setCur5TimeSharingSubChartType(type: EKlineSubChart) {
        if (cur5TimeSharingSubType != type) {
            cur5TimeSharingSubType = type
            SPUtils.getInstance().put(context!!, SP_CUR_SELECT_5_DAY_FEN_SHI_SUB_CHART_TYPE, cur5TimeSharingSubType.toString(), RfSelfFund)
        }
    }
}
