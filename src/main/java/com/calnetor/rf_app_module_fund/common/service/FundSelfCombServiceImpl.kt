/*
 * Keeps an in-memory list of the user's self-selected fund combinations, mirrored as JSON in
 * shared-preferences storage, and wraps the network calls that fetch, add, remove, reorder and
 * recommend them. On first use the list is filled from the stored copy. It is then replaced
 * whenever a fetch returns data, and it is cleared, along with the stored copy, when a logout
 * event arrives on the bus. Add and remove calls refetch the list before posting a change event.
 * init must run before any of this, so that logout events are received.
 */
package com.calnetor.rf_app_module_fund.common.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_bus.ThreadMode
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.RobotUserCommon
import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import com.calnetor.irobot.common.fund.bean.SelfCombListBean
import com.calnetor.irobot.common.fund.event.SelfCombAddOrRemoveEvent
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2
import com.calnetor.irobot.common.net.ICombApiService
import com.calnetor.irobot.common.net.request.CombChangePosRequest
import com.calnetor.irr.rrp_api.fund.bean.CombRecommendBean
import com.calnetor.irr.rrp_api.fund.bean.FundRecommendBean
import com.google.gson.Gson
import com.google.gson.JsonObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

@Route(path = "/rf_app_comb/selfComb/service")
class FundSelfCombServiceImpl : ISelfFundCombServiceV2 {
    /**
     * Filled lazily on first access from the persisted bean's item list. If nothing parses from
     * storage, it starts as an empty mutable list.
     */
    private val selfCombList: MutableList<FundCombMktBeanV2> by lazy {
        getLocalInfoList() ?: mutableListOf()
    }

    /**
     * Every call site uses a null-safe call on this. If it is null, each request falls through to
     * its default, which is -1, false, null or an empty list.
     */
    private val api: ICombApiService? by lazy(CombApiServiceFactory)

    override fun init(context: Context?) {
        // Without this registration onLogout never fires, and the cached and stored list would
        // outlive the session.
        BusManager.getBus().register(this)
    }

    @Subscribe(threadMode = ThreadMode.IO)
    fun onLogout(e: LogoutEvent) {
        synchronized(selfCombList) {
            selfCombList.clear()
        }
        upLocalInfo(null)
    }

