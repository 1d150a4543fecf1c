/*
 * Supports the deregistration screens. requestDeregister and fetchVerifyCode pass UserManager
 * Observables straight to the caller to subscribe. fetchDeregisterInfo and fetchAccountInfoNoCache
 * subscribe themselves and publish into the two LiveData fields, posting null on any error.
 * obtainRealPhoneNumber replaces a masked number with the cached login number when the two match.
 */
package com.calnetor.rrp.cloud.user.deregister

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.common_cloud.user.UserManager
import com.calnetor.common_cloud.user.bean.AccountBean
import com.calnetor.common_cloud.user.bean.BaseContentBean
import com.calnetor.common_cloud.user.bean.CloudBaseBean
import com.calnetor.common_cloud.user.bean.DeregisterInfoBean
import com.calnetor.common_cloud.user.bean.ProfileV2Bean
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.rrp.cloud.user.common.LoginHelper
import com.calnetor.rrp.cloud.user.common.utils.MobileUtils
import com.calnetor.rrp.cloud.user.deregister.bean.DeregisterInfoWrapper
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class DeregisterViewModel : ViewModel() {

    /**
     * Holds the latest deregistration info, or null after a failed fetch.
     */
    val deregisterInfoRes by lazy {
        MutableLiveData<DeregisterInfoWrapper?>()
    }

    fun requestDeregister(code: String, phone: String? = null): Observable<BaseContentBean<Any>> {
        return UserManager.sendDeregisterRequest(phone, code)
    }

    fun fetchVerifyCode(offset: Int = 0, phone: String? = null): Observable<BaseContentBean<Any>> {
        return UserManager.requestSliderSmsInfo(offset, phone, "roboapp")
    }

    /**
     * Returns the cached number only if it is a valid mobile number whose masked form equals
     * secretNum; otherwise secretNum comes back unchanged.
     */
    fun obtainRealPhoneNumber(secretNum: String): String? {
        var phone = LoginHelper.getCacheAccount().trim()
        if (phone.isEmpty() || !MobileUtils.isMobilePhone(phone)) {
            phone = ""
        }
        return if (isSimpleNumber(phone, secretNum)) {
            phone
        } else secretNum
    }

    private fun isSimpleNumber(realPhone: String?, accountNumberAndPhone: String?): Boolean {
        // Both values must be exactly 11 characters; anything else counts as no match.
        if (realPhone == null || realPhone.length != 11 || accountNumberAndPhone == null || accountNumberAndPhone.length != 11) {
            return false
        }
        val realPhoneNumber = realPhone.substring(3, 7)
        // Masks the fourth to seventh digits, e.g. "13800001111" becomes "138****1111", which must
        // then equal the masked number exactly.
        return realPhone.replace(realPhoneNumber, "****") == accountNumberAndPhone
    }

    fun fetchDeregisterInfo() {
        // If this returns null, the chain is skipped and nothing is posted.
        UserManager.requestDeregisterInfo()
                ?.compose(RxJavaUtils.observableIoToMain<BaseContentBean<DeregisterInfoBean>>())
                ?.map {
                    // A success with no content still yields a wrapper, with a null submit time.
                    DeregisterInfoWrapper(it.content?.submitTime)
                }
                ?.subscribe(object : NextErrorObserver<DeregisterInfoWrapper>() {
                    override fun onNext(t: DeregisterInfoWrapper) {
                        deregisterInfoRes.postValue(t)
                    }

                    override fun onError(e: Throwable) {
                        // Observers tell a failure apart by the null value.
                        deregisterInfoRes.postValue(null)
                    }

                })
    }

    val accountInfoRes by lazy {
        MutableLiveData<AccountBean?>()
    }

    fun fetchAccountInfoNoCache() {
        // zip waits for both requests, so an error in either fails the whole call and posts null.
        Observable.zip(UserManager.getAppUrlService().sendAccountInfoRequest(),
            UserManager.getAppUrlService().getProfileV2("nrrp", ""), BiFunction<AccountBean, CloudBaseBean<ProfileV2Bean>, AccountBean> { t1, t2 ->
                if (t2.code == 0 && t2.data != null) {
                    t1.profile = t2.data as ProfileV2Bean?
                }
                t1
            })
            .compose(RxJavaUtils.observableIoToMain())
            .subscribe(object : NextErrorObserver<AccountBean>() {
                override fun onError(e: Throwable) {
                    accountInfoRes.postValue(null)

                }

                override fun onNext(t: AccountBean) {
                    accountInfoRes.postValue(t)
                }
            })
    }
}
