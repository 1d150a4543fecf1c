/*
 * Shows and edits the K-line indicator settings. On creation it gets the settings view model, sets
 * the moving-average switch and the seven sub-chart switches from the stored settings, and then
 * attaches listeners that send each change back to the view model. A sub-chart change goes through
 * an observable that runs on the io thread and delivers on the main thread. A false result or an
 * error shows a toast and flips the switch back. The average-line detail screen can only be opened
 * while its switch is on.
 */
package com.calnetor.rf_app_module_selffund.index.setting

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.base.BaseTitleActivity
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.iia.module_common.view.button.SwitchButton
import com.calnetor.iia.servicestock_api.setting.EKlineSubChart
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.setting.avg.AvgLineSettingsActivity

class KLineQuotaSettingsActivity : BaseTitleActivity() {
    /**
     * Nullable, and every use goes through a safe call, so the settings calls do nothing until
     * onCreate has set it.
     */
    private var viewModel: KLineSettingsViewModel? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_self_index_kline_quata_settings_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view model and the views are set up.
        ARouter.getInstance().inject(this)
        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(KLineSettingsViewModel::class.java)
        initView()
    }

    private fun initView() {
        val avgLineButton = findViewById<SwitchButton>(R.id.sbAvgLine)
        avgLineButton.isChecked = viewModel?.avgLineEnable() ?: false
        //副图
        val volumeButton = findViewById<SwitchButton>(R.id.sbVolume)
        val turnoverButton = findViewById<SwitchButton>(R.id.sbTurnover)
        val macdButton = findViewById<SwitchButton>(R.id.sbMACD)
        val kdjButton = findViewById<SwitchButton>(R.id.sbKDJ)
        val bollButton = findViewById<SwitchButton>(R.id.sbBOLL)
        val rsiButton = findViewById<SwitchButton>(R.id.sbRsi)
        val biasButton = findViewById<SwitchButton>(R.id.sbBias)

        // A missing view model or a null list both become an empty list, which leaves every
        // sub-chart switch unchecked.
        val kLineSubChartSettings: List<EKlineSubChart> = viewModel?.getKLineSubChartSettings()?.orEmpty() ?: emptyList()
        // Each enum value with a switch sets that switch to whether the value is in the stored
        // list. Any other value falls into the empty else branch and is ignored.
        EKlineSubChart.values().forEach { chart ->
            when (chart) {
                EKlineSubChart.VOLUME -> {
                    volumeButton.isChecked = kLineSubChartSettings.contains(chart)
                }
                EKlineSubChart.VALUE -> {
                    turnoverButton.isChecked = kLineSubChartSettings.contains(chart)
                }
                EKlineSubChart.MACD -> {
                    macdButton.isChecked = kLineSubChartSettings.contains(chart)
                }
                EKlineSubChart.KDJ -> {
                    kdjButton.isChecked = kLineSubChartSettings.contains(chart)
                }
                EKlineSubChart.BOLL -> {
                    bollButton.isChecked = kLineSubChartSettings.contains(chart)
                }
                EKlineSubChart.RSI -> {
                    rsiButton.isChecked = kLineSubChartSettings.contains(chart)
                }
                EKlineSubChart.BIAS -> {
                    biasButton.isChecked = kLineSubChartSettings.contains(chart)
                }
                else -> {
                }
            }
        }

        // When the average-line switch is off, this opens a dialog instead of the detail screen.
        // Choosing the positive button turns the switch on, which fires the listener below, so the
        // view model is told as well.
        findViewById<View>(R.id.ivAvgLineSettings).setOnClickListener {
            if (avgLineButton.isChecked) {
                startActivity(Intent(baseContext, AvgLineSettingsActivity::class.java))
            } else {
                AlertDialog.Builder(this).setMessage("需要先打开均线设置开关，是否立即打开？")
                    .setPositiveButton("打开") { _, _ ->
                        avgLineButton.isChecked = true
                    }.setNegativeButton("关闭", null).show()
            }
        }
        // Listeners are attached only after the initial states are set above, so restoring those
        // states does not go through these callbacks.
        avgLineButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel?.switchAvgLineOff(isChecked)
        }
        // The turnover switch maps to EKlineSubChart.VALUE. Every other switch maps to the enum of
        // the same name.
        volumeButton.setOnCheckedChangeListener { b, isChecked -> setSubChartSetting(b, EKlineSubChart.VOLUME, isChecked) }
        turnoverButton.setOnCheckedChangeListener { b, isChecked -> setSubChartSetting(b, EKlineSubChart.VALUE, isChecked) }
        macdButton.setOnCheckedChangeListener { b, isChecked -> setSubChartSetting(b, EKlineSubChart.MACD, isChecked) }
        kdjButton.setOnCheckedChangeListener { b, isChecked -> setSubChartSetting(b, EKlineSubChart.KDJ, isChecked) }
        bollButton.setOnCheckedChangeListener { b, isChecked -> setSubChartSetting(b, EKlineSubChart.BOLL, isChecked) }
        rsiButton.setOnCheckedChangeListener { b, isChecked -> setSubChartSetting(b, EKlineSubChart.RSI, isChecked) }
        biasButton.setOnCheckedChangeListener { b, isChecked -> setSubChartSetting(b, EKlineSubChart.BIAS, isChecked) }
    }

    /**
     * Takes the switch itself so it can be reverted if the view model rejects the change.
     */
    private fun setSubChartSetting(button: android.widget.CompoundButton, chart: EKlineSubChart, isChecked: Boolean) {
        viewModel?.changeSubChart(chart, isChecked)?.compose(RxJavaUtils.observableIoToMain())?.subscribe(object : NextErrorObserver<Boolean>() {
            override fun onNext(success: Boolean) {
                if (!success) {
                    // The toast text asks the user to keep at least one option selected.
                    DyToast.toast("至少保持一个选项")
                    // Sets the switch back to the state it had before the tap.
                    button.isChecked = !isChecked
                }
            }

            override fun onError(e: Throwable) {
                // An error is handled the same way as a rejected change: toast, then revert.
                onNext(false)
            }
        })
    }
}
