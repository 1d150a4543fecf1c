package com.calnetor.irr.rrp_api.fund

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.fund.bean.CombAllowTradeBean
import io.reactivex.Observable

interface IFundTradeService : IProvider {

    /**
     * 跳转交易页面
     */
    fun goToTradePage(code: String?)

    /**
     * Unlike goToTradePage, this needs an Activity and a non-null code.
     */
    fun goToTradePageNew(activity: Activity, code: String)

    /**
     * 跳转新发基金页面
     */
    fun goToNewFunds()

    /**
     * 根据 flag 跳转页面，额外参数存放在 extra 字段
     */
    fun goToPageByFlag(flag: String, extra: String? = "")

    /**
     * 判断是否支持交易
     * @param code 基金代码
     */
    fun supportTrade(code: String?): Observable<Boolean>

    /**
     * 获取组合状态
     * @param code 基金代码或组合 Id
     */
    fun getCombStatus(code: String?): Observable<Int>

    /**
     * 获取是否可交易和基金代码
     * @param code 基金代码或组合 Id
     */
    fun getCombStatusAndCode(code: String?): Observable<CombAllowTradeBean?>

    /**
     * 通过基金代码或组合 Id 跳转到组合页面
     */
    fun goToCombPage(activity: Activity, code: String?)
}
