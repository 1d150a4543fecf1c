/*
 * Exposes the K-line settings to the UI by delegating to the KLineSettingsService found through
 * ARouter, with fixed fallbacks when no service is returned.
 */
package com.calnetor.rf_app_module_selffund.index.setting

import androidx.lifecycle.ViewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.servicestock_api.setting.ChufuquanEnum
import com.calnetor.iia.servicestock_api.setting.EKlineSubChart
import com.calnetor.iia.servicestock_api.setting.KLineSettingsService

import io.reactivex.Observable

class KLineSettingsViewModel : ViewModel() {

    /**
     * Resolved lazily on first use; navigation may return null, which every method here guards
     * with ?.
     */
    private val settingsService by lazy {
        ARouter.getInstance().navigation(
            KLineSettingsService::class.java
        )
    }

    /**
     * Observable.just evaluates its argument right away, so the service call runs when this method
     * is called, not on subscription.
     */
    fun changeSubChart(chart: EKlineSubChart, isOpen: Boolean) = Observable.just(
        settingsService?.changeKlineSubChart(chart, isOpen)
            ?: false
    )

    fun getChufuquanEnum() = settingsService?.chufuquanSettings ?: ChufuquanEnum.BEFORE

    fun getKLineSubChartSettings(): List<EKlineSubChart> {
        // Without a service, every sub-chart is reported as enabled.
        return settingsService?.klineSubChartSettings ?: EKlineSubChart.values().toMutableList()
    }

    fun avgLineEnable() = settingsService?.avgLineEnable() ?: false

    fun switchAvgLineOff(isOff: Boolean) {
        settingsService?.setAvgLineEnable(isOff)
    }

}
