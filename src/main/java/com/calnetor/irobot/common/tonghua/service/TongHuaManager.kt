/*
 * Keeps one cached copy of the user's TongHua account info and reloads it from the server whenever
 * a login, logout or return-from-background event arrives on the bus. Callers ask about bank
 * cards, new-user status or coupons through either a callback path or a suspend path. Both paths
 * share the cache, and after each reload they report real changes through postUserChangeEvent.
 * init must run first, or none of the bus events reach this object.
 */
package com.calnetor.irobot.common.tonghua.service

import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_bus.event.AppFromBackGroundEvent
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.net.ICommonNetService
import com.calnetor.irobot.common.tonghua.service.event.TongHuaUserChangeEvent
import com.branenix.bean.mine.NewMineUserInfoBean
import com.branenix.http.ServiceHttpApi

object TongHuaManager {

    /**
     * Null until the first successful load, and set back to null by a refresh while logged out;
     * every query reads it.
     */
    private var tongHuaUserInfo: NewMineUserInfoBean? = null
    private val service: ServiceHttpApi by lazy { ApiServiceGenerator.createService(ServiceHttpApi::class.java) }
    private val ktService: ICommonNetService by lazy { ApiServiceGenerator.createService(ICommonNetService::class.java) }

    fun getTongHuaRouter() = "/trade/tonghua"

    fun init() {
        // Registering makes the three @Subscribe handlers below start receiving events.
        BusManager.getBus().register(this)
    }

    @Subscribe
    fun onUserLogin(e: LoginEvent) {
        refreshUserInfo()
    }

    @Subscribe
    fun onUserLogout(e: LogoutEvent) {
        refreshUserInfo()
    }

    @Subscribe
    fun onFromBackGround(e: AppFromBackGroundEvent) {
        refreshUserInfo()
    }

    /**
     * Answers at once from the cache, otherwise reloads and answers when the reload finishes,
     * falling back to true when no info loaded, for example when logged out or after a network
     * error.
     */
    fun isBindBankCard(callBack: (Boolean) -> Unit) {
        tongHuaUserInfo?.run {
            callBack(this.bindCardNum > 0)
        } ?: run {
            refreshUserInfo {
                tongHuaUserInfo?.run {
                    callBack(this.bindCardNum > 0)
                } ?: run {
                    callBack(true)
                }
            }
        }
    }

    suspend fun isBindBankCard(): Boolean {
        tongHuaUserInfo?.run {
            return this.bindCardNum > 0
        } ?: run {
            val data = refreshUserInfoSuspend()
            // A missing result counts as one card, so this also answers true when nothing loads.
            return (data?.bindCardNum ?: 1) > 0
        }
    }

    suspend fun isTongHuaNewUser(): Boolean {
        tongHuaUserInfo?.run {
            return this.isNewUser
        } ?: run {
            refreshUserInfoSuspend()
            return tongHuaUserInfo?.isNewUser ?: true
        }
    }

    /**
     * Unlike the other queries, this always reloads first, and returns 0 when no info is
     * available.
     */
    suspend fun getCouponCount(): Int {
        refreshUserInfoSuspend()
        return tongHuaUserInfo?.run {
            return this.couponCnt
        } ?: 0
    }


    fun refreshUserInfo(callBack: (() -> Unit)? = null) {
        if (User.isLogin()) {
            service.getTongHuaUserBasicInfo(CommonConfig.getRoboWmSubUrl())
                    .map { it.data }
                    .compose(RxJavaUtils.observableIoToMain())
                    .subscribe(object : NextObserver<NewMineUserInfoBean>() {
                        override fun onNext(t: NewMineUserInfoBean) {
                            val oldUserInfo = tongHuaUserInfo
                            tongHuaUserInfo = t
                            postUserChangeEvent(oldUserInfo, tongHuaUserInfo)
                            callBack?.invoke()
                        }

                        // The cache stays as it was, but the callback still runs so waiting
                        // callers get an answer.
                        override fun onError(e: Throwable) {
                            callBack?.invoke()
                        }
                    })
        } else {
            // The event is posted before the cache is cleared so the old value is passed, and with
            // a null new value it is posted even when the cache was already empty.
            postUserChangeEvent(tongHuaUserInfo, null)
            tongHuaUserInfo = null
            callBack?.invoke()
        }
    }

    suspend fun refreshUserInfoSuspend(): NewMineUserInfoBean? {
        if (!User.isLogin()) {
            postUserChangeEvent(tongHuaUserInfo, null)
            tongHuaUserInfo = null
            return tongHuaUserInfo
        }

        try {
            val oldUserInfo = tongHuaUserInfo
            val it = ktService.getTongHuaUserBasicInfo(CommonConfig.getRoboWmSubUrl())
            tongHuaUserInfo = it.data
            postUserChangeEvent(oldUserInfo, tongHuaUserInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tongHuaUserInfo
    }

    private fun postUserChangeEvent(oldInfo: NewMineUserInfoBean?, newInfo: NewMineUserInfoBean?) {
        if (oldInfo == null || newInfo == null) {
            BusManager.getBus().post(TongHuaUserChangeEvent())
        } else {
            val oldBindCardNum = oldInfo.bindCardNum
            val newBindCardNum = newInfo.bindCardNum
            val oldNewUser = oldInfo.isNewUser
            val newNewUser = newInfo.isNewUser
            // Only these two fields count: bindCardNum going from 0 to 1 posts an event, while a
            // change in couponCnt alone posts none.
            if (oldBindCardNum != newBindCardNum || oldNewUser != newNewUser) {
                BusManager.getBus().post(TongHuaUserChangeEvent())
            }
        }
    }

}
