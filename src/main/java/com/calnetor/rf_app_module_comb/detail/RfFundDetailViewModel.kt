/*
 * Loads and holds fund detail screen state: trade info, a list of similar funds, and whether the
 * fund can be subscribed. Each request runs its suspend block through callNetwork and publishes
 * results into LiveData fields that observers read, or into callbacks the caller passes in. Login
 * state picks the path: subscription checks and watch-list queries are skipped or given default
 * answers when the user is logged out. Add and remove go through RfLoginCallBack listener objects
 * rather than calling the service directly.
 */
package com.calnetor.rf_app_module_comb.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.rf_app_module_comb.common.net.IRequestService
import com.branenix.bean.fund.FundDealBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RfFundDetailViewModel : ViewModel() {
    val fundInfoData: MutableLiveData<FundDealBean?> by lazy(FundInfoDataFactory)
    val listData = MutableLiveData<SimilarFundBean?>()
    /**
     * Receives both failure kinds of the similar-fund request: the exception from callNetwork's
     * error handler, and a NullPointerException built here when the response has no entries.
     */
    val listError = MutableLiveData<Exception>()
    val fundSubscribeData: MutableLiveData<Boolean?> by lazy(FundSubscribeDataFactory)

    /**
     * 服务类
     */
    internal val service: IRequestService by lazy(RequestServiceFactory)
    internal val selfFundService: SelfFundManager? by lazy(SelfFundManagerProvider)

    //请求基金交易信息
    fun getFundTradeInfo(fundCode: String) {
        callNetwork({
            fundInfoData.postValue(
                service.checkFundDeal(CommonConfig.roboWmSubUrl, fundCode)?.data
            )
        })
    }

    //请求相似基金列表数据
    fun getSimilarFundListData(fundCode: String) {
        callNetwork({
            val data: SimilarFundBean? = service.getSimilarFundList(
                CommonConfig.roboWmSubUrl, fundCode
            )?.data
            // Only a non-null body with a non-empty dateList reaches listData; anything else goes
            // to listError, so observers see one or the other.
            if (null != data && null != data.dateList && !data.dateList.isNullOrEmpty()) {
                val dataBeanList = data.dateList
                if (null != dataBeanList) {
                    for (perBean in dataBeanList) {
                        val accumulateReturn = perBean.accumulateReturn
                        // A null return falls back to 0.0, so a missing figure is shown the same
                        // as a real zero rather than left blank.
                        val accumulateStr = NumberFormatUtils.anyNumber2StringWithPercent(
                            accumulateReturn ?: 0.0,
                            true
                        )
                        // The formatted strings are written back into each bean in place, so the
                        // posted SimilarFundBean already carries display text.
                        perBean.accumulateReturnStr = accumulateStr

                        val latestYearReturn = perBean.latestYearReturn
                        val yearReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(
                            latestYearReturn ?: 0.0,
                            true
                        )
                        perBean.latestYearReturnStr = yearReturnStr

                        val weeklyYield = perBean.weeklyYield ?: 0.0
                        val weeklyYieldStr = NumberFormatUtils.anyNumber2StringWithPercent(weeklyYield, true)
                        perBean.weeklyYieldStr = weeklyYieldStr
                    }
                }
                listData.postValue(data)
            } else {
                // data 为空了
                listError.postValue(NullPointerException())

            }
        }, {
            listError.postValue(it)
        })
    }

    // 注册查看基金是否可以申购
    fun getFundIfCanSubscribe(productId: String, productType: String) {
        // When logged out, no request is made and the fund is reported as subscribable.
        if (User.isLogin()) {
            callNetwork({
                fundSubscribeData.postValue(
                    service.ifCanSubscribe(
                        CommonConfig.roboWmSubUrl, productId, productType
                    )?.data
                )
            })
        } else {
            // setValue is synchronous and, by LiveData rules, must run on the main thread, unlike
            // the postValue used in the logged-in path.
            fundSubscribeData.setValue(true)
        }
    }

    // 提醒申购注册基金
    fun subscribeFund(productId: String, callBack: ((Boolean) -> Unit)) {
        // The view model and callback are handed to SubscribeFundTask, which does the actual
        // subscribe work.
        callNetwork(SubscribeFundTask(this, productId, callBack))
    }

    // 取消申购注册基金
    fun cancelSubscribeFund(productId: String) {
        callNetwork({
            val productCodes = listOf(productId)
            val result = service.cancelSubscribeTips(
                CommonConfig.roboWmSubUrl, productCodes, "FUND"
            )
            // A null result leaves fundSubscribeData unchanged and shows no toast; a non-null one
            // marks the fund as subscribable again.
            if (null != result) {
                fundSubscribeData.postValue(true)
                // The toast block is switched onto the main dispatcher because the surrounding
                // block may run off it.
                withContext(Dispatchers.Main, CancelSubscribeSuccessToast())
            }
        })
    }

    // 判断code对应的基金是否是自选基金
    // 请求网络用于判断是否是自选，未登录时返回false
    fun isSelfFund(code: String, callBack: (Boolean) -> Unit) {
        if (User.isLogin()) {
            callNetwork({
                // A null selfFundService yields false, the same answer as when logged out.
                callBack.invoke(selfFundService?.isSelfFund(code) ?: false)
            })
        } else {
            callBack.invoke(false)
        }
    }

    /**
     * 添加基金，包含登录逻辑
     */
    fun addFund(code: String, callBack: (Boolean) -> Unit) {
        // Nothing is requested here; this only registers a listener carrying this view model, the
        // code and the callback.
        RfLoginCallBack.setLoginListener(AddFundAfterLogin(this, code, callBack))
    }

    /**
     * 移除添加基金，包含登陆逻辑
     */
    fun removeFund(code: String, callBack: (Boolean) -> Unit) {
        RfLoginCallBack.setLoginListener(RemoveFundAfterLogin(this, code, callBack))
    }

    /**
     * 加自选/已自选 逻辑，仅在登录时请求
     */
    fun addOrRemoveFund(code: String, callBack: (Boolean) -> Unit) {
        // When logged out the call does nothing and callBack is never invoked.
        if (User.isLogin()) {
            callNetwork(AddOrRemoveFundTask(this, code, callBack))
        }
    }

}
