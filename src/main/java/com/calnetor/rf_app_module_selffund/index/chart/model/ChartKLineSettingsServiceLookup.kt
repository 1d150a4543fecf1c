/*
 * Stateless function object that asks ARouter for the KLineSettingsService on every call and
 * returns it as a non-null value.
 */
package com.calnetor.rf_app_module_selffund.index.chart.model

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.servicestock_api.setting.KLineSettingsService

/**
 * K线设置信息
 */
internal object ChartKLineSettingsServiceLookup : Function0<KLineSettingsService> {
    override fun invoke(): KLineSettingsService {
        return ARouter.getInstance().navigation(KLineSettingsService::class.java)
    }
}
