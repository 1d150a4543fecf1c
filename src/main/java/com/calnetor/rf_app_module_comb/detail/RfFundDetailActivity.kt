/*
 * Shows a fund's detail page in a web view whose URL is built from the injected fundCode, with a
 * native bottom bar beneath it for buying, adding to the watchlist, finding similar funds and
 * subscribing to listing reminders. onCreate injects fundCode and puts the URL into the intent
 * before super.onCreate runs. It then creates the view model, binds the views and observers, and
 * requests trade info. The view model's fundInfoData and fundSubscribeData LiveData decide which
 * bottom-bar views appear and what they say, and onResume refreshes the watchlist and subscription
 * state each time the page comes back.
 */
package com.calnetor.rf_app_module_comb.detail

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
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
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.irobot.common.tonghua.service.TongHuaTradeManager
import com.calnetor.rf_app_module_comb.R
import com.calnetor.rf_app_module_comb.fundDetailExposure
import com.calnetor.rf_app_module_comb.onBuyFundTrack
import com.calnetor.rf_app_module_comb.trackLoginInSource
import com.jakewharton.rxbinding2.view.RxView
import com.branenix.utils.StatusBarUtil
import com.branenix.widget.DividerLine
import io.reactivex.functions.Consumer
import org.json.JSONException

/**
 * 基金详情页
 */
