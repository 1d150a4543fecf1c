/*
 * Connects the settings screen to KLineSettingsService, which is located lazily through ARouter
 * and may be null. Reads, writes, reset and restore all go through that service.
 */
package com.calnetor.rf_app_module_selffund.index.setting.avg

import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.servicestock_api.setting.AvgLineEnum
import com.calnetor.iia.servicestock_api.setting.AvgLineSettingsInfo
import com.calnetor.iia.servicestock_api.setting.KLineSettingsService

class AvgLineSettingsViewModel : ViewModel() {
    private val kLineSettingsService:KLineSettingsService? by lazy {
        ARouter.getInstance().navigation(KLineSettingsService::class.java)
    }

    fun getAvgLineSettings(): Map<String, AvgLineSettingsInfo> {
        // When there is no service or no map, a fresh map of each enum's defaults is returned in
        // enum order. It is not stored, so later puts never reach it.
        return kLineSettingsService?.avgLineSettings ?: LinkedHashMap<String, AvgLineSettingsInfo>().apply {
            for (itemSettings in AvgLineEnum.values()) {
                put(itemSettings.name, AvgLineSettingsInfo(itemSettings.defaultOff, itemSettings.defaultMinute))
            }
        }
    }

    fun putItemSettings(enum: AvgLineEnum, isChecked: Boolean, minute: Int) {
        kLineSettingsService?.avgLineSettings?.put(enum.name, AvgLineSettingsInfo(isChecked, minute))
    }

    fun reset() {
        kLineSettingsService?.resetAvgLineSettings()
    }

    fun restore() {
        kLineSettingsService?.restoreAvgLineSettings()
    }
}
