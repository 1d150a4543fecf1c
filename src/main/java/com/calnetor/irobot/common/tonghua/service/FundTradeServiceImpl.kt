/*
 * Implements the fund trade service found through the ARouter path. Trade support is asked of the
 * HTTP API, and navigation calls forward to TongHuaTradeManager with an empty second argument.
 * Both comb status methods return fixed values without any request. Nullable parameters are forced
 * with !!, so a null value throws instead of being ignored.
 */
package com.calnetor.irobot.common.tonghua.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irr.rrp_api.fund.IFundTradeService
import com.calnetor.irr.rrp_api.fund.bean.CombAllowTradeBean
import com.branenix.constant.ApiConstant
import com.branenix.http.ServiceHttpApi
import io.reactivex.Observable

@Route(path = "/rf_common/fund/tradeService")
class FundTradeServiceImpl : IFundTradeService {

    private val service: ServiceHttpApi by lazy { ApiServiceGenerator.createService(ServiceHttpApi::class.java) }

    override fun supportTrade(fundCode: String?): Observable<Boolean> {
        // 请求基金是否支持交易
        return service.checkFundDeal(ApiConstant.getInstance().roboSubUrl, fundCode!!).map { it.isSuccess && it.data!= null && it.data.allowTrade }
    }

    override fun goToTradePage(fundCode: String?) {
        TongHuaTradeManager.goToTradePage(fundCode!!, "") // 跳转基金交易页面
    }

    override fun goToNewFunds() {
        TongHuaTradeManager.goToNewFunds() // 跳转新发基金页面
    }

    override fun init(context: Context?) {

    }

    override fun getCombStatus(combCode: String?): Observable<Int> {
        //默认返回1
        return Observable.just(1)
    }

    override fun goToTradePageNew(activity: Activity, fundCode: String) {
        TongHuaTradeManager.goToTradePageNew(activity, fundCode, "") // 跳转基金交易页面
    }

    override fun goToCombPage(activity: Activity, combCode: String?) {
        // A combination code is sent through the same call used for single fund codes.
        TongHuaTradeManager.goToTradePageNew(activity, combCode!!, "") // 跳转基金交易页面
    }

    override fun goToPageByFlag(flag: String, url: String?) {
        TongHuaTradeManager.goToPageByFlag(flag, url!!) // 根据标识跳转基金交易页面
    }

    override fun getCombStatusAndCode(scenarioId: String?): Observable<CombAllowTradeBean?> {
        // A new default bean is returned each time, never null, and scenarioId is ignored.
        return Observable.just(CombAllowTradeBean()) // 返回空bean
    }
}
