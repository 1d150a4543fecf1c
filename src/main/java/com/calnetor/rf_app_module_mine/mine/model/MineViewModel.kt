/*
 * Backs the personal account screen by keeping LiveData fields the UI observes and filling them
 * from MineRepository through RxJava observers and coroutine flows. refreshInfo starts every
 * screen query. It runs on each LoginEvent or LogoutEvent from the bus, which the view model joins
 * in init and leaves in onCleared. The person, unread-message and strategy queries use placeholder
 * values when logged out, while the buy list and news queries always call the repository. The
 * alert's dismiss date is kept in MMKV, so hiding it lasts for the rest of that calendar day.
 */
package com.calnetor.rf_app_module_mine.mine.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.bean.AccountBeanV2
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.irobot.common.manager.activity.ActivityInfo
import com.calnetor.irobot.common.manager.activity.EActivityType
import com.calnetor.irobot.common.manager.activity.IRobotActivityManager
import com.calnetor.irobot.common.tonghua.service.TongHuaManager
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService
import com.calnetor.rf_app_module_mine.common.bean.RfMineStrategyBean
import com.calnetor.rf_app_module_mine.mine.bean.MineNewsItemBean
import com.calnetor.rf_app_module_mine.mine.model.repository.MineAssetsRepository
import com.branenix.bean.mine.FundsBean
import com.branenix.bean.mine.HotFundsListBean
import com.branenix.utils.MMKVUtils

import io.reactivex.Observable

