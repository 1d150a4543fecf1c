package com.calnetor.irr.rrp_api.fund

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.fund.bean.FundBean
import com.calnetor.irr.rrp_api.fund.bean.FundMktBean

/**
 * 自选基金相关功能
 */
interface ISelfFundService : IProvider {
    /**
     * 获取自选基金列表
     */
    suspend fun getSelfFundList(): MutableList<FundBean>

    /**
     * 获取用户的自选列表，并且包括市场数据
     */
    fun getSelfFundMktList(): MutableList<FundMktBean>?

    /**
     * 获取用户的自选列表，并且包括市场数据
     */
    suspend fun getSelfFundMktListSafe(): MutableList<FundMktBean>

    /**
     * 判断是否为自选基金
     */
    suspend fun isSelfFund(fundCode: String): Boolean

    /**
     * 判断是否为自选基金，可以立刻使用
     */
    fun isSelfFundUnSafe(fundCode: String): Boolean

    /**
     * 添加自选基金
     */
    suspend fun addSelfFund(fundCode: String, fundName: String): Int

    /**
     * 删除自选基金
     */
    suspend fun removeSelfFund(fundCode: String, fundName: String): Int

    /**
     * 批量添加自选基金
     */
    suspend fun addSelfFunds(codes: MutableList<String>?): Int
}
