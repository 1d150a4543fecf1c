/*
 * Lists raise-rate coupon products and shows how many coupons the user has received, with all data
 * coming from RfCouponListViewModel through LiveData observers. onCreate wires the observers and
 * loads the list once, while onResume reloads the received count on every return to the screen.
 * Scrolling feeds scrollY into the view model, which publishes toolBarRatio. initTitle uses that
 * ratio to switch the status bar, title background, title text and back icon between a transparent
 * and a white bar. Tapping a product opens its fund detail page by fundCode.
 */
package com.calnetor.rfactivity.coupon

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aries.ui.util.StatusBarUtil
import com.calnetor.common_utils.view.statusbar.StatusBarUtils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rfactivity.R
import com.calnetor.rfactivity.common.bean.FixIncomeRecItem
import com.calnetor.rfactivity.databinding.RfAppCouponListActivityBinding

@Route(path = "/raiserate/list")
class CouponListActivity : BaseRfActivity() {
    /**
     * Lazy so the binding is inflated only on first access, which happens in onCreate.
     */
    private val binding by lazy {
        RfAppCouponListActivityBinding.inflate(layoutInflater)
    }
    private var couponList: RecyclerView? = null
    private var statusView: RfStatusView? = null
    private var couponAdapter: CouponListAdapter? = null
    private var viewModel: RfCouponListViewModel? = null
    /**
     * Records whether the title bar is currently in its white, collapsed style, so the style is
     * switched only when the ratio crosses 0.5.
     */
    private var marketViewCollapse = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.translucentStatusBar(this, true)
        initView()
        binding.sfNewsTitleBar.setOnLeftTextClickListener {
            finish()
        }
        couponList = binding.couponRecyclerview
        // The view model is created after initView, which is fine because initView only posts
        // setMaxDistance and that posted block runs after onCreate returns.
        viewModel = ViewModelProvider(this).get(RfCouponListViewModel::class.java)
        initTitle()
        viewModel?.couponListData?.observe(this) {
            couponList?.visibility = View.VISIBLE
            statusView?.hideLoading()
            refreshUI(it)
        }
        viewModel?.fail?.observe(this) {
            statusView?.onNetFail(it)
        }
        viewModel?.couponInfoData?.observe(this) {
            if (it != null) {
                // A null receivedNum shows as 0. For example, 12 gives "  已获得 12 张加息券" with red
                // covering indices 6 to 8.
                val num = (it.receivedNum ?: 0).toString()
                val tag = "  已获得 $num 张加息券"
                val spannableString = SpannableString(tag)
                // Highlight only the count, which starts after the 6-char prefix
                spannableString.setSpan(
                    ForegroundColorSpan(Color.RED), 6, num.length + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.couponNum.text = spannableString
            }
        }
        viewModel?.refreshCouponListData()
    }

    /**
     * Refreshing here keeps the received count current after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.refreshCouponInfo()
    }

    private fun initView() {
        // Posted because couponNum's top is only known after layout; that top becomes the scroll
        // distance the view model scales against.
        binding.couponNum.post {
            viewModel?.setMaxDistance(binding.couponNum.top)
        }
        binding.ftIvTopRight.setOnClickListener {
            val tag = "/activity/rules?activity=rateV2"
            startARouter(CommonConfig.rfWebBaseUrl + tag)
        }
    }

    private fun initTitle() {
        statusView = binding.couponListStatusView
        // Retry from the status view shows loading again and refetches only the product list.
        statusView?.setRefreshStatusListener {
            statusView?.showLoading()
            viewModel?.refreshCouponListData()
        }

        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            viewModel?.onScrollChange(scrollY)
        }
        viewModel?.toolBarRatio?.observe(this) {
            // Ratios above 0.5 switch to dark status-bar text and the white title style.
            val needBlackText = it > 0.5f
            if (needBlackText) {
                StatusBarUtil.setStatusBarLightMode(this)
            } else {
                StatusBarUtil.setStatusBarDarkMode(this)
            }
            // For example, going from 0.4 to 0.6 sets the white background and title once, 0.6 to
            // 0.8 changes nothing, and dropping to 0.3 restores transparency.
            if (marketViewCollapse) {
                if (!needBlackText) {
                    marketViewCollapse = false
                    binding.sfNewsTitleBar.setBackgroundColor(Color.TRANSPARENT)
                    binding.sfNewsTitleBar.setTitleMainText("")
                }
            } else if (needBlackText) {
                marketViewCollapse = true
                binding.sfNewsTitleBar.setBackgroundColor(Color.WHITE)
                binding.sfNewsTitleBar.setTitleMainText("加息补贴享好礼")
            }
            binding.sfNewsTitleBar.setLeftTextDrawable(
                if (needBlackText) R.drawable.rf_common_title_back else R.drawable.common_ic_white_back
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshUI(data: List<FixIncomeRecItem>) {
        // The adapter and layout manager are created on the first result only; later results
        // replace the adapter's list and redraw everything.
        if (couponAdapter == null) {
            couponAdapter = CouponListAdapter(this, data)
            couponList?.adapter = couponAdapter
            couponList?.layoutManager = LinearLayoutManager(this)
        } else {
            couponAdapter?.dataList = data
            couponAdapter?.notifyDataSetChanged()
        }
        // The listener is re-set on each refresh so position i indexes into the list from that
        // refresh.
        couponAdapter?.setOnItemClickListener { _: View?, i: Int ->
            ARouter.getInstance()
                .build("/rf_fund/detail")
                .withString("fundCode", data[i].fundCode)
                .navigation()
        }
    }
}
