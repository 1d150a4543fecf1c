/*
 * Holds the state behind a list of saved fund portfolios: LiveData for the list, the
 * recommendations, the refresh state and a one-time guide flag. visible() registers the view model
 * on the event bus and loads the list. While registered, a login reloads the list and a logout
 * swaps in noDataList. inVisible() and onCleared() unregister it. requestList cancels any earlier
 * query and builds a flow from getCombList, with stages on IO and Main, each given this view
 * model. Sorting reorders baseList by curSortKey and curSortType and moves items whose sort field
 * is null to the end.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.widget.recyclerview.divider.bean.HeardCellConfigBean
import com.calnetor.irr.rrp_api.fund.bean.CombRecommendBean
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.main.comblist.repository.SelfCombListRepository
import com.branenix.utils.MMKVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SelfCombListViewModel : ViewModel() {

    /**
     * Resolved lazily and nullable, so every use here goes through a safe call. A null service
     * gives no recommendations and makes isSelfComb return false.
     */
    internal val selfCombService: ISelfFundCombServiceV2? by lazy(SelfCombServiceLookup)

    /**
     * Copied from the repository in init; doSort changes the sortType of these entries when a
     * header is tapped.
     */
    val titleSort: MutableList<HeardCellConfigBean<Int>> = mutableListOf()
    internal val repository: SelfCombListRepository by lazy(SelfCombListRepositoryFactory)

    /**
     * doSort sorts from this list and does nothing while it is empty.
     */
    internal val baseList = mutableListOf<FundCombMktBeanV2>()
    /**
     * Emitted by getCombList when nobody is logged in, and set as the list on logout.
     */
    internal val noDataList = mutableListOf<FundCombMktBeanV2>()
    val list = MutableLiveData<List<FundCombMktBeanV2>>()
    val recommendList: MutableLiveData<List<CombRecommendBean>> = MutableLiveData()
    /**
     * A key of -1 means unsorted. A type of 1 or -1 sets the direction; any other type keeps the
     * incoming order.
     */
    private var curSortKey = -1
    private var curSortType = 0
    val isShowGuide = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Storage key that records that the guide has been shown once.
     */
    private val key = "hasShowCombFundGuide"
    val refreshState: MutableLiveData<Int> = MutableLiveData()
    val isShowRecommendList: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Kept so that each requestList call can cancel the query still in flight.
     */
    var queryJob: Job? = null
    /**
     * Read by dealIsShow to decide whether recommendations are reset; inVisible sets it back to
     * false.
     */
    var isAdd = false
    init {
        titleSort.clear()
        titleSort.addAll(repository.titleSort)
    }

    fun startShowGuide(canShow: Boolean) {
        // The guide shows only if the caller allows it, it was never shown, and a user is logged
        // in. It stays visible for 3 seconds. The flag is written after the delay, so cancelling
        // the scope during the wait leaves it unset.
        val hasShow = MMKVUtils.getInstance().decodeBoolean(key, false)
        if (canShow && !hasShow && User.isLogin()) {
            viewModelScope.launch {
                isShowGuide.value = true
                delay(3_000)
                isShowGuide.value = false
                MMKVUtils.getInstance().encode(key, true)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters here as well, because visible() may have registered without a matching
        // inVisible().
        BusManager.getBus().unregister(this)
    }

    @Subscribe
    fun onLogin(event: LoginEvent) {
        requestList()
    }

    @Subscribe
    fun onUserLoginOut(e: LogoutEvent) {
        list.value = noDataList
        isShowRecommendList.value = false
    }

    fun visible() {
        BusManager.getBus().register(this)
        requestList()
        // Checks the list value from before the new request finishes, so recommendations hide at
        // once if data is already shown.
        if (list.value.isNullOrEmpty().not()) {
            isShowRecommendList.value = false
        }
    }

    fun inVisible() {
        BusManager.getBus().unregister(this)
        isAdd = false

    }


    fun requestList() {
        queryJob?.cancel()
        queryJob = viewModelScope.launch {
            val ioFlow = RequestListSortMapFlow(
                getCombList(list.value == null), this@SelfCombListViewModel
            ).flowOn(Dispatchers.IO)
            val mainFlow = RequestListStateMapFlow(
                ioFlow, this@SelfCombListViewModel
            ).flowOn(Dispatchers.Main)
            RequestListRecommendMapFlow(
                mainFlow, this@SelfCombListViewModel
            ).flowOn(Dispatchers.Main)
                .catch(RequestListErrorHandler(this@SelfCombListViewModel))
                .onCompletion(RequestListCompletionHandler(this@SelfCombListViewModel))
                .onStart(RequestListStartHandler(this@SelfCombListViewModel))
                .collectLatest(RequestListNoOpAction())
        }
    }

    private fun getCombList(isInit: Boolean = false): Flow<List<FundCombMktBeanV2>> {
        if (User.isLogin().not()) {
            // When logged out, one emission of noDataList replaces the call to the source.
            return flow { emit(noDataList) }
        }
        return flow(CombListSource(isInit, this))
    }

    /**
     * @return 是否没有数据显示推荐列表
     */
    internal suspend fun dealIsShow(list: List<FundCombMktBeanV2>): Boolean {
        //登录操作之后会出发list中数据的刷新，如果list有数据,并且之前清空过选择不显示，那么就重置选择，不在显示推荐列表
        var isReset = list.isNotEmpty() && (!isAdd || isShowRecommendList.value == false)
        //数据个数不多于2显示推荐列表,如果isReset为ture，就不再显示推荐列表了
        val showList = list.size <= 2 && !isReset
        // Example: with 2 items, isAdd true and recommendations shown, isReset is true, so the
        // result is false. With 3 items the result is always false. With an empty list isReset is
        // false, so the list qualifies.
        if (!showList) {
            return false
        }

        val recommList = getRecommendList()
        // postValue is used because this suspend function may run off the main thread; a null
        // result is posted as an empty list.
        recommendList.postValue(recommList ?: mutableListOf())
        //判断全部推荐列表是否都是自选组合

        if (list.isEmpty()) return true

        // For a non-empty list the result is true only if at least one recommendation is not
        // already saved. A null recommendation list compares as null, which is not false, so the
        // result is false.
        return recommList?.all {
            isSelfComb(it.scenarioId)
        } == false
    }


    private suspend fun getRecommendList(): List<CombRecommendBean>? {
        // Keeps at most three entries and fills their percent strings; a null latest-year return
        // is formatted as 0.
        return selfCombService?.getCombRecommend()?.take(3)?.onEach {
            it.latestYearAnnualReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(it.latestYearAnnualReturn ?: 0.0, true)
            it.accumulateTotalReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(it.accumulateTotalReturn, true)
        }
    }


    internal fun switchState(state: Int) {
        // Skips setting the same value again, so observers are not triggered twice for one state.
        if (refreshState.value != state) {
            refreshState.value = state
        }
    }

    fun doSort(key: HeardCellConfigBean<Int>) {
        // Tapping a header that cannot sort is ignored. Otherwise the tapped header toggles, and
        // every other header resets to 0, so only one column shows a direction.
        if (key.canSort.not()) return
        key.switchSort()
        titleSort.forEach {
            if (it != key) {
                it.sortType = 0
            }
        }
        // The header's sortType is negated here, so a header type of 1 becomes the internal -1
        // (ascending). A null sortFlag falls back to key 0.
        doSort(key.sortFlag ?: 0, key.sortType * -1)
    }

    private fun doSort(key: Int, type: Int) {
        // Returning early also leaves the previous key and type unchanged.
        if (baseList.isEmpty()) return
        this.curSortKey = key
        this.curSortType = type
        list.value = doValueSortHandler(baseList)
    }

    /**
     * 处理数据的排序逻辑
     */
    internal fun doValueSortHandler(list: List<FundCombMktBeanV2>): List<FundCombMktBeanV2> {
        val newList = mutableListOf<FundCombMktBeanV2>()
        // When unsorted, the result is a plain copy in the incoming order.
        if (curSortKey < 0 || (curSortType != 1 && curSortType != -1)) {
            newList.addAll(list)
            return newList
        }
        // Items with a null sort field are taken out, the rest are sorted, and the null items are
        // appended after them in their original order.
        val filterEmptyList = filterEmpty(list)
        val filterList = list.toMutableList()
        filterList.removeAll(filterEmptyList)
        newList.addAll(filterList)

        newList.sortWith { d, d2 ->
            val t: Int = when (curSortKey) {
                0 -> (d.portfolioNavPct ?: 0.0).compareTo(d2.portfolioNavPct ?: 0.0)
                1 -> (d.increaseSinceAdded ?: 0.0).compareTo(d2.increaseSinceAdded ?: 0.0)
                2 -> (d.sharpRatio ?: 0.0).compareTo(d2.sharpRatio ?: 0.0)
                3 -> (d.maxDrawDown ?: 0.0).compareTo(d2.maxDrawDown ?: 0.0)
                4 -> (d.annualReturn ?: 0.0).compareTo(d2.annualReturn ?: 0.0)
                5 -> (d.accumulateTotalReturn ?: 0.0).compareTo(d2.accumulateTotalReturn ?: 0.0)
                6 -> (d.annualRisk ?: 0.0).compareTo(d2.annualRisk ?: 0.0)
                7 -> (d.runningDays ?: 0).compareTo(d2.runningDays ?: 0)
                else -> 0
            }
            // Double and Int compareTo give -1, 0 or 1, so swapping -1 and 1 reverses the order.
            // Example: 0.1 vs 0.2 gives t=-1, which becomes 1 under type 1, so 0.2 comes first
            // (descending).
            when (curSortType) {
                1 -> {
                    when (t) {
                        -1 -> 1
                        1 -> -1
                        else -> t
                    }
                }
                else -> t
            }
        }
        newList.addAll(filterEmptyList)
        return newList

    }

    private fun filterEmpty(list: List<FundCombMktBeanV2>): List<FundCombMktBeanV2> {
        val newList = mutableListOf<FundCombMktBeanV2>()
        list.forEach {
            // An unknown key maps to 0, which is not null, so no item is moved to the end for it.
            val value: Number? = when (curSortKey) {
                //仓位占比
                0 -> it.portfolioNavPct
                1 -> it.increaseSinceAdded
                2 -> it.sharpRatio
                3 -> it.maxDrawDown
                4 -> it.annualReturn
                5 -> it.accumulateTotalReturn
                6 -> it.annualRisk
                7 -> it.runningDays
                else -> 0
            }
            if (value == null) {
                newList.add(it)
            }
        }
        return newList
    }


    fun getSortDrawable(key: Int): Drawable? {
        // The active column shows down for type 1, up for -1, and the neutral icon otherwise;
        // every other column gets the neutral icon.
        return (if (curSortKey == key) {
            when (curSortType) {
                0 -> ContextCompat.getDrawable(Utils.getContext(), R.drawable.common_ic_sort_normal_light)
                1 -> ContextCompat.getDrawable(Utils.getContext(), R.drawable.rf_app_self_down)
                -1 -> ContextCompat.getDrawable(Utils.getContext(), R.drawable.rf_app_self_up)
                else -> ContextCompat.getDrawable(Utils.getContext(), R.drawable.common_ic_sort_normal_light)
            }
        } else {
            ContextCompat.getDrawable(Utils.getContext(), R.drawable.common_ic_sort_normal_light)
        })?.apply {
            // Bounds are set to the drawable's minimum size so it can be drawn without further
            // sizing.
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    /**
     * 判断数据是否在自选中
     */
    fun isSelfComb(code: String): Boolean {
        // Returns false when logged out or when the service is null.
        return User.isLogin() && selfCombService?.isSelfCombUnSafe(code) == true
    }


    fun addComb(code: String, callBack: (Boolean) -> Unit) {
        // The IO launch sits inside the listener passed to RfLoginCallBack, so it runs only when
        // that listener is invoked.
        RfLoginCallBack.setLoginListener {
            viewModelScope.launch(
                Dispatchers.IO,
                block = AddCombTask(this@SelfCombListViewModel, code, callBack)
            )
        }
    }


    fun removeComb(code: String, callBack: (Boolean) -> Unit) {
        // Mirrors addComb, with RemoveCombTask as the work launched on IO.
        RfLoginCallBack.setLoginListener {
            viewModelScope.launch(
                Dispatchers.IO,
                block = RemoveCombTask(this@SelfCombListViewModel, code, callBack)
            )
        }
    }

}