@Route(path = "/rf_fund/detail")
class RfFundDetailActivity : DefaultX5WebViewActivity() {
    /**
     * Filled during ARouter injection in onCreate from the "fundCode" extra; if the extra is
     * missing it keeps its current value, which then goes into the URL as is.
     */
    @Autowired
    @JvmField
    var fundCode = ""
    /**
     * Created in onCreate before initView, because the observers and clicks set up there go
     * through safe calls and would be skipped without error if it were still null.
     */
    internal var viewModel: RfFundDetailViewModel? = null
    private var fundBottomLayout: LinearLayout? = null
    private var purchaseDescribe: TextView? = null
    private var abLine: DividerLine? = null
    /**
     * Watchlist toggle; its text and selected state are set from the isSelfFund callback in
     * onResume.
     */
    internal var rfDetailAdd: TextView? = null
    private var baLine: DividerLine? = null
    private var rfTvBuy: TextView? = null
    private var findSimilarFund: TextView? = null
    private var subscribeShelfTips: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // For fundCode 000001 the result is rfWebBaseUrl +
        // "/fund/info?fundCode=000001&hideNavBar=1".
        val url = CommonConfig.rfWebBaseUrl + "/fund/info?fundCode=" + fundCode + "&hideNavBar=1"
        intent.putExtra("url", url)
        // Injection and the "url" extra must both come before this call so the base activity
        // starts with the intent already holding the URL.
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(RfFundDetailViewModel::class.java)
        initView()
        onClickView()
        // The result arrives through fundInfoData, whose observer in initView lays out the bottom
        // bar.
        viewModel?.getFundTradeInfo(fundCode)
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_fund_detail_activity
    }

    override fun createJsCallBack(): BaseX5WebView.IJsCallBack {
        // Throws if statusWebView is still null when the callback is created.
        return object : X5MRoboJsCallBack(statusWebView!!) {
            override fun onPageFinished(s: String?) {
                super.onPageFinished(s)
                refreshNavBar()
                setWebSafePadding()
            }

            override fun onJsCall(callType: String, jsonData: String?, callbackName: String?) {
                super.onJsCall(callType, jsonData, callbackName)
                // Exposure is tracked only for the "pageFinished" JS call, passing the page's
                // shareTitle, which may be null.
                if ("pageFinished" == callType) {
                    fundDetailExposure(fundCode, jsNativeCallBack?.shareTitle)
                }
            }
        }
    }

    private fun initView() {
        //设置状态栏深色模式
        StatusBarUtil.setStatusBarDarkMode(this, true)
        fundBottomLayout = findViewById(R.id.rf_fund_ll_bottom)
        purchaseDescribe = findViewById(R.id.purchase_describe)
        abLine = findViewById(R.id.ab_line)
        rfDetailAdd = findViewById(R.id.rf_fund_detail_add)
        baLine = findViewById(R.id.ba_line)
        rfTvBuy = findViewById(R.id.rf_fund_tv_buy)
        findSimilarFund = findViewById(R.id.find_similar_fund)
        subscribeShelfTips = findViewById(R.id.subscribe_shelf_tips)
        // Cases: allowTrade shows buy as selected and hides similar-fund and subscribe; a
        // non-tradable fund with remarks shows both of those and hides buy; a non-tradable fund
        // without remarks, or a null bean, shows buy unselected so its clicks do nothing.
        viewModel?.fundInfoData?.observe(this
        ) { bean ->
            if (bean != null) {
                if (bean.allowTrade) {
                    rfDetailAdd?.visibility = View.VISIBLE
                    rfTvBuy?.visibility = View.VISIBLE
                    rfTvBuy?.isSelected = true
                    baLine?.visibility = View.GONE
                    findSimilarFund?.visibility = View.GONE
                    subscribeShelfTips?.visibility = View.GONE
                    // When remarks is non-null, it is shown together with the divider above it;
                    // otherwise both are hidden.
                    if (bean.remarks != null) {
                        purchaseDescribe?.visibility = View.VISIBLE
                        purchaseDescribe?.text = bean.remarks
                        abLine?.visibility = View.VISIBLE
                    } else {
                        purchaseDescribe?.visibility = View.GONE
                        abLine?.visibility = View.GONE
                    }
                } else {
                    // Deselecting buy is what disables it, since the click consumer in onClickView
                    // acts only when buy is selected.
                    rfTvBuy?.setSelected(false)
                    if (bean.remarks != null) {
                        purchaseDescribe?.visibility = View.VISIBLE
                        purchaseDescribe?.text = bean.remarks
                        abLine?.visibility = View.VISIBLE
                        // Exact text match ("fund terminated, cannot be traded"): only this remark
                        // also hides the watchlist button, because a terminated fund is not
                        // offered for watching.
                        if (("基金已终止，不可交易") == bean.remarks){
                            rfDetailAdd?.visibility = View.GONE
                            rfTvBuy?.visibility = View.GONE
                            baLine?.visibility = View.GONE
                            findSimilarFund?.visibility = View.VISIBLE
                            subscribeShelfTips?.visibility = View.VISIBLE
                        }else{
                            rfDetailAdd?.visibility = View.VISIBLE
                            rfTvBuy?.visibility = View.GONE
                            baLine?.visibility = View.VISIBLE
                            findSimilarFund?.visibility = View.VISIBLE
                            subscribeShelfTips?.visibility = View.VISIBLE
                        }
                    } else {
                        purchaseDescribe?.visibility = View.GONE
                        abLine?.visibility = View.GONE
                        rfDetailAdd?.visibility = View.VISIBLE
                        baLine?.visibility = View.GONE
                        rfTvBuy?.visibility = View.VISIBLE
                        findSimilarFund?.visibility = View.GONE
                        subscribeShelfTips?.visibility = View.GONE
                    }
                }
            } else {
                purchaseDescribe?.visibility = View.GONE
                abLine?.visibility = View.GONE
                rfDetailAdd?.visibility = View.VISIBLE
                baLine?.visibility = View.GONE
                rfTvBuy?.setSelected(false)
                rfTvBuy?.visibility = View.VISIBLE
                findSimilarFund?.visibility = View.GONE
                subscribeShelfTips?.visibility = View.GONE
            }
            // The bottom bar is revealed only after the first emission, so it stays in its layout
            // state until trade info arrives.
            fundBottomLayout?.visibility = View.VISIBLE
        }

        findSimilarFund?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent =
                    Intent(this@RfFundDetailActivity, SimilarFundActivity::class.java)
                intent.putExtra("fundCode", fundCode)
                startActivity(intent)
            }

        })

        // true shows "订阅上架提醒" (subscribe to listing reminder); false or null shows "取消订阅" (cancel
        // subscription).
        viewModel?.fundSubscribeData?.observe(this) { isSubscribe ->
            if (isSubscribe == true) {
                subscribeShelfTips?.text = "订阅上架提醒"
            } else {
                subscribeShelfTips?.text = "取消订阅"
            }
        }

      subscribeShelfTips?.setOnClickListener(SubscribeTipsClickListener(this))
    }

    /**
     * Builds a new dialog on every call; both the OK text and the close icon only dismiss it, and
     * tapping outside does not close it.
     */
    fun createTipsDialog() {
        val dialog = Dialog(this)
        val inflateView = LayoutInflater.from(this)
                .inflate(R.layout.layout_subscribe_shelf_dialog, null)
        val subscribeShelfOkTv = inflateView.findViewById<TextView>(R.id.subscribe_shelf_ok)
        subscribeShelfOkTv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.dismiss()
            }

        })
        val closeBtn = inflateView.findViewById<ImageView>(R.id.subscribe_shelf_close_btn)
        closeBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.dismiss()
            }

        })
        // Clears the window's default background so that only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(inflateView)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made on other screens show up. In the watchlist the
        // button reads "删自选" (remove) and is selected; otherwise it reads "加自选" (add).
        viewModel?.isSelfFund(fundCode, { isSelf ->
            if (rfDetailAdd != null) {
                rfDetailAdd!!.text = if (isSelf) "删自选" else "加自选"
                rfDetailAdd!!.isSelected = isSelf
            }
        })
        // Refreshes fundSubscribeData for this code with the "FUND" type, which updates the
        // subscribe text.
        viewModel?.getFundIfCanSubscribe(fundCode,"FUND")
    }

    @SuppressLint("CheckResult")
    fun onClickView() {
        // Catches errors only while the click streams are being set up; exceptions thrown later
        // inside accept, on a click, are not caught here.
        try {
            rfTvBuy?.let {
                RxView.clicks(it)
                    .subscribe(object : Consumer<Any> {
                        @Throws(JSONException::class)
                        override fun accept(o: Any) {
                            // Buy acts only while selected, which the fundInfoData observer allows
                            // only when allowTrade is true.
                            if (rfTvBuy?.isSelected!!) {
                                if (!User.isLogin()) {
                                    // Records the login source before opening the trade page when
                                    // the user is not logged in.
                                    trackLoginInSource("buy_button_fund")
                                }
                                TongHuaTradeManager.goToTradePageNew(
                                    this@RfFundDetailActivity, fundCode, ""
                                )
                                // Tracked after the trade page is requested, using the web page's
                                // shareTitle.
                                onBuyFundTrack(fundCode, jsNativeCallBack?.shareTitle)
                            }
                        }
                    })
            }

            rfDetailAdd?.let {
                RxView.clicks(it)
                    .subscribe(FavoriteClickConsumer<Any>(this))
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
