/*
 * A FrameLayout card that shows two fund slots, numbered 1 (gold) and 2 (income), from a
 * HomeGoldenIncomeViewModel shared through its hosting context. The context must be both a
 * ViewModelStoreOwner and a LifecycleOwner, or the casts throw ClassCastException. LiveData from
 * glidenConfig and incomeConfig fills each slot's text views. Detail clicks open "/rf_fund/detail"
 * with the slot's fund code. Flag clicks ask the ViewModel for a URL, which comes back through
 * jumpUrl and is opened by ARouter.
 */
package com.calnetor.rf_app_module_home.v2.goldincome

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.rf_app_module_home.databinding.RfAppHomeGoldenIncomeCardBinding
import com.calnetor.rf_app_module_home.v2.goldincome.model.HomeGoldenIncomeViewModel

class HomeGoldenIncomeCard(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Scoped to the context's ViewModelStore, so every card in the same host reads and writes the
     * same instance and LiveData.
     */
    private val viewModel: HomeGoldenIncomeViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[HomeGoldenIncomeViewModel::class.java]
    }

    private val binding: RfAppHomeGoldenIncomeCardBinding by lazy {
        // Inflated without a parent, so nothing shows until init attaches the root with addView.
        RfAppHomeGoldenIncomeCardBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(binding.root)
        // Each newly emitted jumpUrl is parsed as a Uri and opened through ARouter; a value already
        // held by the shared ViewModel when this card is created is not opened again.
        val staleJumpUrl = viewModel.jumpUrl.value
        // Only the first callback is compared with the stale value; a later emission of the same
        // URL still navigates.
        var skipStaleJump = staleJumpUrl != null
        viewModel.jumpUrl.observe(context as LifecycleOwner) {
            if (skipStaleJump) {
                skipStaleJump = false
                if (it == staleJumpUrl) return@observe
            }
            ARouter.getInstance().build(Uri.parse(it)).navigation()
        }
        viewModel.glidenConfig.observe(context) {
            // Shows the recommendation text when it is present; if it is null or empty, the fund
            // name is shown instead.
            binding.tvGlodDes.text = if (it.recommendedReason.isNullOrEmpty()) it.fundName else it.recommendedReason
            binding.tvGlodGains.text = it.returnStr
            binding.tvGlodenGainsDes.text = it.gainsDes
        }

        viewModel.incomeConfig.observe(context) {
            binding.tvIncomeDes.text = if (it.recommendedReason.isNullOrEmpty()) it.fundName else it.recommendedReason
            binding.tvIncomeGains.text = it.returnStr
            binding.tvIncomeGainsDes.text = it.gainsDes
        }
        // Reads the fund code at click time, so it reflects the latest config the ViewModel holds
        // for slot 1.
        binding.viewGlodenDetail.setOnClickListener {
            ARouter.getInstance()
                .build("/rf_fund/detail")
                .withString("fundCode", viewModel.getFunCode(1))
                .navigation()
        }
        binding.viewIncomeDetail.setOnClickListener {
            ARouter.getInstance()
                .build("/rf_fund/detail")
                .withString("fundCode", viewModel.getFunCode(2))
                .navigation()
        }
        // Does not navigate directly; any resulting URL is opened by the jumpUrl observer above.
        binding.viewGlodenFlag.setOnClickListener {
            viewModel.queryJumpRouter(1)
        }
        binding.viewIncomeFlag.setOnClickListener {
            viewModel.queryJumpRouter(2)
        }
    }

}
