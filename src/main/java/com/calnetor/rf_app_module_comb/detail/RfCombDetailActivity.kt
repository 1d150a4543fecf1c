/*
 * Shows a portfolio detail page as a web view, with a native bottom bar for the watchlist toggle
 * and for buying or booking a reservation. onCreate injects combCode, builds the page URL from it,
 * creates the view model, binds the views and then wires the click handlers. Each onResume
 * refreshes the bottom bar: the view model reports watchlist membership, and a trade-permission
 * request caches its result in combTradeInfo and sets the buy button's selected state. The click
 * handlers later read that cached info, the button's selected state and its current label.
 */
package com.calnetor.rf_app_module_comb.detail

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.net.bean.RfCombAllowTradeBean
import com.calnetor.irobot.common.tonghua.service.TongHuaTradeManager
import com.calnetor.irr.rrp_api.fund.IFundTradeService
import com.calnetor.rf_app_module_comb.R
import com.calnetor.rf_app_module_comb.combDetailExposure
import com.calnetor.rf_app_module_comb.onBuyCombTrack
import com.calnetor.rf_app_module_comb.onCombSelfFundTrack
import com.calnetor.rf_app_module_comb.trackLoginInSource
import com.jakewharton.rxbinding2.view.RxView
import com.branenix.utils.StatusBarUtil

@Route(path = "/comb/info")
class RfCombDetailActivity : DefaultX5WebViewActivity() {

    var viewModel: RfCombDetailViewModel? = null
    private var rfDetailAdd: LinearLayout? = null
    var rfDetailText: TextView? = null
        private set
    var rfDetailImage: ImageView? = null
        private set
    var rfTvBuy: TextView? = null
        private set
    /**
     * Latest trade-permission result from refreshBottomUI; it stays null until the first
     * successful response, and while it is null buy clicks do nothing.
     */
    private var combTradeInfo: RfCombAllowTradeBean? = null
    override fun getContentLayoutRes() = R.layout.rf_app_comb_detail_activity

    /**
     * Filled by ARouter.inject in onCreate; until then it is empty, and so is the page URL built
     * from it.
     */
    @JvmField
    @Autowired
    var combCode: String = ""

