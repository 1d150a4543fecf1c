/*
 * Contract, looked up through ARouter, for reading the privacy-dialog status and refreshing
 * third-party SDKs after consent.
 */
package com.calnetor.irr.rrp_api.privacy

import com.alibaba.android.arouter.facade.template.IProvider

interface PrivacyService : IProvider {

    /**
     * 检查隐私协议状态
     * @return true 即已经隐私协议已经弹出
     */
    fun checkPrivacyStatus(): Boolean

    /**
     * 已经同意，在此处刷新一次第三方SDK的状态
     */
    fun enableSdkPrivacy()

}
