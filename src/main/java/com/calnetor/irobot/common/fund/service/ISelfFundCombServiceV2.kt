/*
 * Declares an ARouter IProvider service for a user's own combination list: reading a local or
 * fetched list, adding, removing and changing entries, and fetching combination and fund
 * recommendations. All but three members are suspend functions and need a coroutine.
 */
package com.calnetor.irobot.common.fund.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import com.calnetor.irobot.common.fund.bean.SelfCombListBean
import com.calnetor.irr.rrp_api.fund.bean.CombRecommendBean
import com.calnetor.irr.rrp_api.fund.bean.FundRecommendBean

interface ISelfFundCombServiceV2 : IProvider {

    fun getLocalInfo(): SelfCombListBean?

    suspend fun getMktListSafeNoCatch(): SelfCombListBean?

    suspend fun getMktListSafe(): SelfCombListBean?

    suspend fun addSelfComb(combCode: String, combName: String): Int

    suspend fun removeSelfComb(combCode: String, combName: String): Int

    /**
     * Batch form taking a list of codes, which may itself be null.
     */
    suspend fun removeSelfComb(codes: List<String>?): Int

    fun isSelfCombUnSafe(combCode: String): Boolean

    fun isHasCache(): Boolean

    suspend fun getMktListSafeCache(): List<FundCombMktBeanV2>

    suspend fun changePost(combCode: String, type: Int): Int

    suspend fun getCombRecommend(): List<CombRecommendBean>

    suspend fun getSelfFundRecommend(): List<FundRecommendBean>
}
