/*
 * ARouter provider contract that stores securities account data and opens trade pages from a Uri
 * or an account id.
 */
package com.calnetor.irr.rrp_api.thirdparty

import android.net.Uri

import com.alibaba.android.arouter.facade.template.IProvider

interface ISunKongService : IProvider {
    val accountInfo: SunKongAccountBean?

    /**
     * 给证券开户远程服务传递的数据保存起来
     */
    fun syncAccountInfo(accountInfo: SunKongAccountBean)

    /**
     * 证券交易-去页面
     */
    fun goToTradePage(uri: Uri)

    /**
     * 去开户
     */
    fun onOpenAccount(accountId: String)
}
