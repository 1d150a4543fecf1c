/*
 * A card view that shows the user's bank card, favorites and coupon counts, plus a marker for new
 * favorites, and handles taps on those three rows. When it is built it adds its inflated layout,
 * listens for clicks on the rows, and observes four LiveData values of a MineViewModel taken from
 * the hosting context. It then asks that model to load the counts. Each click must pass an
 * anti-repeat check and a login check before it is routed by view id. The context must be both a
 * LifecycleOwner and a ViewModelStoreOwner, or the lazy casts throw on first use.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.tonghua.ETongHuaFlag
import com.calnetor.irr.rrp_api.fund.IFundTradeService
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.databinding.RfMineMineCardInfoBinding
import com.calnetor.rf_app_module_mine.mine.model.MineViewModel
import com.branenix.utils.click.AntiShake

/**
 * **des：** 我的银行卡、收藏、优惠券等信息卡片
 */
class MineCardInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val binding by lazy {
        RfMineMineCardInfoBinding.inflate(LayoutInflater.from(context)) }
    private val lifecycleOwner by lazy { context as LifecycleOwner }

    /**
     * Scoped to the context's ViewModelStore, so any other view in the same host that asks for
     * MineViewModel shares this instance and its counts.
     */
    private val model: MineViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(MineViewModel::class.java)
    }
    /**
     * Null when ARouter finds no provider; the bank row's safe calls then make a tap do nothing.
     */
    private val fundTradeService: IFundTradeService? by lazy {
        ARouter.getInstance().navigation(IFundTradeService::class.java)
    }


    init {
        addView(binding.root)
        binding.llBank.setOnClickListener(this)
        binding.llCollect.setOnClickListener(this)
        binding.llCoupon.setOnClickListener(this)
        model.bankCardCount.observe(lifecycleOwner, Observer {
            binding.tvBank.text = "${it}张"
        })
        model.collectCount.observe(lifecycleOwner, Observer {
            binding.tvCollect.text = "${it}条"
        })
        model.totalCouponCount.observe(lifecycleOwner, Observer {
            binding.tvCoupon.text = "${it}张"
        })
        model.hasNewCollect.observe(lifecycleOwner, Observer {
            binding.imgCollectNew.isVisible = it
        })
        // Runs once per view instance, after the observers are registered, so the loaded counts
        // flow into the text fields above.
        model.queryCardInfo()
    }

    override fun onClick(v: View?) {
        // A tap that the check rejects is dropped before the login check, so it also never reaches
        // the login route.
        if (AntiShake.check(v)) return

        if (!model.isLogin()) {
            // A signed-out user is sent to this route, and none of the three rows opens its own
            // page.
            ARouter.getInstance().build("/dycloud/mobile/input").navigation()
            return
        }

        when (v?.id) {
            R.id.ll_bank -> {
                // with a card already bound open the card list, otherwise start binding one
                if (model.bankCardCount.value ?: 0 > 0) {
                    fundTradeService?.goToPageByFlag(ETongHuaFlag.BANK_CARD.value, "")
                }
                else {
                    fundTradeService?.goToPageByFlag(ETongHuaFlag.BIND_BANK.value, "")
                }

            }
            R.id.ll_collect -> {
                ARouter.getInstance().build("/rf_mine/collection").navigation()
                // The new-favorite state is cleared after navigating, which hides imgCollectNew
                // through the hasNewCollect observer.
                model.clearCollect()
            }
            R.id.ll_coupon -> {
                // The coupon page is a web page: its URL is built from the configured web base URL
                // plus the coupon list path.
                model.setCouponSee()
                ARouter.getInstance().build(Uri.parse(CommonConfig.rfWebBaseUrl + "/coupon/list")).navigation()
            }
            else -> {}
        }
    }
}
