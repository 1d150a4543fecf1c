/*
 * Shows a coupon-entry card whose content and visibility come from a SteadyCouponEnterViewModelV2
 * scoped to the hosting context. The card stays hidden until the data emits a bean with show ==
 * true; refreshUi then fills the texts and reveals it. A click reads the latest bean again and
 * routes to the coupon page with its couponId.
 */
package com.calnetor.rf_app_module_fund.steady.couponenterv2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.utils.urlRouterByPath
import com.calnetor.rf_app_module_fund.common.bean.SteadyCouponEnterBean
import com.calnetor.rf_app_module_fund.databinding.RfHomeSteadyCouponEnterCardV2Binding

/**
 * 稳步赢首页优惠券入口
 */
class SteadyCouponEnterCardV2(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding by lazy {
        RfHomeSteadyCouponEnterCardV2Binding.inflate(LayoutInflater.from(context))
    }

    private var viewModel: SteadyCouponEnterViewModelV2? = null

    init {
        addView(binding.root)
        visibility = View.GONE
        // Every card under the same store owner shares one view model. With any other context,
        // viewModel stays null, so the card never shows and clicks do nothing.
        if (context is ViewModelStoreOwner) {
            viewModel =
                ViewModelProvider(context).get(SteadyCouponEnterViewModelV2::class.java)?.also {
                    // The cast assumes the context is also a LifecycleOwner.
                    it.data.observe(context as LifecycleOwner) { dataBean ->
                        visibility = View.GONE
                        dataBean?.run {
                            if (show == true) {
                                refreshUi(this)
                            }
                        }
                    }
                }
        }
        setOnClickListener {
            RfLoginCallBack.setDialogLoginListener {
                //稳步赢自己的领券页面
                val bean = viewModel?.data?.value
                bean?.run {
                    if (show == true) {
                        urlRouterByPath("/activity/coupon/rate/M1?couponId=${couponId}&hideNavBar=1")
                    }
                }
            }
        }
    }

    private fun refreshUi(dataBean: SteadyCouponEnterBean) {
        // Null titles become empty text, and compact mode renders their HTML markup.
        binding.tvMainTitle.text = HtmlCompat.fromHtml(
            dataBean.mainTitle ?: "",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding.tvSubTitle.text = HtmlCompat.fromHtml(
            dataBean.subTitle ?: "",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding.tvBtnCollectCoupon.text = dataBean.buttonText
        visibility = View.VISIBLE

    }

}
