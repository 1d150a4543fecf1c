/*
 * Stateless function object that asks ARouter for the KLineSettingsService on every call and
 * returns it as a non-null value.
 */
package com.calnetor.rf_app_module_selffund.index.chart.common

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.servicestock_api.setting.KLineSettingsService

internal object KLineSettingsServiceLookup : () -> KLineSettingsService {
    override fun invoke(): KLineSettingsService = ARouter.getInstance().navigation(KLineSettingsService::class.java)
}
