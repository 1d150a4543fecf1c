/*
 * Backs an assets card: it picks one of two asset repositories by the fund-trade channel currently
 * selected and exposes asset, coupon, login and guide state as LiveData. refreshInfo is the main
 * entry point. It syncs the login flag and asks the trade service for channels. It then decides
 * whether to show the channel guide, after a one-second pre-state. Finally queryCardInfo launches
 * separate coroutines for card info, coupons and the raising flag. The instance registers on the
 * bus in init and unregisters in onCleared, so login and logout events reach it only while it is
 * alive.
 */
package com.calnetor.rf_app_module_mine.mine.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.irobot.common.fundtrade.AppChannelUserInfo
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService
import com.calnetor.rf_app_module_mine.common.IRequestService
import com.calnetor.rf_app_module_mine.mine.model.repository.IMineAssetsRepository
import com.calnetor.rf_app_module_mine.mine.model.repository.MineAssetsRepository
import com.calnetor.rf_app_module_mine.mine.model.repository.MineAssetsZZDGRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class MineAssetsCardViewModel : ViewModel() {
    private val thRepository: MineAssetsRepository by lazy {
        MineAssetsRepository()
    }
    private val zzdgRepository: MineAssetsZZDGRepository by lazy {
        MineAssetsZZDGRepository()
    }
    /**
     * Resolved on each call rather than cached, so after a channel switch the next call returns
     * the repository matching the new channel.
     */
    private fun getRepository() : IMineAssetsRepository {
        val tradeUserService = ARouter.getInstance().navigation(IFundTradeUserService::class.java)
        // If the service or its current channel is null, the left side is null.
        return if (tradeUserService?.currentChannel?.value?.type == zzdgRepository.type) {
            zzdgRepository
        } else {
            thRepository
        }
    }

    val assetsAlert = "总资产=∑持有产品资产  \n \n最新收益为所有持仓产品的最新收益之和，每个净值日更新上一个净值日的数据 \n \n累计收益是您在本平台注册以来的所有收益之和；含已赎回产品的历史收益"
    /**
     * Set true for the one-second wait in refreshInfo before isShowGuide changes, then reset to
     * false.
     */
    var isShowPre = MutableLiveData<Boolean>()
    val profitInfo = MutableLiveData<AppChannelUserInfo>()
    val isShowAssetsInfo = MutableLiveData<Boolean>()
    val isShowPositionDiagnosis = MutableLiveData<Boolean>()


    val totalCouponCount = MutableLiveData<String>()
    val hasNewCoupon = MutableLiveData<Boolean>()
    val loginState = MutableLiveData<Boolean>()

    /**
     * Passed to getCouponJumpUrl and defaults to 0 until a caller sets it.
     */
    var couponType = 0
    var isShowGuide =MutableLiveData<Boolean>()
    val mineService:IRequestService by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    init {
        loginState.value = isLogin()
        // Reads the hide flag from whichever repository matches the channel selected at creation
        // time.
        isShowAssetsInfo.value = getRepository().getHideInfo()
        isShowPositionDiagnosis.value = false
        BusManager.getBus().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        BusManager.getBus().unregister(this)
    }
    fun switchChannel(channelType:Int) {
        val tradeUserService = ARouter.getInstance().navigation(IFundTradeUserService::class.java)
        // refreshInfo runs in the callback, after the switch completes, so reloaded data comes
        // from the new channel's repository.
        tradeUserService?.switchChannel(channelType) {
            refreshInfo()
        }
    }
    @Subscribe
    fun onUserLogin(event: LoginEvent) {
        // The hide flag is re-read because the account, and with it the selected channel, may have
        // changed.
        isShowAssetsInfo.value = getRepository().getHideInfo()
        refreshInfo()
    }

    private fun queryIsShowRaising() {
        viewModelScope.launch {
            flow {
                emit(mineService.queryIsShowRaising(CommonConfig.roboWmSubUrl))
            }.map {
                // A null data map or a missing "allow" key both default to true.
                it.data?.get("allow") ?: true
            }.catch {
                it.printStackTrace()
            }.collect {
                isShowRaising = it
            }
        }
    }

    @Subscribe
    fun onUserLoginOut(event: LogoutEvent) {
        isShowAssetsInfo.value = getRepository().getHideInfo()
        refreshInfo()
    }
    var isShowRaising= true
    fun isLogin() =  User.isLogin()
    fun switchAssetsHint() {
        // An unset value counts as shown, so the first toggle hides the info; the new value is
        // persisted through the current repository.
        val value = isShowAssetsInfo.value ?: true
        isShowAssetsInfo.value = !value
        getRepository().upHideInfo(!value)
    }
    fun refreshInfo(refresh: Boolean = false) {
        // Assigned only on change, so observers are not notified with an unchanged value.
        if (loginState.value != isLogin()) {
            loginState.value = isLogin()
        }
        val tradeUserService = ARouter.getInstance().navigation(IFundTradeUserService::class.java)
        tradeUserService?.queryChannel(refresh) {
            val isMultiChannel = it.channels.size > 1
            // the guide is only shown to logged-in users with several channels while tab 3 is selected
            val isShow = isLogin() && isMultiChannel && isShowGuide() && currentTab?.value == 3
            // Acts only when the decision differs from the current value. For example, with
            // isShowGuide still null and isShow false, they differ: the pre-state shows for one
            // second and then the guide is set to false.
            if (isShow != isShowGuide.value) {
                isShowPre.value = true
                viewModelScope.launch {
                    delay(1000)
                    isShowPre.value = false
                    isShowGuide.value = isShow
                }
            }
            // Card data is reloaded after every channel query, whatever the guide decision was.
            queryCardInfo()
        }
    }
    /**
     * Must be assigned by the owner; while it is null, the guide condition is false and the guide
     * never shows.
     */
    var currentTab: MutableLiveData<Int>? = null

    private fun queryCardInfo() {
        viewModelScope.launch {
            getRepository().queryInfo().catch { it.printStackTrace() }.collect {
                profitInfo.value = it
                val currentChannelType =
                    ARouter.getInstance().navigation(IFundTradeUserService::class.java).channelsInfo.currentChannelType
                // Diagnosis is shown only when the info allows it and the current channel type is
                // not 2.
                isShowPositionDiagnosis.value = it.showPersonAssetHolding && currentChannelType != 2
            }
        }
        viewModelScope.launch {
            getRepository().queryCoupon()
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    totalCouponCount.value = it.count.toString()
                    // A coupon counts as new when bSee is 0.
                    hasNewCoupon.value = it.bSee == 0
                }
        }

        queryIsShowRaising()
    }

    fun setCouponSee() {
        getRepository().setCouponSee()
    }

    fun getCouponJumpUrl() = getRepository().getCouponJumpUrl(couponType)
    fun getIncreasesJumpUrl() = getRepository().getIncreasesJumpUrl()

    /**
     * Defaults to true when nothing is stored, so the guide stays eligible until upShowGuideState
     * writes false.
     */
    private fun isShowGuide() = SPUtils.getInstance().get(Utils.getContext(),getKey(),true, RobotCommon) as Boolean
    fun upShowGuideState() {
        SPUtils.getInstance().put(Utils.getContext(),getKey(),false, RobotCommon)
        // postValue lets this be called off the main thread.
        isShowGuide.postValue(false)
    }

    // the guide state is stored per account
    private fun getKey()=(User.getAccountBean()?.activieAccount?.principalName) + MineAssetsCardViewGuide

    companion object {
        private const val MineAssetsCardViewGuide="MineAssetsCardViewGuide"
    }
}
