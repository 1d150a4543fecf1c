/*
 * Shows a combination's detail page as a web page whose URL is built from the injected combCode,
 * with a native bottom bar for adding it to favourites and buying it. The activity builds the URL
 * before the base class is created. On every resume the view model reports the favourite state,
 * and a trade-status query sets the buy button's selected state, stores the returned bean and
 * fills the remarks row. Click handlers, registered once in onCreate, read that stored bean and
 * the button's current text and selected state to decide between opening the buy page and booking
 * a reservation.
 */
package com.calnetor.rf_app_module_fund.detail.comb

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import com.calnetor.irobot.common.fundtrade.tonghua.service.TongHuaTradeManager
import com.calnetor.irobot.common.net.bean.RfCombAllowTradeBean
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.irobot.common.widget.dialog.CalnetorNewDialog
import com.calnetor.rf_app_module_fund.CombTrackUtils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.common_utils.toast.DyToast
import com.jakewharton.rxbinding2.view.RxView

@Route(path = "/comb/info")
class RfCombDetailActivity : DefaultX5WebViewActivity() {
    /**
     * Filled by ARouter.inject from the navigation extras. If the caller passes no value it stays
     * empty, and the URL and all view-model calls get an empty code.
     */
    @Autowired
    @JvmField
    var combCode = ""
    var rfDetailText: TextView? = null
        private set
    private var rfDetailAdd: LinearLayout? = null
    var rfDetailImage: ImageView? = null
        private set
    var rfTvBuy: TextView? = null
        private set
    private var viewModel: RfCombDetailViewModel? = null
    /**
     * Holds the latest successful trade-status result. It stays null until the first query
     * succeeds, and buy clicks do nothing while it is null.
     */
    private var combTradeInfo: RfCombAllowTradeBean? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_comb_detail_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before the URL is built, because combCode is only injected here.
        ARouter.getInstance().inject(this)
        // The url extra is written before super.onCreate so the base web activity finds it when it
        // loads the page. hideNavBar=1 is passed in the query alongside the code.
        intent.putExtra("url", CommonConfig.getRfWebBaseUrl() + "/comb/info?combCode=$combCode&hideNavBar=1")
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(RfCombDetailViewModel::class.java)
        // initView must run before onClickView, which dereferences rfTvBuy and rfDetailAdd with
        // !!. If a view were missing, the exception would be caught and no click handlers would be
        // registered.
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
        // The bar is rebuilt on every resume, not once, so favourite and trade state are re-read
        // after the user returns from another screen.
        refreshBottomUI()
    }

    private fun refreshBottomUI() {
        viewModel?.isSelfComb(combCode) {
            rfDetailText?.text = if (it) "删自选" else "加自选"
            rfDetailText?.isSelected = it
            rfDetailImage?.isSelected = it
        }
        // 查询组合是否可交易
        TongHuaTradeManager.getCombAllowTrade(combCode)
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(object : NextErrorObserver<RfCombAllowTradeBean>() {
                    override fun onNext(it: RfCombAllowTradeBean) {
                        // Only status "00" marks the button as selected, and that selected state
                        // is what lets buy clicks act.
                        rfTvBuy?.isSelected = "00" == it.status
                        combTradeInfo = it
                        findViewById<TextView>(R.id.tv_comb_remarks)?.text = it.remarks ?: ""
                        // The remarks row is hidden when remarks are null or empty, and shown
                        // otherwise.
                        findViewById<View>(R.id.ll_comb_remarks_container)?.visibility = if (it.remarks.isNullOrEmpty()) View.GONE else View.VISIBLE
                        if ("00" == it.status) {
                            // The sold-out and reservation variant applies only to logged-in users
                            // on a tradable status; everyone else keeps the button text from the
                            // layout.
                            if (User.isLogin()) {
                                // 高端产品（is_advanced_prod），status=00（可交易），唯一可交易的状态
                                // 并且purchaseStatus=NOT_ALLOW_PURCHASE（禁止申购）
                                if (it.isAdvancedProd == true && it.purChaseStatus == "NOT_ALLOW_PURCHASE") {
                                    // 显示已售罄
                                    findViewById<TextView>(R.id.tv_comb_remarks).text = "已售罄"
                                    // The container is forced visible here even when remarks were
                                    // empty, because the sold-out text has just been written into
                                    // it.
                                    findViewById<View>(R.id.ll_comb_remarks_container)?.visibility = View.VISIBLE

                                    if (viewModel?.isSpecialOrdered(combCode) == true) {
                                        // 按钮显示「已预约」，背景变淡
                                        rfTvBuy?.text = "已预约"
                                        // With alpha 50 out of 255, the button background is drawn
                                        // at about a fifth of its opacity.
                                        rfTvBuy?.background?.alpha = 50
                                    } else {
                                        // 按钮显示「开售预约」
                                        rfTvBuy?.text = "开售预约"
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // An error only clears the selected state. Any combTradeInfo from an
                        // earlier resume is kept, but clicks are blocked by the unselected button.
                        rfTvBuy?.isSelected = false
                    }
                })
    }

    override fun createJsCallBack(): BaseX5WebView.IJsCallBack {
        // statusWebView must already be non-null when the base class asks for this callback, or
        // the !! throws.
        return object : X5MRoboJsCallBack(statusWebView!!) {

            override fun onPageFinished(url: String?) {
                super.onPageFinished(url)
                refreshNavBar()
                setWebSafePadding()
            }

            override fun onJsCall(callType: String, dataString: String?, backMethod: String?) {
                super.onJsCall(callType, dataString, backMethod)
                if (callType == "pageFinished")
                    // The share title may still be null at this point and is passed on as is.
                    CombTrackUtils.combDetailExposure(combCode, jsNativeCallBack?.shareTitle)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun onClickView() {
        try {
            RxView.clicks(rfTvBuy!!)
                    .subscribe {
                        // A logged-out user only records the login source here; the click still
                        // goes on to the checks below.
                        if (!User.isLogin()) {
                            CombTrackUtils.trackLoginInSource("buy_button_comb")
                        }
                        if (rfTvBuy?.isSelected!! && combTradeInfo != null) {
                            // The action is chosen by comparing the button text literally. Any
                            // other text, such as "已预约", makes the click do nothing.
                            if (rfTvBuy?.text == "一键跟投") {
                                // If the bean has no prodCode, an empty string is passed as the
                                // product code.
                                AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.BUY_FUND, "", combTradeInfo?.prodCode ?: "")
                                CombTrackUtils.onBuyCombTrack(combCode, jsNativeCallBack?.shareTitle)
                            } else if (rfTvBuy?.text == "开售预约") {
                                // The reservation is recorded in the view model first, and then
                                // the button is given the same look that refreshBottomUI shows for
                                // a reserved product.
                                viewModel?.setSpecialOrder(combCode)
                                CalnetorNewDialog(this@RfCombDetailActivity)
                                    .setTitle("预约成功")
                                    .setMsg("产品下次开售，我们会通过站内信和推送及时通知您")
                                    .setPositiveButton("知道了", null)
                                    .setCanceledOnTouchOutside(false)
                                    .show()
                                rfTvBuy?.text = "已预约"
                                rfTvBuy?.background?.alpha = 50
                            }
                        }
                    }

            RxView.clicks(rfDetailAdd!!)
                    .subscribe {
                        if (!User.isLogin()) {
                            CombTrackUtils.trackLoginInSource("favorite_button_comb")
                        }
                        // The favourite state is queried again at click time rather than read from
                        // the label, so a stale label cannot pick the wrong action.
                        viewModel?.isSelfComb(combCode) {
                            CombTrackUtils.onCombSelfFundTrack(combCode, jsNativeCallBack?.shareTitle)
                            if (it) {
                                // The label and icon change only on success, but a toast is shown
                                // either way.
                                viewModel?.removeComb(combCode) {
                                    if (it) {
                                        rfDetailImage?.isSelected = false
                                        rfDetailText?.text = "加自选"
                                    }
                                    DyToast.toast(if (it) "已删除自选" else "删除自选失败")
                                }
                            } else {
                                viewModel?.addComb(combCode) {
                                    DyToast.toast(if (it) "已添加自选" else "添加自选失败")
                                    if (it) {
                                        rfDetailImage?.isSelected = true
                                        rfDetailText?.text = "删自选"
                                    }
                                }
                            }
                        }
                    }
        } catch (e: Exception) {
            // This handles exceptions thrown while registering the handlers, such as a null view.
            // Errors raised inside the click lambdas are not caught here.
            e.printStackTrace()
        }
    }
}