import java.io.File
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MineViewModel : ViewModel() {
    private val repository: MineRepository by lazy { MineRepository() }

    val heardImag = MutableLiveData<String>()
    val hasUnReadMsg = MutableLiveData<Boolean>()
    val personInfo = MutableLiveData<AccountBeanV2>()
    val alertMsg = MutableLiveData<ActivityInfo>()
    val isShowAlertMsg = MutableLiveData<Boolean>()
    val buyListInfo = MutableLiveData<List<FundsBean>>()
    val hotListInfo = MutableLiveData<List<MineNewsItemBean>>()
    val allNews = MutableLiveData<List<MineNewsItemBean>>()
    val dryListInfo = MutableLiveData<List<MineNewsItemBean>>()
    val isShowNewsLine = MutableLiveData<Boolean>()
    val isShowNews = MutableLiveData<Boolean>()

    val time = MutableLiveData<Long>()

    val strategyBean =
        MutableLiveData<RfMineStrategyBean>()
    val isShowStrategy =
        MutableLiveData<Boolean>()

    //登录状态，true登录，false退出
    val loginState = MutableLiveData<Boolean>()


    companion object {
        const val MINE_SHOW_ALERT_TIME = "MINE_SHOW_ALERT_TIME"
    }

    val assetsAlert = "总资产=∑持有产品资产" +
            "  \n \n" +
            "最新收益为所有持仓产品的最新收益之和，每个净值日更新上一个净值日的数据" +
            " \n \n" +
            "累计收益是您在本平台注册以来的所有收益之和；含已赎回产品的历史收益"

    init {
        // Set synchronously so observers get a value before any query finishes; refreshInfo later
        // keeps it in step.
        loginState.value=isLogin()

        // Two all-null FundsBean entries seed buyListInfo, so the list starts with two placeholder
        // rows until queryBuyListInfo replaces them.
        val list = ArrayList<FundsBean>()
        list.add(FundsBean(null, null, null, null, null, null, null, null))
        list.add(FundsBean(null, null, null, null, null, null, null, null))
        dryListInfo.value = arrayListOf()
        allNews.value = arrayListOf()
        hotListInfo.value = arrayListOf()
        buyListInfo.value = list
        isShowNewsLine.value = false

        // Registration here must be matched by the unregister in onCleared, or the bus would keep
        // delivering events to a cleared view model.
        BusManager.getBus().register(this)
    }


    override fun onCleared() {
        super.onCleared()
        BusManager.getBus().unregister(this)
    }


    @Subscribe
    fun onUserLogin(e: LoginEvent) {
        refreshInfo()
    }

    @Subscribe
    fun onUserLoginOut(e: LogoutEvent) {
        refreshInfo()
    }

    /**
     * 是否已登录
     */
    fun isLogin() = User.isLogin()

    //用户手动关闭：收起当天就不再显示了，第二天有消息继续显示
    fun hideAlertMsgByHand() {
        // Writes today's date as yyyy-MM-dd; canShowAlert compares against this same format, so
        // both must change together.
        isShowAlertMsg.value = false
        MMKVUtils.getInstance().encode(
            MINE_SHOW_ALERT_TIME,
            IiaTimeManager.format(Locale.CHINA, "yyyy-MM-dd", Date().time)
        )
    }

    //刷新界面需要的信息
    fun refreshInfo() {
        queryPersonInfo()
        queryUnreadMsg()
        queryAlertMsmInfo()
        queryBuyListInfo()
        queryNewsListInfo()
        queryStrategy()
        val b = isLogin()
        // Assigns only on change, so observers are not re-notified with an unchanged login state
        // on every refresh.
        if (loginState.value!=b){
            loginState.value=b
        }

    }

    //查询个人信息
    private fun queryPersonInfo() {
        (if (isLogin()) repository.queryPersonInfo() else Observable.just(AccountBeanV2()))
            .subscribe(object : NextErrorObserver<AccountBeanV2>() {
                // On failure the avatar falls back to the repository's local head image file, only
                // if logged in and the file exists; the profile comes from User's stored account.
                override fun onError(e: Throwable) {
                    heardImag.value = if (isLogin() &&
                        File(repository.headImage).exists()
                    )
                        repository.headImage
                    else
                        ""
                    personInfo.value = User.getAccountBeanV2()
                }

                override fun onNext(t: AccountBeanV2) {
                    // Any exception here is only printed, so fields set before the failing line
                    // keep their new values.
                    try {
                        heardImag.value = if (isLogin()) t.getImageUrl() else ""
                        personInfo.value = t
                        val rfRegisterTime = t.rfRegisterTime ?: System.currentTimeMillis()
                        // Whole days since registration, using 86,400,000 ms per day and integer
                        // division: a gap of 3 days and 5 hours gives 3. With no register time,
                        // the device clock stands in, so the result is near 0 when server and
                        // device clocks agree.
                        val value = (IiaTimeManager.getServerTimeStamp() - rfRegisterTime) / 86400000
                        time.value = value
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    //查询是否有新消息
    private fun queryUnreadMsg() {
        (if (isLogin()) repository.queryUnreadMsg() else Observable.just(false))
            .subscribe(object : NextObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    hasUnReadMsg.value = t
                }
            })
    }

    //查询是否开启消息活动
    private fun queryAlertMsmInfo() {
        viewModelScope.launch {
            flow {
                val info = IRobotActivityManager.isActivityOpen(EActivityType.MINE_NOTIFY_CONFIG)
                emit(info)
            }.catch { it.printStackTrace() }
                .collect {
                    alertMsg.value = it
                    // The alert shows only when an activity config came back and it was not
                    // dismissed today.
                    isShowAlertMsg.value = it != null && canShowAlert()
                }
        }
    }

    //判断是否可以显示Alert
    fun canShowAlert(): Boolean {
        // True unless the stored date from hideAlertMsgByHand equals today's formatted date, so a
        // dismissal expires at the next day change.
        return IiaTimeManager.format(Locale.CHINA, "yyyy-MM-dd", Date().time) !=
                MMKVUtils.getInstance().decodeString(MINE_SHOW_ALERT_TIME, "")
    }


    //查询购买的产品
    private fun queryBuyListInfo() {
        // The safe call skips the query entirely when the repository returns null, leaving
        // buyListInfo as it was.
        repository.queryBuyListInfo()?.subscribe(object : NextObserver<BaseRrpBean<HotFundsListBean>>() {
            override fun onNext(t: BaseRrpBean<HotFundsListBean>) {
                val data = t.data
                val value1 = data.list
                // Replaces the two placeholder rows with the server list.
                buyListInfo.value = value1
            }
        })
    }

    //查询最新动态，热搜

    private fun queryNewsListInfo() {
        viewModelScope.launch {
            flow {
                emit(repository.queryNewsListInfo())
            }.catch { it.printStackTrace() }
                .collect {
                    allNews.value = it
                    // Hidden for both a null and an empty news list.
                    isShowNews.value = !it.isNullOrEmpty()
                }
        }
    }

    //查询策略，未登录时不请求
    private fun queryStrategy() {
        viewModelScope.launch {
            (if (!User.isLogin())
                flow<RfMineStrategyBean?> {
                    emit(null)
                }
            else
                repository.queryStrategy())
                .catch { it.printStackTrace() }
                .collect {
                    strategyBean.value = it
                    queryIsShow()
                }
        }


    }

    //有真实交易渠道且策略有效时显示策略
    internal fun queryIsShow() {
        val service = ARouter.getInstance().navigation(IFundTradeUserService::class.java)
        service?.queryChannel {
            // Shown only when the user has a nonzero realTradeChannels value and the strategy's
            // tagDes is not "--". If the service lookup returns null, isShowStrategy keeps its old
            // value.
            isShowStrategy.postValue(it.realTradeChannels != 0 && strategyBean.value?.tagDes != "--")
        }
    }

    fun upDataStrategy() {
        // Reports the current strategy to the repository, then clears isShowPoint on the same
        // object and re-posts it so observers redraw without the point.
        strategyBean.value?.let { repository.upDataStrategy(it) }
        strategyBean.value?.apply {
            isShowPoint = false
            strategyBean.postValue(this)
        }
    }

    // Bank card, collection and coupon counts of the info card (MineCardInfoView), from the trade user info
    val bankCardCount = MutableLiveData<Int>()
    val collectCount = MutableLiveData<Int>()
    val totalCouponCount = MutableLiveData<Int>()
    val hasNewCollect = MutableLiveData<Boolean>()

    fun queryCardInfo() {
        viewModelScope.launch {
            // A null result sets all three counts to 0.
            val info = TongHuaManager.refreshUserInfoSuspend()
            bankCardCount.value = info?.bindCardNum ?: 0
            collectCount.value = info?.favoriteCnt ?: 0
            totalCouponCount.value = info?.couponCnt ?: 0
            // The && skips queryCollect when logged out, and runCatching turns any failure into
            // false.
            hasNewCollect.value = isLogin() && runCatching { (repository.queryCollect().newlyIncreasedCount ?: 0) > 0 }.getOrDefault(false)
        }
    }

    fun clearCollect() {
        // Records the collect time in the repository before hiding the new-collect mark locally.
        repository.upCollectTime()
        hasNewCollect.value = false
    }

    /**
     * Creates a fresh MineAssetsRepository on every call.
     */
    fun setCouponSee() = MineAssetsRepository().setCouponSee()
}
