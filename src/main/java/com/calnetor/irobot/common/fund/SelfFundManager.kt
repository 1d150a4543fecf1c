/*
 * Keeps the logged-in user's self-selected funds in two in-memory forms: a list of bare fund codes
 * and a list of market rows. The market rows are also stored as JSON in shared preferences.
 * getSelfFundList and isSelfFund refresh the code list from the server when it is missing or its
 * size no longer matches the market rows. The market fetch builds rows, formats their display
 * strings and replaces both caches. Add, remove and reorder calls reach the server first, then
 * refresh the codes and post SelfFundAddOrRemoveEvent, while a logout event on the bus drops every
 * cache.
 */
package com.calnetor.irobot.common.fund

import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_bus.ThreadMode
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.parse.GsonUtils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.RobotUserCommon
import com.calnetor.irobot.common.fund.bean.FundUserListItem
import com.calnetor.irobot.common.fund.bean.FundUserListNewBean
import com.calnetor.irobot.common.fund.event.SelfFundAddOrRemoveEvent
import com.calnetor.irobot.common.manager.tag.ETagType
import com.calnetor.irobot.common.net.FundsApiService
import com.calnetor.irobot.common.net.bean.LabelInfoBean
import com.calnetor.irobot.common.net.request.FundChangePosRequest
import com.calnetor.irr.rrp_api.fund.bean.FundBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SelfFundManager {

    /**
     * Fund codes from the last successful refresh; null before the first one and again after
     * logout. Refreshes reuse this instance, so a list returned earlier reflects later refreshes.
     */
    private var selfFunds: MutableList<FundBean>? = null
    /**
     * Filled by LocalSelfFundListLoader on first access, then replaced by successful market
     * fetches; getSelfFundMktListCache hands out this same instance.
     */
    private val mktCaches: MutableList<FundUserListItem> by lazy(LocalSelfFundListLoader)
    private val api: FundsApiService? by lazy(FundsApiServiceFactory)

    init {
        // Registration happens when the object is first touched, so logout events reach it only
        // after some use of SelfFundManager.
        BusManager.getBus().register(this)
    }

    @Subscribe(threadMode = ThreadMode.IO)
    fun onUserLogout(e: LogoutEvent) {
        selfFunds = null
        // clearCaches writes "[]" under the key, and the next line then removes that key.
        clearCaches()
        SPUtils.getInstance().remove(Utils.getContext(), SELF_FUND_LOCAL_LIST_SP_KEY_3, RobotUserCommon)
    }

    suspend fun getSelfFundList():  MutableList<FundBean>? {
        if (!User.isLogin()) {
            return null
        }

        try {
            val size = mktCaches.size
            val selfFundSize = selfFunds?.size ?:  0
            // A refresh runs when, for example, there are 5 market rows but only 4 codes; equal
            // counts skip the network even if the codes themselves differ.
            if (selfFunds == null || size != selfFundSize) {
                refreshSelfFund()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // When the refresh fails, the previous list is returned, which can still be null.
        return selfFunds
    }

    fun doRefreshSelfFund(delay: Long) {
        // Fire-and-forget on IO; the caller gets no result and nothing waits for it.
        GlobalScope.launch(Dispatchers.IO, block = DelayedSelfFundRefresh(delay, this))
    }

    suspend fun refreshSelfFund() {
        try {
            // Without an api instance the list stays as it was.
            val api = this.api ?: return
            val response = api.getUserFundList(CommonConfig.INSTANCE.roboWmFundSubUrl) as BaseRrpBean<List<String>>?
            val list = response?.data
            // A null response or null data leaves selfFunds untouched, while an empty list empties
            // it.
            if (list != null) {
                val selfListTemp: MutableList<FundBean> = list.map {
                    // Only fundCode is set on each FundBean.
                    FundBean().also { f -> f.fundCode = it }
                }.toMutableList()
                // Clearing in place instead of assigning a new list keeps references already
                // handed to callers in step.
                if (selfFunds == null) {
                    selfFunds = mutableListOf()
                } else {
                    selfFunds?.clear()
                }
                selfFunds?.addAll(selfListTemp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun isSelfFund(code: String?): Boolean {
        // Called only to refresh selfFunds; its return value is not used.
        getSelfFundList()

        val list = selfFunds ?: return false
        return list.firstOrNull { it.fundCode == code } != null
    }

    /**
     * Reads memory only and never refreshes, so it returns false until some refresh has loaded
     * selfFunds.
     */
    fun isSelfFundUnSafe(code: String): Boolean {
        val list = selfFunds ?: return false
        return list.firstOrNull { it.fundCode == code } != null
    }

    /**
     * Any exception from the fetch yields an empty list instead of propagating.
     */
    suspend fun getSelfFundMktListSafe(): MutableList<FundUserListItem> {
        val list = arrayListOf<FundUserListItem>()
        try {
            list.addAll(getSelfFundMktListSafeNoCatch())
        } catch (e:Exception) {
            e.printStackTrace()
        }
        return list
    }

    suspend fun getSelfFundMktListSafeNoCatch(): MutableList<FundUserListItem> {
        val list = arrayListOf<FundUserListItem>()
        // When logged out, returns an empty list and leaves both caches alone.
        if(!User.isLogin()) return list

        val response = api?.getUserFundMktNewList(CommonConfig.INSTANCE.roboWmFundSubUrl) as BaseRrpBean<FundUserListNewBean?>?
        val responseData = response?.data
        val dataList = responseData?.fundItems
        // Both date labels come from the response root and are copied onto every row.
        val lastValueDateShowTemp = responseData?.latestNetValueDateShow ?: ""
        val navValueDateShowStrTemp = responseData?.navValuationDateShow ?: ""
        dataList?.forEach {
            it.latestNetValueDateShow = lastValueDateShowTemp
            it.navValuationDateShow = navValueDateShowStrTemp

            // Null values show as "--"; non-null ones go through number2Round with 4 as the
            // argument.
            it.navValuationStr = if (it.navValuation == null) "--" else NumberFormatUtils.number2Round(it.navValuation ?: 0.0, 4)
            it.latestNetValueStr =
                    if (it.latestNetValue == null) "--" else NumberFormatUtils.number2Round(it.latestNetValue ?: 0.0, 4)
            it.latestIncreaseValueStr = formatInfo(it.latestIncreaseValue)
            it.avgWeeklyYieldStr = formatInfo(it.avgWeeklyYield)
            it.avgDailyProfitStr =
                    if (it.avgDailyProfit == null) "--" else NumberFormatUtils.number2Round(it.avgDailyProfit ?: 0.0, 4)
            it.navValuationIncreaseStr = formatInfo(it.navValuationIncrease)
            it.increaseRecentWeekStr = formatInfo(it.increaseRecentWeek)
            it.increaseRecentMonthStr = formatInfo(it.increaseRecentMonth)
            it.increaseRecent3MonthStr = formatInfo(it.increaseRecent3Month)
            it.increaseRecent6MonthStr = formatInfo(it.increaseRecent6Month)
            it.increaseRecentYearStr = formatInfo(it.increaseRecentYear)
            it.increaseThisYearStr = formatInfo(it.increaseThisYear)
            it.increaseSinceFoundedStr = formatInfo(it.increaseSinceFounded)
            it.increaseSinceAddedStr = formatInfo(it.increaseSinceAdded)
            formatCellTag(it)

        }

        if (dataList != null) {
            list.addAll(dataList)
        }
        // The market list is stored and mirrored into memory only when the response code is 1 and
        // the user is still logged in, so an answer that lands after logout cannot refill the
        // dropped caches. Otherwise the items are still returned, but both caches keep their old
        // contents.
        if (response != null && response.code == 1 && User.isLogin()) {
            SPUtils.getInstance().put(Utils.getContext(), SELF_FUND_LOCAL_LIST_SP_KEY_3, GsonUtils.createGsonString(list), RobotUserCommon)
            mktCaches.clear()
            mktCaches.addAll(list)
        }

        return list
    }

    //  有优惠券标签时，只保留优惠券和持有标签
    private fun formatCellTag(cell: FundUserListItem) {
        // Rows without a coupon tag, or with a null tagList, keep their tags unchanged; kept tags
        // stay in their original order.
        val couponTag =
            cell.tagList?.firstOrNull { it.code == ETagType.COUPON_ENABLE.tag }
        val hasCoupon = couponTag != null
        if (hasCoupon) {
            val tempTag = arrayListOf<LabelInfoBean>()
            cell.tagList?.forEach {
                if (
                    it.code == ETagType.COUPON_ENABLE.tag ||
                    it.code == ETagType.USER_HOLDING.tag
                ) {
                    tempTag.add(it)
                }
            }
            cell.tagList = tempTag
        }
    }

    suspend fun getSelfFundMktListSafeCache(): MutableList<FundUserListItem> {
        // An empty cache triggers one fetch; if that fetch fails or returns nothing, the same
        // empty live list is returned.
        if (mktCaches.isEmpty()) {
            getSelfFundMktListSafe()
        }
        return mktCaches
    }

    fun getSelfFundMktListCache(): MutableList<FundUserListItem> {
        return mktCaches
    }

    fun isHasCache(): Boolean {
        // Any stored string counts, including the "[]" written by clearCaches, so this can return
        // true when there are no rows.
        val cacheList = SPUtils.getInstance().get(Utils.getContext(), SELF_FUND_LOCAL_LIST_SP_KEY_3 , "", RobotUserCommon) as String
        return cacheList != ""
    }

    private fun clearCaches() {
        mktCaches.clear()
        SPUtils.getInstance().put(Utils.getContext(), SELF_FUND_LOCAL_LIST_SP_KEY_3 , "[]", RobotUserCommon)
    }

    fun doAddSelfFund(code: String,notice:Boolean = true, callBack: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Toggles the fund: a code already in the list is removed, otherwise it is added.
                // callBack runs on Main only when the server reports a positive count; otherwise
                // it is never called.
                if (isSelfFund(code)) {
                    val result = removeSelfFund(code, "")
                    if (result > 0) {
                        withContext(Dispatchers.Main, AddSelfFundFailedNotifier(callBack))
                    }
                } else {
                    val result = addSelfFund(code, "")
                    if (result > 0) {
                        withContext(Dispatchers.Main, AddSelfFundSucceededNotifier(callBack))
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    suspend fun addSelfFund(code: String?, tab: String?): Int {
        if (!User.isLogin()) {
            return 0
        }

        var resultCount = 0
        try {
            val codeList = arrayListOf<String?>()
            // The single code is sent as a one-element list, even when it is null.
            codeList.add(code)
            val response = api?.addFundRequest(CommonConfig.INSTANCE.roboWmFundSubUrl, codeList) as BaseRrpBean<Int?>?
            resultCount = response?.data ?: 0
            if (resultCount > 0) {
                // The refresh runs before the event, so subscribers that read selfFunds see the
                // change.
                refreshSelfFund()
                BusManager.getBus().post(SelfFundAddOrRemoveEvent(code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultCount
    }

    suspend fun removeSelfFund(code: String?, tab: String?): Int {
        if (!User.isLogin()) {
            return 0
        }
        var resultCount = 0
        try {
            val response = api?.deleteFundRequest(CommonConfig.INSTANCE.roboWmFundSubUrl, code ) as BaseRrpBean<Int?>?
            resultCount = response?.data ?: 0
            if (resultCount > 0) {
                refreshSelfFund()
                BusManager.getBus().post(SelfFundAddOrRemoveEvent(code))
                // When the last fund goes, the market rows and the stored JSON are cleared too.
                if (selfFunds.isNullOrEmpty()) {
                    clearCaches()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultCount
    }

    suspend fun removeSelfFund(fundCodeList: List<String>?): Int {

        if (!User.isLogin()){
            return 0
        }
        if (fundCodeList == null || fundCodeList.isEmpty()) {
            return 0
        }

        var resultCount = 0

        try {
            // Codes are joined with commas, for example ["001","002"] becomes "001,002".
            val codeListString = fundCodeList.joinToString(separator = ",")
            val response = api?.deleteFundRequest(CommonConfig.INSTANCE.roboWmFundSubUrl, codeListString) as BaseRrpBean<Int?>?
            resultCount = response?.data ?: 0
            if (resultCount > 0) {
                refreshSelfFund()
                // Posts an empty code instead of any single changed code.
                BusManager.getBus().post(SelfFundAddOrRemoveEvent(""))
                if (selfFunds.isNullOrEmpty()) {
                    clearCaches()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return resultCount
    }

    suspend fun changePos(fundCode: String?, index: Int): Int {
        if (!User.isLogin()) {
            return -1
        }

        // The index is checked against the market rows, so they must be loaded first; -1 marks
        // rejected input or a missing fund.
        val selfSize = mktCaches.size
        if (index < 0 || index >= selfSize) {
            return -1
        }

        val item = mktCaches.firstOrNull() { it.fundCode == fundCode } ?: return -1

        val caches = arrayListOf<FundUserListItem>()
        caches.addAll(mktCaches)
        caches.remove(item)

        // Example with orders A=1, B=2, C=3, D=4: moving D to index 1 leaves [A,B,C] and gives
        // (1+2)/2=1.5. Moving A to index 3 (max) leaves [B,C,D] and gives (4+2*4)/2=6. Index 0
        // gives half the first order, and a one-row list keeps the item's own order.
        val max = selfSize - 1

        // 新顺序取目标位置前后两项的中间值，移到末尾时取前一项的两倍与其的中间值
        val newOrder = (if (index == 0) 0.0 else {
            (caches[index - 1].fundOrder ?: 0.0)
        } + if (index == max) {
            (caches.getOrNull(index - 1)?.fundOrder ?: item.fundOrder ?: 0.0) * 2
        } else {
            (caches[index].fundOrder ?: 0.0)
        }) / 2.0

        val request = FundChangePosRequest(item.id ?: "", newOrder)

        // Set before the request, so the item keeps the new order even when the server answers
        // false; only the move within mktCaches waits for true.
        item.fundOrder = newOrder

        val response =
            api?.fundChangePos(CommonConfig.INSTANCE.roboWmFundSubUrl, request) as BaseRrpBean<Boolean?>?
        val result = response?.data ?: false

        if (result) {
            mktCaches.remove(item)
            mktCaches.add(index, item)
        }

        // Returns the computed order truncated, e.g. 1.5 becomes 1, not the server's result.
        return newOrder.toInt()
    }

    /**
     * Null becomes defaultVaule; any other value goes to anyNumber2StringWithPercent with true.
     */
    private fun formatInfo(data: Double?, defaultVaule: String = "--"): String = data?.let {
        NumberFormatUtils.anyNumber2StringWithPercent(it, true)
    } ?: defaultVaule

    /**
     * Shared-preferences key for the market-row JSON, used with RobotUserCommon in every read and
     * write.
     */
    private const val SELF_FUND_LOCAL_LIST_SP_KEY_3 = "SELF_FUND_LOCAL_LIST_SP_KEY_3"
}
