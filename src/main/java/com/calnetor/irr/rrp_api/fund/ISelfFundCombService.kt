/*
 * A provider contract for combination portfolios that covers market lists, self-selected
 * membership checks, adding and removing by sceneId and type, and fund and combination
 * recommendations. Most calls are suspend functions, while getMktList and isSelfCombUnSafe return
 * immediately.
 */
package com.calnetor.irr.rrp_api.fund

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.fund.bean.CombRecommendBean
import com.calnetor.irr.rrp_api.fund.bean.FundCombMktBean
import com.calnetor.irr.rrp_api.fund.bean.FundRecommendBean
import com.calnetor.irr.rrp_api.fund.bean.FundSimpleMktBean

interface ISelfFundCombService : IProvider {
    /**
     * 获取组合市场行情列表
     */
    fun getMktList(): MutableList<FundCombMktBean>?

    /**
     * 获取组合市场行情列表
     */
    suspend fun getMktListSafe(): MutableList<FundCombMktBean>

    /**
     * 判断组合是否在自选中
     */
    fun isSelfCombUnSafe(sceneId: String): Boolean

    /**
     * 新增自选组合
     */
    suspend fun addSelfComb(sceneId: String, type: String): Int

    /**
     * 删除自选组合
     */
    suspend fun removeSelfComb(sceneId: String, type: String): Int

    /**
     * 自选基金推荐列表
     */
    suspend fun getSelfFundRecommend(): MutableList<FundRecommendBean>?

    /**
     * 组合推荐列表
     */
    suspend fun getCombRecommend(): MutableList<CombRecommendBean>?

    /**
     * 获取基金简略市场行情
     */
    suspend fun getSelfFundSimpleMkt(fundCodeList: MutableList<String>): FundSimpleMktBean?
}
