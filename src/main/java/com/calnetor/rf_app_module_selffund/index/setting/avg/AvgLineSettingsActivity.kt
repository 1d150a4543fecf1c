/*
 * Shows a settings screen with five moving-average line editors, each holding a minute value as
 * its progress and a checked flag. On creation, the view model's settings map, keyed by
 * AvgLineEnum name, is copied into the matching views. The title bar's right text resets both the
 * views and the stored settings. Every time the screen pauses, each view's current state is
 * written back through the view model and restore() is then called, so edits reach the settings
 * service whenever the screen leaves the foreground.
 */
package com.calnetor.rf_app_module_selffund.index.setting.avg

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.calnetor.iia.module_common.base.BaseTitleActivity
import com.calnetor.iia.servicestock_api.setting.AvgLineEnum
import com.calnetor.rf_app_module_selffund.R

class AvgLineSettingsActivity : BaseTitleActivity() {

    /**
     * Obtained in onCreate before init runs, so init can already read stored settings from it.
     */
    private var viewModel: AvgLineSettingsViewModel? = null

    /**
     * Bound in init to the layout ids settingsView01 to settingsView05, and paired with AVG_LINE_1
     * to AVG_LINE_5 in the same order both when loading and when saving.
     */
    private var settingsView01: AvgLineSettingsView? = null
    private var settingsView02: AvgLineSettingsView? = null
    private var settingsView03: AvgLineSettingsView? = null
    private var settingsView04: AvgLineSettingsView? = null
    private var settingsView05: AvgLineSettingsView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(AvgLineSettingsViewModel::class.java)
        init()
    }

    override fun getContentLayoutRes() = R.layout.rf_app_self_avg_line_settings_activity

    private fun init() {
        settingsView01 = findViewById(R.id.settingsView01)
        settingsView02 = findViewById(R.id.settingsView02)
        settingsView03 = findViewById(R.id.settingsView03)
        settingsView04 = findViewById(R.id.settingsView04)
        settingsView05 = findViewById(R.id.settingsView05)
        mTitleBar.setRightTextClickListener { onResetClicked() }
        viewModel?.let {
            // Entries are looked up by enum name, which matches the keys that putItemSettings
            // writes.
            val settings = it.getAvgLineSettings() ?: return@let
            for (itemSettings in AvgLineEnum.values()) {
                when (itemSettings) {
                    AvgLineEnum.AVG_LINE_1 -> {
                        // A missing entry skips to the next enum value and leaves that view in its
                        // layout state.
                        val info = settings[itemSettings.name] ?: continue
                        settingsView01?.setProgress(info.settingsMinute)
                        settingsView01?.isChecked = info.settingsOff
                    }
                    AvgLineEnum.AVG_LINE_2 -> {
                        val info = settings[itemSettings.name] ?: continue
                        settingsView02?.setProgress(info.settingsMinute)
                        settingsView02?.isChecked = info.settingsOff
                    }
                    AvgLineEnum.AVG_LINE_3 -> {
                        val info = settings[itemSettings.name] ?: continue
                        settingsView03?.setProgress(info.settingsMinute)
                        settingsView03?.isChecked = info.settingsOff
                    }
                    AvgLineEnum.AVG_LINE_4 -> {
                        val info = settings[itemSettings.name] ?: continue
                        settingsView04?.setProgress(info.settingsMinute)
                        settingsView04?.isChecked = info.settingsOff
                    }
                    AvgLineEnum.AVG_LINE_5 -> {
                        val info = settings[itemSettings.name] ?: continue
                        settingsView05?.setProgress(info.settingsMinute)
                        settingsView05?.isChecked = info.settingsOff
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The views are reset first and then the stored settings; the next onPause still writes the
     * views' states back over the service map.
     */
    private fun onResetClicked() {
        settingsView01?.reset()
        settingsView02?.reset()
        settingsView03?.reset()
        settingsView04?.reset()
        settingsView05?.reset()
        viewModel?.reset()
    }

    override fun onPause() {
        super.onPause()
        // A view that was not found is saved as unchecked with 0 minutes.
        viewModel?.putItemSettings(AvgLineEnum.AVG_LINE_1, settingsView01?.isChecked ?: false, settingsView01?.progress ?: 0)
        viewModel?.putItemSettings(AvgLineEnum.AVG_LINE_2, settingsView02?.isChecked ?: false, settingsView02?.progress ?: 0)
        viewModel?.putItemSettings(AvgLineEnum.AVG_LINE_3, settingsView03?.isChecked ?: false, settingsView03?.progress ?: 0)
        viewModel?.putItemSettings(AvgLineEnum.AVG_LINE_4, settingsView04?.isChecked ?: false, settingsView04?.progress ?: 0)
        viewModel?.putItemSettings(AvgLineEnum.AVG_LINE_5, settingsView05?.isChecked ?: false, settingsView05?.progress ?: 0)
        // Called only after all five puts, so it acts on the complete set of edited values.
        viewModel?.restore()
    }
}
