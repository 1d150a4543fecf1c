/*
 * Shows the industry value-for-money screen at the /industry/degrees route. A DegreesNewModel
 * holds the data, and DegreesNewWrapper plus this activity's LiveData observers render it.
 * Creation runs in a fixed order: bind the wrapper, ask the model to refresh, then register
 * observers and click handlers. Scroll offsets go to the model, whose isWhiteTitle value switches
 * the toolbar between a white and a transparent style and sets the status bar icons. The share
 * button hands the model's current list to the /industry/share screen as a parcelable list.
 */
package com.calnetor.rf_app_module_fund.degrees

import android.graphics.Color
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.irobot.common.chart.bar.RobotGroupBarChartController
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.rf_app_module_fund.CombTrackUtils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.common.bean.DegreesNewBean
import com.calnetor.rf_app_module_fund.databinding.RfFundDegreesNewActivityBinding
import com.calnetor.rf_app_module_fund.degrees.model.DegreesNewModel
import com.calnetor.rf_app_module_fund.degrees.wrapper.DegreesNewWrapper

@Route(path = "/industry/degrees")
class DegreesNewActivity : BaseActivity() {

    /**
     * Lazy, so the layout is inflated on first use inside onCreate, before setContentView needs
     * the root.
     */
    private val binding by lazy { RfFundDegreesNewActivityBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity through ViewModelProvider(this), so the model and its LiveData
     * outlive configuration changes.
     */
    private val mode by lazy { ViewModelProvider(this).get(DegreesNewModel::class.java) }
    private var chartController: RobotGroupBarChartController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtil.setTranslucentStatusBar(this)
        CombTrackUtils.fundDegreesExposure()
        initView()
        initDate()
        initListener()
    }

    private fun initView() {
        DegreesNewWrapper(context = this, rootView = binding.root, viewModel = mode)
    }

    private fun initDate() {
        mode.onRefresh()
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the status bar icon mode when the screen becomes visible again; before
        // isWhiteTitle has a value, null is treated as false.
        StatusBarUtil.setStatusBarDarkMode(this, mode.isWhiteTitle.value ?: false)
    }

    private fun initListener() {
        mode.topTime.observe(this) {
            binding.tvTime.text = it
        }

        mode.isWhiteTitle.observe(this) {
            if (it) {
                binding.rootTool.setBackgroundColor(Color.WHITE)
                binding.imageBackTool.setImageResource(R.drawable.rf_app_title_back)
                binding.imageShare.setImageResource(R.drawable.rf_app_common_share_black)
                binding.tvTitleTool.text = "行业性价比"
            } else {
                binding.imageShare.setImageResource(R.drawable.rf_app_common_share_white)
                binding.imageBackTool.setImageResource(R.drawable.common_theme_ic_nav_back)
                binding.rootTool.setBackgroundColor(Color.TRANSPARENT)
                binding.tvTitleTool.text = ""
            }
            StatusBarUtil.setStatusBarDarkMode(this, it)
        }

        // chartController is still null at this point but is created at the end of initListener.
        // LiveData delivers only to started observers, so onCreate has finished before the first
        // value arrives.
        mode.chartData.observe(this) {
            chartController?.setData(it)
            chartController?.refresh()
        }

        binding.layerHistory.setOnClickListener {
            ARouter.getInstance().build("/industry/history").navigation()
        }

        binding.tvMore.setOnClickListener {
            startARouter("${CommonConfig.rfWebBaseUrl}/industry-details/more?hideNavBar=1")
        }

        binding.imageShare.setOnClickListener {
            val shareList = ArrayList<DegreesNewBean>()
            // A null model list is sent as an empty list. The copy into an ArrayList is needed
            // because withParcelableArrayList takes an ArrayList.
            shareList.addAll(mode.list ?: arrayListOf())
            ARouter.getInstance()
                    .build("/industry/share")
                    .withParcelableArrayList(DegreesShareActivity.key, shareList)
                    .navigation()
        }

        binding.imageBackTool.setOnClickListener {
            finish()
        }

        // Only the vertical offset scrollY is passed on to the model.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            mode.onScrollChange(scrollY)
        })

        chartController = RobotGroupBarChartController(binding.chat)
    }
}