    /**
     * Resolved on first use, from a buy click; if navigation returns null, the goToCombPage call
     * is skipped.
     */
    private val tradeService: IFundTradeService? by lazy {
        ARouter.getInstance().navigation(IFundTradeService::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the URL is built on the next line, or combCode would still be empty
        // there.
        ARouter.getInstance().inject(this)
        // Written before super.onCreate so the "url" extra is already in the intent when the base
        // activity's onCreate runs.
        intent.putExtra("url", "${CommonConfig.getRfWebBaseUrl()}/comb/info?combCode=${combCode}&hideNavBar=1")
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(RfCombDetailViewModel::class.java)
        // initView must run before onClickView, which dereferences rfTvBuy and rfDetailAdd with
        // !!.
        initView()
        onClickView()
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun initView() {
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        rfDetailAdd = findViewById(R.id.rf_comb_detail_add)
        rfDetailText = findViewById(R.id.rf_comb_detail_add_text)
        rfDetailImage = findViewById(R.id.rf_comb_detail_add_image)
        rfTvBuy = findViewById(R.id.rf_comb_tv_buy)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so watchlist and trade state changed elsewhere show
        // up here.
        refreshBottomUI()
    }

    fun refreshBottomUI() {
        viewModel?.isSelfComb(combCode) {
            rfDetailText?.text = if (it) "删自选" else "加自选"
            rfDetailText?.isSelected = it
            rfDetailImage?.isSelected = it
        }

        TongHuaTradeManager.getCombAllowTrade(combCode).compose(RxJavaUtils.observableIoToMain()).subscribe(object : NextErrorObserver<RfCombAllowTradeBean>() {
            override fun onError(e: Throwable) {
                // A failed request leaves the button unselected, and combTradeInfo keeps its
                // previous value.
                rfTvBuy?.isSelected = false
            }

            override fun onNext(it: RfCombAllowTradeBean) {
                // Only status "00" selects the button, and a click acts only on a selected button.
                rfTvBuy?.isSelected = it.status == "00"
                combTradeInfo = it
                findViewById<TextView?>(R.id.tv_comb_remarks)?.text = it.remarks ?: ""
                findViewById<View?>(R.id.ll_comb_remarks_container)?.visibility =
                        if (it.remarks.isNullOrEmpty()) View.GONE else View.VISIBLE
                // With status "00", a logged-in user, an advanced product and purchase status
                // NOT_ALLOW_PURCHASE, the remark text is replaced and shown, and the button
                // becomes a reservation action. The label is the booked text at alpha 50 if the
                // view model already holds a reservation for combCode, otherwise the reservation
                // label.
                if (it.status == "00" && User.isLogin() && it.isAdvancedProd == true && (it.purChaseStatus == "NOT_ALLOW_PURCHASE")) {
                    findViewById<TextView>(R.id.tv_comb_remarks).text = "已售罄"
                    findViewById<View?>(R.id.ll_comb_remarks_container)?.visibility = View.VISIBLE
                    if (viewModel?.isSpecialOrdered(combCode) == true) {
                        rfTvBuy?.text = "已预约"
                        rfTvBuy?.background?.alpha = 50
                    } else {
                        rfTvBuy?.text = "开售预约"
                    }
                }
            }
        })
    }

    override fun createJsCallBack(): BaseX5WebView.IJsCallBack {
        return object : X5MRoboJsCallBack(this.statusWebView!!) {
            override fun onPageFinished(url: String?) {
                super.onPageFinished(url)
                // Called once the page load finishes, so the nav bar and padding fit the loaded
                // content.
                refreshNavBar()
                setWebSafePadding()
            }

            override fun onJsCall(funName: String, dataJson: String?, callBackFun: String?) {
                super.onJsCall(funName, dataJson, callBackFun)
                // The page's own "pageFinished" JS call fires the exposure event with the share
                // title the page supplied.
                if (funName == "pageFinished") {
                    combDetailExposure(combCode, jsNativeCallBack?.shareTitle)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun onClickView() {
        // A NullPointerException from a missing view is caught and printed, and any handler not
        // yet subscribed is then left unbound.
        try {
            RxView.clicks(rfTvBuy!!).subscribe {
                // Login is only tracked here and does not block the action that follows.
                if (!User.isLogin()) trackLoginInSource("buy_button_comb")
                val isSelected = rfTvBuy!!.isSelected
                if (isSelected && combTradeInfo != null) {
                    // The action depends on the button's current text. The follow label opens the
                    // trade page with prodCode, or "" if absent. The reservation label records the
                    // reservation in the view model, then shows the dialog and greys the button.
                    // Any other text does nothing.
                    if (rfTvBuy?.text == "一键跟投") {
                        tradeService?.goToCombPage(this, combTradeInfo?.prodCode ?: "")
                        onBuyCombTrack(combCode, jsNativeCallBack?.shareTitle)
                    } else if (rfTvBuy?.text == "开售预约") {
                        viewModel?.setSpecialOrder(combCode)
                        showOrderDialog()
                        rfTvBuy?.text = "已预约"
                        rfTvBuy?.background?.alpha = 50
                    }
                }
            }
            RxView.clicks(rfDetailAdd!!).subscribe {
                if (!User.isLogin()) trackLoginInSource("favorite_button_comb")
                // Membership is queried again instead of relying on the label, so the toggle
                // follows the view model's current state.
                viewModel?.isSelfComb(combCode) {
                    onCombSelfFundTrack(combCode, jsNativeCallBack?.shareTitle)
                    if (it) {
                        viewModel?.removeComb(combCode) { success ->
                            val message = if (success) "已删除自选" else "删除自选失败"
                            // A failed removal only shows the failure toast and leaves the
                            // selected state unchanged.
                            if (success) {
                                rfDetailImage?.isSelected = false
                                rfDetailText?.text = "加自选"
                            }
                            DyToast.toast(message)
                        }
                    } else {
                        viewModel?.addComb(combCode) { success ->
                            if (success) {
                                DyToast.toast("已添加自选")
                                rfDetailImage?.isSelected = true
                                rfDetailText?.text = "删自选"
                            }else {
                                DyToast.toast("添加自选失败")
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showOrderDialog() {
        // The dialog has a transparent window background and ignores outside touches; its OK
        // button dismisses it.
        val dialog = Dialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_privileged_order_dialog, null)
        val okTv = view.findViewById<TextView?>(R.id.privileged_order_ok)
        okTv?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        dialog.show()
    }
}
