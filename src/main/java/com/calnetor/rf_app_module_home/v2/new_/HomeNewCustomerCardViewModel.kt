/*
 * Backs the home new-customer card: it decides whether the user counts as new, which onboarding
 * step to prompt, and which card items to show, all exposed as LiveData. queryNewCustomerInfo is
 * the entry point, and it also runs on every LoginEvent from the bus, which this instance joins in
 * init and leaves in onCleared. Logged-in users get their status from the fund trade service
 * callback; guests are judged by the first-activation date that firstActivityDevice stores. Both
 * paths end in upValue, which derives the guide fields from the same three checks that
 * getGuideJumpType uses.
 */
package com.calnetor.rf_app_module_home.v2.new_

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.irobot.common.manager.activity.IRoboQuickUpdateManager
import com.calnetor.irobot.common.manager.activity.IRoboQuickUpdateManagerType
import com.calnetor.irobot.common.utils.date
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService
import com.calnetor.rf_app_module_home.v2.new_.bean.HomeNewCustomItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow

import java.util.Calendar
import java.util.Date
import java.util.Locale

class HomeNewCustomerCardViewModel : ViewModel() {

    companion object

    //默认近一个月（31天）
    @get:JvmName("isNewCustomValue")
    private val isNewCustom = MutableLiveData<Boolean>()

    /**
     * Set only in the logged-in callback; until it runs, a logged-in user is treated as not yet
     * bound.
     */
    private var isBindCard = false//是否绑卡
    private var hasAssessment = false//是否有风测

    //显示去注册作为新用户
    val showRegisterGuide = MutableLiveData<Boolean>()
    val showGuide = MutableLiveData<Boolean>()
    val titleGuide = MutableLiveData<String>()
    val buttonGuide = MutableLiveData<String>()

    val cardInfo = MutableLiveData<List<HomeNewCustomItem>>()

    init {
        // Four empty placeholder items keep the card laid out until queryCardInfo delivers a
        // non-empty list.
        cardInfo.value = mutableListOf(
            HomeNewCustomItem("",""),
            HomeNewCustomItem("",""),
            HomeNewCustomItem("",""),
            HomeNewCustomItem("","")
        )

        // Registration lets onUserLogin receive events and is paired with the unregister in
        // onCleared.
        BusManager.getBus().register(this)
    }

    fun isNewCustom(): MutableLiveData<Boolean> {
        return isNewCustom
    }

    override fun onCleared() {
        super.onCleared()
        BusManager.getBus().unregister(this)
    }

    @Subscribe
    fun onUserLogin(e: LoginEvent) {
        queryNewCustomerInfo()
    }

    /**
     * 首页浮标点击跳转类型
     * 1：去注册
     * 2：去绑卡
     * 3：去风测
     */
    fun getGuideJumpType(): Int? {
        // The first unmet step wins. For example, a logged-in user with a bound card but no
        // assessment gives 3, and null means no step is left.
        return when {
            !isLogin() -> 1
            !isBindCard -> 2
            !hasAssessment -> 3
            else -> null
        }
    }

    fun queryNewCustomerInfo() {
        queryCardInfo()
        if (isLogin()) {
            ARouter.getInstance().navigation(IFundTradeUserService::class.java)?.let { ser ->
                ser.queryChannel(true,{
                    // A count above zero marks the step as done; zero or below leaves the guide on
                    // that step.
                    isBindCard = it.channelInfo.bindCardConfirm > 0
                    hasAssessment = it.channelInfo.riskConfirm > 0
                    isNewCustom().value = it.channelInfo.showNewUserExclusiveCard
                    upValue()
                })
            }
        }else{
            //以app第一次激活的时间为准
            val calendar = Calendar.getInstance()
            // The stored date has no time part, so a user activated on 1 March stays new until
            // midnight on 1 April.
            calendar.time = Date(getActivityDeviceTime())
            calendar.add(Calendar.DAY_OF_MONTH,31)
            isNewCustom.value = !(calendar.time.time < Date().time)
            upValue()
        }

    }

    private fun upValue() {
        // postValue is used so that upValue can run from either branch; observers see the values
        // asynchronously.
        showRegisterGuide.postValue(!isLogin())
        showGuide.postValue(isShowGuide())
        titleGuide.postValue(getGuideTitle())
        buttonGuide.postValue(getButtonTitle())
    }

    private val service by lazy(RequestServiceFactory)


    /**
     * 获取激活时间，没有激活时间默认当前时间
     */
    private fun getActivityDeviceTime():Long {
        val prefs = SPUtils.getInstance().get(Utils.getContext(), "NewCustomerActivateTime", "", RobotCommon)
        val activateDate: Date? = (prefs as String?)!!.date(Locale.CHINA, "yyy-MM-dd")
        // Falls back to now when the stored text yields no date, so such a guest counts as new for
        // the next 31 days.
        return activateDate?.time ?: Date().time
    }

    /**
     * APP 首次激活记录
     */
    fun firstActivityDevice() {
        GlobalScope.launch(Dispatchers.IO) {
            //如果是第一次，则保存激活时间
            val prefs = SPUtils.getInstance().get(Utils.getContext(), "NewCustomerActivateTime", "", RobotCommon)
            // Only the first run writes, so later launches keep the original activation day.
            if ((prefs as String).isEmpty()) {
                val firstActivate = IiaTimeManager.format(Locale.CHINESE, "yyy-MM-dd", Date().time)
                SPUtils.getInstance().put(Utils.getContext(), "NewCustomerActivateTime", firstActivate, RobotCommon)
            }
        }

    }
    private fun isLogin():Boolean{
        return User.isLogin()
    }
    private fun isShowGuide():Boolean{
        return !isLogin() || !isBindCard || !hasAssessment
    }
    private fun getGuideTitle():String{
        // Uses the same order as getGuideJumpType, so the title, button and jump target describe
        // the same step.
        return when {
            !isLogin() -> "注册即享6.88%加息"
            !isBindCard -> "一步绑卡，便捷交易"
            !hasAssessment -> "看看自己适合什么样的理财产品"
            else -> ""
        }
    }

    private fun getButtonTitle():String{
        // Uses the same order again, which keeps the button text in step with the title.
        return when {
            !isLogin() -> "去注册"
            !isBindCard -> "去实名"
            !hasAssessment -> "去测评"
            else -> ""
        }
    }

    /**
     * 拉取新客卡片活动配置，非空时更新卡片
     */
    private fun queryCardInfo() {
        // The load runs in viewModelScope, so it is cancelled with the ViewModel; on failure the
        // trace is only printed and the placeholders stay.
        viewModelScope.launch {
            CardInfoMapFlow(
                flow {
                    val config=IRoboQuickUpdateManager.instance.getActivityInfo(IRoboQuickUpdateManagerType.HOMENEWCUSTOMER)
                    emit(config?.optJSONArray("list"))
                }
                .filter {
                    // Drops a missing config or list, so only a present array reaches
                    // CardInfoMapFlow.
                    it!=null
                }
            )
                .catch {
                    it.printStackTrace()
                }
            .collect {
                // An empty result keeps the current items instead of blanking the card.
                if (it.isNotEmpty()){
                    cardInfo.value=it
                }
            }
        }
    }
}
