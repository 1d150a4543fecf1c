/*
 * Holds a fund list screen's state as LiveData. requestList runs a chain of flow stages that load
 * and process the list, and doSort reorders the kept baseList by a header's sort key and publishes
 * the result to headList. The chosen key and direction stay in curSortKey and curSortType, so any
 * later call to doValueSortHandler applies the same order. Each stage gets this ViewModel, which
 * lets it read the internal fields. Bus registration follows visible and inVisible, and onCleared
 * drops it again; a login reloads the list and a logout publishes noDataList.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.fund.bean.FundUserListItem
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.widget.recyclerview.divider.bean.HeardCellConfigBean
import com.calnetor.irr.rrp_api.fund.bean.FundRecommendBean
import com.calnetor.rf_app_module_selffund.main.fundlist.event.TradeTime
import com.calnetor.rf_app_module_selffund.main.fundlist.repository.SelfFundListRepository
import com.branenix.utils.MMKVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SelfFundListViewModel : ViewModel() {
    internal val repository: SelfFundListRepository by lazy(SelfFundListRepositoryFactory)
    internal val selfFundService: SelfFundManager? by lazy(SelfFundManagerLookup)
    private val selfFundRecommendService: ISelfFundCombServiceV2? by lazy(SelfFundRecommendServiceLookup)
    /**
     * Unsorted source for doSort; sorting does nothing while it is empty.
     */
    internal val baseList = mutableListOf<FundUserListItem>()
    /**
     * Published as headList on logout; the same instance is posted, so later changes to it are
     * seen through headList.value.
     */
    internal val noDataList = mutableListOf<FundUserListItem>()
    /**
     * Holds the current list request so requestList can cancel it before starting another.
     */
    private var queryJob: Job? = null
    internal var isAdd: Boolean = false
    val tradeTime = MutableLiveData<TradeTime?>()
    /**
     * A value of -1 means no column is selected; together with a curSortType of 0,
     * doValueSortHandler returns the list in its given order.
     */
    private var curSortKey: Int = -1
    private var curSortType = 0

    //是否显示提示框
    val isShowGuide = MutableLiveData<Boolean>()
    private val key = "hasShowSelfFundGuide"

    /**
     * 显示提示框
     */
    fun startShowGuide(canShowGuide: Boolean) {
        // The guide shows only once per install: only when the caller allows it, the stored flag
        // is still false and a user is logged in.
        val hasShowGuide = MMKVUtils.getInstance().decodeBoolean(key, false)
        if (canShowGuide && !hasShowGuide && User.isLogin()) {
            viewModelScope.launch {
                isShowGuide.value = true
                // The flag is written only after this delay, so if viewModelScope is cancelled
                // first, the flag stays false and the guide can show again later.
                delay(3000)
                isShowGuide.value = false
                MMKVUtils.getInstance().encode(key, true)
            }
        }
    }

    private fun getListFlow(useCache: Boolean): Flow<List<FundUserListItem>> {
        // FundListSource gets the useCache flag and this ViewModel, and GetListMapFlow wraps its
        // output; nothing runs until requestList collects the result.
        val listFlow = flow(FundListSource(useCache, this))
        return GetListMapFlow(listFlow, this)
    }

    @Subscribe
    fun onLogin(event: LoginEvent) {
        // After a login the list is fetched again, with useCache left false.
        requestList()
    }

    @Subscribe
    fun onUserLoginOut(e: LogoutEvent) {
        // Clears the visible list and hides recommendations without making a request.
        headList.value = noDataList
        isShowRecommendList.value = false
    }

    fun visible() {
        // Registering here and unregistering in inVisible limits bus events to the time the screen
        // is visible.
        BusManager.getBus().register(this)
        //列表为空时使用缓存
        requestList(headList.value?.isNullOrEmpty() ?: true)
        //如果有数据 则不显示
        if (!headList.value.isNullOrEmpty()) {
            // The recommendation list is hidden whenever the cached list already has entries.
            isShowRecommendList.value = false
        }
    }

    fun inVisible() {
        BusManager.getBus().unregister(this)
        isAdd = false
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters here as well, in case inVisible was never called.
        BusManager.getBus().unregister(this)
    }

    internal fun requestList(useCache: Boolean = false) {
        // Only one request runs at a time; a new call cancels the one still in flight.
        if (queryJob?.isActive == true) {
            queryJob?.cancel()
        }
        queryJob = viewModelScope.launch {
            // flowOn changes only the upstream, so list loading and the sort stage run on IO.
            val ioFlow = RequestListSortMapFlow(
                getListFlow(useCache), this@SelfFundListViewModel
            ).flowOn(Dispatchers.IO)
            // The state stage, and only that stage, runs on Main.
            val mainFlow = RequestListStateMapFlow(
                ioFlow, this@SelfFundListViewModel
            ).flowOn(Dispatchers.Main)
            // catch sees only errors from the stages above it. The onStart action still runs
            // before any upstream work, even though it is chained last, and the no-op collector
            // just drives the chain.
            RequestListRecommendMapFlow(
                mainFlow, this@SelfFundListViewModel, this
            ).flowOn(Dispatchers.Main)
                .catch(RequestListErrorHandler(this@SelfFundListViewModel))
                .onCompletion(RequestListCompletionHandler(this@SelfFundListViewModel))
                .onStart(RequestListStartHandler(this@SelfFundListViewModel))
                .collect(RequestListNoOpCollector())
        }
    }

    val refreshState = MutableLiveData<Int>()

    /**
     * Sets refreshState only when it is unset or differs, so observers are not notified twice for
     * the same state.
     */
    internal fun switchState(state: Int) {
        refreshState.value?.let {
            if (state != it) {
                refreshState.value = state
            }
        } ?: kotlin.run {
            refreshState.value = state
        }
    }

    val headList = MutableLiveData<List<FundUserListItem>>()

    internal fun dealTime(time: String): String {
        // Strings longer than five characters lose their first five; for example, "abcdefgh"
        // becomes "fgh", and "abcde" gives "--".
        return if (time.length > 5) {
            time.substring(5)
        } else {
            "--"
        }
    }

    /**
     * Reading repository here creates it during construction.
     */
    var titleSort = repository.list

    val recommendList = MutableLiveData<List<FundRecommendBean>>()

    val isShowRecommendList = MutableLiveData<Boolean>()

    init {
        // Gives both flags a defined false value before any observer attaches.
        isShowGuide.value = false
        isShowRecommendList.value = false
    }

    internal suspend fun getRecommendFlow(): List<FundRecommendBean>? {
        // Keeps at most the first three recommendations and fills their display strings in place,
        // with a null yearlyChg formatted as 0.0. The result is null when the service is absent or
        // returns null.
        return selfFundRecommendService?.getSelfFundRecommend()?.take(3)?.apply {
            forEach {
                val yearlyStr = NumberFormatUtils.anyNumber2StringWithPercent(it.yearlyChg ?: 0.0, true)
                it.yearlyChgStr = yearlyStr
                it.accumulateTotalReturnStr =
                    NumberFormatUtils.anyNumber2StringWithPercent(it.accumulateTotalReturn, true)
            }
        }
    }

    fun doSort(key: HeardCellConfigBean<Int>) {
        // Headers that cannot be sorted are ignored.
        if (!key.canSort) {
            return
        }
        key.switchSort()
        // Resetting every other header to 0 leaves only the clicked header with an active
        // direction.
        titleSort.forEach {
            if (it != key) {
                it.sortType = 0
            }
        }
        // The header's sortType is negated; for example, 1 becomes curSortType -1 (ascending) and
        // -1 becomes 1 (descending), while a null sortFlag falls back to key 0.
        doSort(key.sortFlag ?: 0, key.sortType * -1)
    }

    private fun doSort(curSortKey: Int, curSortType: Int) {
        // With an empty baseList, the new key and type are not stored either, so the earlier sort
        // state remains.
        if (baseList.isNotEmpty()) {
            this.curSortKey = curSortKey
            this.curSortType = curSortType
            headList.value = doValueSortHandler(baseList)
        }
    }

    internal fun doValueSortHandler(list: List<FundUserListItem>): List<FundUserListItem> {
        val tempList = mutableListOf<FundUserListItem>()
        // Any key below 0, or a type other than 1 or -1, leaves the order as it is.
        if (curSortKey < 0 || curSortType != 1 && curSortType != -1) {
            tempList.addAll(list)
        } else {
            // Entries whose sort value is null are taken out before sorting and appended
            // afterwards, so they always end up last, whatever the direction.
            val nullArray = filterEmpty(list)
            val data = list.toMutableList()
            data.removeAll(nullArray)
            tempList.addAll(data)

            //正序
            tempList.sortWith(Comparator { o1, o2 ->
                val value1 = when (curSortKey) {
                    // For key 0, money-market funds compare by getAvgDailyProfit() and other funds
                    // by latestIncreaseValue. filterEmpty checks the same value for this key, so
                    // only a fund missing the value it is compared by goes to the tail.
                    0 -> {
                        val v = if (o1.isMonetaryFund) {
                            o1.avgDailyProfit
                        } else {
                            o1.latestIncreaseValue
                        }
                        val o2v = if (o2.isMonetaryFund) {
                            o2.avgDailyProfit
                        } else {
                            o2.latestIncreaseValue
                        }
                        Pair(v, o2v)
                    }
                    1 -> {
                        Pair(o1.navValuationIncrease, o2.navValuationIncrease)
                    }
                    2 -> {
                        Pair(o1.increaseSinceAdded, o2.increaseSinceAdded)
                    }
                    3 -> {
                        Pair(o1.increaseRecentWeek, o2.increaseRecentWeek)
                    }
                    4 -> {
                        Pair(o1.increaseRecentMonth, o2.increaseRecentMonth)
                    }
                    5 -> {
                        Pair(o1.increaseRecent3Month, o2.increaseRecent3Month)
                    }
                    6 -> {
                        Pair(o1.increaseRecent6Month, o2.increaseRecent6Month)
                    }
                    7 -> {
                        Pair(o1.increaseThisYear, o2.increaseThisYear)
                    }
                    8 -> {
                        Pair(o1.increaseRecentYear, o2.increaseRecentYear)
                    }
                    9 -> {
                        Pair(o1.increaseSinceFounded, o2.increaseSinceFounded)
                    }
                    10 -> {
                        Pair(o1.avgWeeklyYield, o2.avgWeeklyYield)
                    }
                    else -> {
                        // For keys above 10, every pair compares equal, and because sortWith is
                        // stable, the original order is kept.
                        Pair(0.0, 0.0)
                    }
                }.let {
                    compare(it.first, it.second)
                }
                // The comparator sorts ascending; for curSortType 1 it swaps the results -1 and 1,
                // which gives descending order, and equal values stay 0.
                if (curSortType == 1) {
                    when (value1) {
                        1 -> {
                            -1
                        }
                        -1 -> {
                            1
                        }
                        else -> {
                            value1
                        }
                    }
                } else {
                    value1
                }
            })
            // Null-valued entries keep their relative order at the tail.
            tempList.addAll(nullArray)
        }
        return tempList
    }

    private fun filterEmpty(list: List<FundUserListItem>): MutableList<FundUserListItem> {
        val nullArray = mutableListOf<FundUserListItem>()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Picks the same value the comparator uses for curSortKey, so an entry counts as empty
            // only when its compared value is null.
            val filter: Number? = when (curSortKey) {
                0 -> {
                    if (next.isMonetaryFund) {
                        next.avgDailyProfit
                    } else {
                        next.latestIncreaseValue
                    }
                }
                1 -> {
                    next.navValuationIncrease
                }
                2 -> {
                    next.increaseSinceAdded
                }
                3 -> {
                    next.increaseRecentWeek
                }
                4 -> {
                    next.increaseRecentMonth
                }
                5 -> {
                    next.increaseRecent3Month
                }
                6 -> {
                    next.increaseRecent6Month
                }
                7 -> {
                    next.increaseThisYear
                }
                8 -> {
                    next.increaseRecentYear
                }
                9 -> {
                    next.increaseSinceFounded
                }
                10 -> {
                    next.avgWeeklyYield
                }
                else -> {
                    // For unknown keys this non-null 0 keeps every entry out of the null tail.
                    0
                }
            }
            if (filter == null) {
                nullArray.add(next)
            }
        }
        return nullArray
    }

    /**
     * A null that reaches this point is compared as 0.0.
     */
    private fun compare(o1: Double?, o2: Double?): Int {
        //默认正序
        return (o1 ?: 0.0).compareTo(o2 ?: 0.0)
    }

    fun isSelfFund(code: String, callBack: (Boolean) -> Unit) {
        if (User.isLogin()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // A missing service counts as not in the list.
                    val result = selfFundService?.isSelfFund(code) ?: false
                    // The result is handed to a block built from the callback and run on the main
                    // thread.
                    withContext(Dispatchers.Main, IsSelfFundResultCallback(callBack, result))
                } catch (e: Exception) {
                    // On any exception, the error block built from the callback runs on the main
                    // thread instead.
                    withContext(Dispatchers.Main, IsSelfFundErrorCallback(callBack))
                }
            }
        } else {
            // When logged out, the callback gets false at once, on the calling thread.
            callBack.invoke(false)
        }
    }

    fun isSelfFund(code: String): Boolean {
        return if (User.isLogin()) {
            // Returns false when logged out or when no service is available.
            selfFundService?.isSelfFundUnSafe(code) ?: false
        } else {
            false
        }
    }

    fun addFund(code: String, callBack: (Boolean) -> Unit) {
        // The IO task starts only when the listener passed to RfLoginCallBack runs; this call
        // itself starts nothing.
        RfLoginCallBack.setLoginListener {
            viewModelScope.launch(
                Dispatchers.IO,
                block = AddFundTask(this@SelfFundListViewModel, code, callBack)
            )
        }
    }

    fun removeFund(code: String, callBack: (Boolean) -> Unit) {
        // Same as addFund: RemoveFundTask is launched only from within the login listener.
        RfLoginCallBack.setLoginListener {
            viewModelScope.launch(
                Dispatchers.IO,
                block = RemoveFundTask(this@SelfFundListViewModel, code, callBack)
            )
        }
    }

    fun getFundCodes(): String {
        val builder = StringBuilder()
        // Joins the fund codes in headList order; for codes A and B the builder holds "A,B,"
        // before trimming.
        headList.value?.forEach {
            builder.append(it.fundCode).append(",")
        }
        // Removes the trailing comma, giving "A,B"; a null or empty list returns an empty string.
        if (builder.endsWith(",")) {
            builder.delete(builder.length - 1, builder.length)
        }
        return builder.toString()
    }

}
