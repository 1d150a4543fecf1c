/*
 * Backs a fund detail screen by loading a fund's trade-channel data, a similar-fund list,
 * subscription state and self-selected-fund membership, and posting results into LiveData or
 * callbacks. The view model registers on the event bus when it is constructed and unregisters in
 * onCleared. A login event clears the selected channel and reloads trade info for the last code
 * given to getFundTradeInfo. Network work runs through callNetwork or viewModelScope on IO.
 * getUserFundBuyChannel later reads the posted trade info together with curSelectTradeChannel.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irr.rrp_api.fund.trade.FundTrackCheckBean
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService
import com.calnetor.rf_app_module_fund.common.net.IRequestService
import com.calnetor.rf_app_module_fund.detail.similar.SimilarFundBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RfFundDetailViewModel : ViewModel() {
    val fundTradeInfo: MutableLiveData<FundTrackCheckBean> by lazy(FundTradeInfoFactory)

    val listData = MutableLiveData<SimilarFundBean>()

    /**
     * Remembered so onUserLogin can reload the same fund; an empty value means getFundTradeInfo
     * has not been called yet.
     */
    private var curFundCode = ""

    val fundSubscribeData: MutableLiveData<Boolean> by lazy(FundSubscribeDataFactory)

    val service: IRequestService by lazy(RequestServiceFactory)

    /**
     * Null means no channel has been chosen; getUserFundBuyChannel treats null as 0.
     */
    var curSelectTradeChannel:Int? = null

    @Subscribe
    fun onUserLogin(e: LoginEvent) {
        curSelectTradeChannel = null
        if (curFundCode.isNotEmpty()) {
            getFundTradeInfo(curFundCode)
        }
    }

    init {
        // Pairs with the unregister in onCleared, so the bus stops delivering LoginEvent once the
        // view model is cleared.
        BusManager.getBus().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        BusManager.getBus().unregister(this)
    }

    fun getFundTradeInfo(fundCode: String) {
        curFundCode = fundCode
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // Started before the login check so the fund request runs concurrently with the
                // VIP request below.
                val fundRequest = async(block = FundChannelCheckRequest(fundCode))

                if (User.isLogin()) {
                    val vipRequest = async(block = VipInfoRequest())

                    val trackBeanResult = fundRequest.await()
                    val vipInfo = vipRequest.await()

                    /**
                     * vip天工优惠 的折率值
                     */
                    (vipInfo?.isVip() ?: false).let { isVip ->
                        if (isVip && User.isLogin()) {
                            trackBeanResult?.zzTradeItem?.discountRateValue = trackBeanResult?.zzTradeItem?.vipRate
                            trackBeanResult?.zzTradeItem?.discountRateValueStr = "${NumberFormatUtils.number2Round(vipInfo?.vipRate ?: 0.0)}%"
                        }
                    }

                    // The VIP info then takes the trade item's vipRate and is attached to the
                    // result, so observers see one rate in both places.
                    vipInfo?.vipRate = trackBeanResult?.zzTradeItem?.vipRate
                    trackBeanResult?.dgVipInfo = vipInfo
                    postFundTradeInfo(trackBeanResult)
                } else {
                    postFundTradeInfo(fundRequest.await())
                }

            } catch (e: Exception) {
                // On failure nothing is posted, so fundTradeInfo keeps its previous value.
                e.printStackTrace()
            }
        }
    }

    /**
     * 计算会员折扣后发布交易信息
     */
    private fun postFundTradeInfo(trackBeanResult: FundTrackCheckBean?) {
        try {
            val zzRate = trackBeanResult?.zzTradeItem?.rateValue ?: 0.0
            val vipRate = trackBeanResult?.zzTradeItem?.vipRate ?: 0.0
            // Truncated ratio, e.g. vipRate 0.6 and rateValue 1.5 give 6.0 / 1.5 = 4. With a rate
            // of 0 the double division yields Infinity or NaN, which toInt turns into
            // Int.MAX_VALUE or 0 instead of throwing.
            trackBeanResult?.zzTradeItem?.vipZheKou = (vipRate * 10 / zzRate).toInt()
            // Posts even a null result, which clears the observed value.
            fundTradeInfo.postValue(trackBeanResult)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getSimilarFundListData(fundCode: String) {
        callNetwork({
            val data = service.getSimilarFundList(CommonConfig.roboWmSubUrl, fundCode)?.data
            // An empty or missing list posts nothing, leaving listData unchanged.
            if (data != null && data.dateList?.isNotEmpty() == true) {
                data.dateList?.forEach {
                    // Missing figures are formatted as 0.0.
                    it.accumulateReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(
                        it.accumulateReturn ?: 0.0, true
                    )
                    it.latestYearReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(
                        it.latestYearReturn ?: 0.0, true
                    )
                    it.weeklyYieldStr = NumberFormatUtils.anyNumber2StringWithPercent(
                        it.weeklyYield ?: 0.0, true
                    )
                }

                listData.postValue(data)
            }
        })
    }

    fun getFundIfCanSubscribe(productId: String, productType: String) {
        if (User.isLogin()) {
            callNetwork({
                val result = service.ifCanSubscribe(CommonConfig.roboWmSubUrl, productId, productType)
                fundSubscribeData.postValue(result?.data)
            })
        } else {
            // Logged-out users get true immediately through value rather than postValue, so this
            // branch expects the main thread.
            fundSubscribeData.value = true
        }
    }

    fun subscribeFund(productId: String, callBack: (isSuccess:Boolean) -> Unit) {
        callNetwork({
            val result = service.fundSubscribeTips(CommonConfig.roboWmSubUrl, productId, "FUND")
            if (result != null) {
                // Only a non-null response marks the fund as no longer subscribable and fires the
                // callback on Main.
                fundSubscribeData.postValue(false)
                withContext(Dispatchers.Main, SubscribeFundSuccessCallback(callBack))
            }
        })
    }

    fun cancelSubscribeFund(productId: String) {
        callNetwork(CancelSubscribeFundRequest(productId, this))
    }

    internal val selfFundService: SelfFundManager? by lazy(SelfFundServiceProvider)

    fun isSelfFund(code: String, callBack: (isSelf: Boolean) -> Unit) {
        if (User.isLogin()) {

            callNetwork({
                // Unlike the add and remove notices, this callback is not switched to Main here.
                callBack(selfFundService?.isSelfFund(code) ?: false)
            })

        } else {
            // Logged-out users are answered synchronously with false.
            callBack(false)
        }
    }

    fun addFund(code: String, callBack: (ret: Boolean) -> Unit) {
        // The launch is wrapped in the login listener, so the add task runs on IO only when
        // RfLoginCallBack invokes it.
        RfLoginCallBack.setLoginListener {
            viewModelScope.launch(
                Dispatchers.IO,
                block = AddSelfFundTask(this@RfFundDetailViewModel, code, callBack)
            )
        }
    }

    fun removeFund(code: String, callBack: (ret: Boolean) -> Unit) {
        RfLoginCallBack.setLoginListener {
            viewModelScope.launch(
                Dispatchers.IO,
                block = RemoveSelfFundTask(this@RfFundDetailViewModel, code, callBack)
            )
        }
    }

    fun addOrRemoveFund(code: String, callBack: (ret: Boolean) -> Unit) {
        if (User.isLogin()) {
            callNetwork({
                // Toggles membership: absent funds are added and present ones removed. A result of
                // 0 or less, or -1 when the service is null, skips the callback.
                val isSelf = selfFundService?.isSelfFund(code) ?: false
                if (!isSelf) {
                    val res = selfFundService?.addSelfFund(code, "") ?: -1
                    if (res > 0) {
                        withContext(Dispatchers.Main, SelfFundAddedNotice(callBack))
                    }
                } else {
                    val res = selfFundService?.removeSelfFund(code, "") ?: -1
                    if (res > 0) {
                        withContext(Dispatchers.Main, SelfFundRemovedNotice(callBack))
                    }
                }
            })
        }
    }


    fun getUserFundBuyChannel(): String {
        val value = fundTradeInfo.value
        // Falls back to channel 0 when none is selected.
        val channel = curSelectTradeChannel ?: 0
        val channelsInfo = ARouter.getInstance().navigation(IFundTradeUserService::class.java).channelsInfo
        val thPool = value?.thTradeItem?.pool ?: false
        val zzPool = value?.zzTradeItem?.pool ?: false
        // 仅有天天账户、无自有账户且基金只在自有渠道池中时不指定渠道
        return if (channelsInfo.hasThAccount && !channelsInfo.hasDgAccount && !thPool && zzPool) "" else channel.toString()
    }
}
