/*
 * Wraps the user's fund-portfolio backend calls and keeps a local cache of the user's own
 * portfolios. The cache is filled only by getMktListSafe, and addSelfComb and removeSelfComb call
 * it again after a successful change. isSelfCombUnSafe answers from the cache alone, so it returns
 * false until a fetch has run. A LogoutEvent, delivered once init has registered with the bus,
 * empties the cache.
 */
package com.calnetor.rf_app_module_comb.common.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_bus.ThreadMode
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import com.calnetor.irobot.common.fund.bean.SelfCombListBean
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2
import com.calnetor.irr.rrp_api.fund.bean.CombRecommendBean
import com.calnetor.irr.rrp_api.fund.bean.FundRecommendBean
import com.calnetor.rf_app_module_comb.common.net.IRequestService
import com.google.gson.JsonObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The route path lets callers look this service up through ARouter as an ISelfFundCombServiceV2.
 */
@Route(path = "/rf_app_comb/selfComb/service")
class FundSelfCombServiceImpl: ISelfFundCombServiceV2 {

    /**
     * Created on first use and nullable, so every call goes through ?. and a null service ends as
     * null, -1 or an empty list.
     */
    private val api: IRequestService? by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    /**
     * Shared across threads; every read and write synchronizes on this list itself.
     */
    private val selfCombList = mutableListOf<FundCombMktBeanV2>()

    override fun init(context: Context?) {
        // Without this registration onLogout never fires and the cache outlives the session.
        BusManager.getBus().register(this)
    }

    /**
     * Runs on an IO thread, so this clear can overlap a refresh or a lookup on another thread; all
     * access to the list is guarded by its own lock.
     */
    @Subscribe(threadMode = ThreadMode.IO)
    fun onLogout(e: LogoutEvent) {
        synchronized(selfCombList) {
            selfCombList.clear()
        }
    }

    /**
     * A linear scan that compares each cached scenarioId to code and makes no network call.
     */
    override fun isSelfCombUnSafe(code: String): Boolean {
        synchronized(selfCombList) {
            for (v in selfCombList) {
                if (v.scenarioId == code) {
                    return true
                }
            }
        }
        return false
    }

    override suspend fun getMktListSafe(): SelfCombListBean? {
        // A logged-out user gets null without a request, and the cache is left as it is.
        if (!User.isLogin()) return null
        return try {
            val jsonObject = JsonObject().apply {
                addProperty("pageNum",  1)
                // Only one page is requested, so at most 1000 portfolios reach the cache.
                addProperty("pageSize", 1000)
                addProperty("orderBy", "")
            }
            val requestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
            val rrpBean = api?.getUserCombMktList(CommonConfig.INSTANCE.roboWmSubUrl, requestBody)
            val data = rrpBean?.data
            data?.let { bean ->
                synchronized(selfCombList) {
                    selfCombList.clear()
                    // Login is checked again under the lock, so a logout during the request leaves
                    // the cache empty instead of refilled; the fetched data is still returned.
                    if (!User.isLogin()) return@let
                    bean.userPortfolioItemList?.forEach { v ->
                        v.latestNetValueDateShow = bean.latestNetValueDateShow
                    }
                    // A null item list leaves the cache empty.
                    selfCombList.addAll(bean.userPortfolioItemList ?: return@let)
                }
            }
            data
        } catch (e: Exception){
            // Any failure returns null and leaves the cache untouched.
            e.printStackTrace()
            null
        }
    }

    override suspend fun addSelfComb(code: String, name: String): Int {
        if (!User.isLogin()) return -1
        return try {
            val codeList = mutableListOf<String>().apply { add(code) }
            val rrpBean = api?.addFundCombRequest(CommonConfig.INSTANCE.roboWmSubUrl, codeList)
            val data = rrpBean?.data ?: -1
            // The backend result is mapped to 1 or -1. A data value of 0 gives 1, and a missing
            // response gives -1. The refresh swallows its own errors, so a failed refresh still
            // returns 1.
            if (data >= 0) {
                // refresh the cached self comb list
                getMktListSafe()
                1
            } else {
                -1
            }
        } catch (e: Exception){
            -1
        }
    }

    override suspend fun removeSelfComb(code: String, name: String): Int {
        if (!User.isLogin()) return -1
        return try {
            val rrpBean = api?.deleteFundCombRequest(CommonConfig.INSTANCE.roboWmSubUrl, code)
            val data = rrpBean?.data ?: -1
            if (data >= 0) {
                // refresh the cached self comb list
                getMktListSafe()
                1
            } else {
                -1
            }
        } catch (e: Exception){
            -1
        }
    }

    /**
     * There is no login check here, and any error yields an empty list.
     */
    override suspend fun getCombRecommend(): List<CombRecommendBean> {
        return try {
            val rrpBean = api?.getSelfCombRecommend(CommonConfig.INSTANCE.roboWmSubUrl)
            val data = rrpBean?.data ?: emptyList()
            return data
        } catch (e: Exception){
            emptyList()
        }
    }

    override suspend fun getSelfFundRecommend(): List<FundRecommendBean> {
        return try {
            val rrpBean = api?.getSelfFundRecommend(CommonConfig.INSTANCE.roboWmSubUrl)
            val data = rrpBean?.data ?: emptyList()
            return data
        } catch (e: Exception){
            emptyList()
        }
    }
}
