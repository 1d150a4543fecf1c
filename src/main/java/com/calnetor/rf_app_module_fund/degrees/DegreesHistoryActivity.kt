/*
 * Shows the industry history screen, opened through the "/industry/history" route. onCreate sets
 * the layout and records an exposure event. It then wires the title bar's back button and hands
 * the root view and view model to a DegreesHistoryWrapper. The wrapper is built before query() is
 * called.
 */
package com.calnetor.rf_app_module_fund.degrees

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.rf_app_module_fund.CombTrackUtils
import com.calnetor.rf_app_module_fund.databinding.RfFundDegreesHsitoryActivityBinding
import com.calnetor.rf_app_module_fund.degrees.model.DegreesHistoryModel
import com.calnetor.rf_app_module_fund.degrees.wrapper.DegreesHistoryWrapper

@Route(path = "/industry/history")
class DegreesHistoryActivity : BaseActivity() {

    private val binding by lazy { RfFundDegreesHsitoryActivityBinding.inflate(layoutInflater)}
    private val mode by lazy { ViewModelProvider(this).get(DegreesHistoryModel::class.java) }

    lateinit var degreesHistoryWrapper: DegreesHistoryWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        CombTrackUtils.fundDegreesHistoryExposure()

        binding.commonTitleBar.setLeftButtonClickListener {
            finish()
        }

        degreesHistoryWrapper = DegreesHistoryWrapper(this, binding.root, mode)
        // Set right after construction and before the first query, so the wrapper has this offset
        // before data is requested.
        degreesHistoryWrapper.topDistance = 47.dp2px()
        mode.query()

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on creation, so dark status-bar mode is set again each
        // time the screen becomes visible.
        StatusBarUtil.setStatusBarDarkMode(this, true)
    }


}
