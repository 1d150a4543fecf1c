/*
 * A fund search provider contract with an RxJava search that emits a nullable list and suspend
 * searches that return fund info, quick matches or fund companies. It also fetches hot funds.
 */
package com.calnetor.irr.rrp_api.fund

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.fund.bean.FundBean
import com.calnetor.irr.rrp_api.fund.bean.FundListBean
import com.calnetor.irr.rrp_api.fund.bean.OrgSearchBean
import io.reactivex.Observable

interface IFundService : IProvider {
    /**
     * 搜索基金（Rx方式）
     */
    fun searchFundRx(keyword: String?): Observable<MutableList<FundBean>?>

    /**
     * 搜索基金
     */
    suspend fun searchFundData(keyword: String?): MutableList<FundListBean.FundInfoBean>

    /**
     * 快速搜索基金
     */
    suspend fun searchFundQuick(keyword: String?): MutableList<FundBean>

    /**
     * 获取热门基金
     */
    suspend fun fetchHotFunds(): MutableList<FundListBean.FundInfoBean>

    /**
     * 搜索基金公司列表
     */
    suspend fun searchOrgList(keyword: String?): OrgSearchBean
}