    /**
     * Linear scan for a matching scenarioId. It holds the list's lock so it never sees the list
     * half-cleared by a refetch.
     */
    override fun isSelfCombUnSafe(code: String): Boolean {
        synchronized(selfCombList) {
            selfCombList.forEach {
                if (it.scenarioId == code) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same as getMktListSafeNoCatch, but any exception is printed and turned into null.
     */
    override suspend fun getMktListSafe(): SelfCombListBean? {
        if (!User.isLogin()) {
            return null
        }

        return try {
            getMktListSafeNoCatch()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun getMktListSafeNoCatch(): SelfCombListBean? {
        if (!User.isLogin()) {
            return null
        }
        val postBody = JsonObject()
        // Always asks for page 1 with up to 1000 entries. The cache therefore holds at most what
        // that single page returns.
        postBody.addProperty("pageNum", 1)
        postBody.addProperty("pageSize", 1000)
        postBody.addProperty("orderBy", "")

        val requestBody = postBody.toString().toRequestBody(
            "application/json; charset=UTF-8".toMediaTypeOrNull()
        )
        // A null api or null data leaves both the cache and storage unchanged and returns null.
        val bean = api?.getUserCombMktList(CommonConfig.INSTANCE.roboWmSubUrl, requestBody)?.data
        if (bean != null) {
            // Clearing and refilling happen under one lock. Each item is stamped with the
            // response's shared latestNetValueDateShow. If the item list is null, the cache ends
            // up empty while the bean is still persisted.
            synchronized(selfCombList) {
                selfCombList.clear()
                if (bean.userPortfolioItemList != null) {
                    bean.userPortfolioItemList?.forEach {
                        it.latestNetValueDateShow = bean.latestNetValueDateShow
                    }
                    selfCombList.addAll(bean.userPortfolioItemList!!)
                }
            }
            upLocalInfo(bean)
        }


        return bean
    }

    /**
     * Refetches only when the cache is empty, and a failed refetch still returns the empty list.
     * It returns the live list object itself, so callers see later changes to it.
     */
    override suspend fun getMktListSafeCache(): List<FundCombMktBeanV2> {
        if (selfCombList.isEmpty()) {
            getMktListSafe()
        }

        return selfCombList
    }

    /**
     * Returns 1 on success. It returns -1 when logged out, on a missing or negative server code,
     * or on any exception.
     */
    override suspend fun addSelfComb(code: String, extra: String): Int {
        if (!User.isLogin()) {
            return -1
        }
        try {
            val postData = mutableListOf<String>()
            postData.add(code)
            val errorCode =
                api?.addFundCombRequest(CommonConfig.INSTANCE.roboWmSubUrl, postData)?.data ?: -1
            if (errorCode < 0) {
                return -1
            }
            // Refreshes the cache before the event is posted, so listeners read the updated list.
            // The outcome of this refetch does not affect the returned value.
            getMktListSafe()
            BusManager.getBus().post(SelfCombAddOrRemoveEvent(code))

        } catch (e: Exception) {
            return -1
        }
        return 1
    }

    override suspend fun removeSelfComb(code: String, extra: String): Int {
        if (!User.isLogin()) {
            return -1
        }
        try {
            val errorCode =
                api?.deleteFundCombRequest(CommonConfig.INSTANCE.roboWmSubUrl, code)?.data ?: -1
            if (errorCode < 0) {
                return -1
            }
            getMktListSafe()
            BusManager.getBus().post(SelfCombAddOrRemoveEvent(code))
        } catch (e: Exception) {
            return -1
        }
        return 1
    }

    override suspend fun removeSelfComb(codeList: List<String>?): Int {
        if (!User.isLogin()) {
            return -1
        }
        if (codeList.isNullOrEmpty()) {
            return -1
        }

        try {

            // Sends all ids in one delete call, for example ["a","b"] becomes "a,b". The posted
            // event carries an empty code because several items changed.
            val idStr = codeList.joinToString(",")

            val errorCode =
                api?.deleteFundCombRequest(CommonConfig.INSTANCE.roboWmSubUrl, idStr)?.data ?: -1

            if (errorCode < 0) {
                return -1
            }
            getMktListSafe()
            BusManager.getBus().post(SelfCombAddOrRemoveEvent(""))
        } catch (e: Exception) {
            return -1
        }

        return 1
    }

    /**
     * Computes a fractional order between the neighbours at the target slot. For orders
     * [1.0,2.0,3.0], moving the 3.0 item to index 1 leaves tmpList [1.0,2.0], so the midpoint is
     * (1.0+2.0)/2 = 1.5. Moving to index 0 uses 0.0 as the lower bound.
     */
    override suspend fun changePost(code: String, index: Int): Int {
        if (!User.isLogin()) {
            return -1
        }
        val totalSize = selfCombList.size
        if (index !in 0 until totalSize) {
            return -1
        }

        val billBean = selfCombList.firstOrNull { it.scenarioId == code }

        if (billBean == null) {
            return -1
        }
        val tmpList = mutableListOf<FundCombMktBeanV2>()
        tmpList.addAll(selfCombList)
        tmpList.remove(billBean)
        val maxIndex = totalSize - 1
        val preValue: Double = if (index > 0) {
            tmpList[index - 1].portfolioOrder ?: 0.0
        } else {
            0.0
        }

        // When the slot is the last one, the upper bound is twice the order of the item before it
        // (or of the moved item when it is the only one), so the midpoint becomes that order times
        // 1.5. For example, a previous order of 4.0 gives 6.0.
        val nextValue: Double = if (index == maxIndex) {
            2.0 * ((tmpList.getOrNull(index - 1) ?: billBean).portfolioOrder ?: 0.0)
        } else {
            tmpList[index].portfolioOrder ?: 0.0
        }

        val newPos = (preValue + nextValue) / 2
        val combChangePosRequest = CombChangePosRequest(billBean.userPortfolioId ?: "", newPos)
        // The bean's order changes before the request is sent. Its list position moves only when
        // the server returns true.
        billBean.portfolioOrder = newPos

        val resultData =
            api?.combChangePos(CommonConfig.INSTANCE.roboWmSubUrl, combChangePosRequest)?.data ?: false
        if (resultData) {
            selfCombList.remove(billBean)
            selfCombList.add(index, billBean)
        }

        // Returns the new order truncated to an Int, for example 1.5 becomes 1, rather than a
        // status. Exceptions from combChangePos are not caught here.
        return newPos.toInt()
    }

    override suspend fun getCombRecommend(): List<CombRecommendBean> {
        // Any failure or missing data yields an empty list.
        return try {
            api?.getSelfCombRecommend(CommonConfig.INSTANCE.roboWmSubUrl)?.data ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun getSelfFundRecommend(): List<FundRecommendBean> {
        return try {
            api?.getSelfFundRecommend(CommonConfig.INSTANCE.roboWmSubUrl)?.data ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun isHasCache(): Boolean {
        // True only when the stored JSON parses into a non-null bean.
        return getLocalInfo() != null
    }

    /**
     * 更新本地持久化
     */
    private fun upLocalInfo(localInfo: SelfCombListBean?) {
        // A null bean removes the stored key instead of writing anything.
        if (localInfo == null) {
            SPUtils.getInstance().remove(
                Utils.getContext(),
                SP_KEY,
                RobotUserCommon
            )
            return
        }
        val json = localInfo.run {
            Gson().toJson(this)
        }

        SPUtils.getInstance().put(
            Utils.getContext(),
            SP_KEY,
            json,
            RobotUserCommon
        )
    }

    override fun getLocalInfo(): SelfCombListBean? {
        val json = SPUtils.getInstance()
            .get(Utils.getContext(), SP_KEY, "", RobotUserCommon) as String

        return try {
            Gson().fromJson(json, SelfCombListBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getLocalInfoList(): MutableList<FundCombMktBeanV2>? {
        // Copies the stored items into a new mutable list for the in-memory cache.
        return getLocalInfo()?.userPortfolioItemList?.toMutableList()
    }

    companion object {
        private const val SP_KEY = "SELF_COMB_LOCAL_LIST_SP_KEY"
    }
}
