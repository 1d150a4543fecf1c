package com.calnetor.rf_app_module_home.v2.goldfund

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.common_cloud.user.User
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.rf_app_module_home.HomeTrackUtils
import com.calnetor.rf_app_module_home.v2.goldfund.repository.HomeGoldenFundRepository
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * 好基优选卡片: tabs (titles), one page per tab (themeFunds) and the alert text of each tab
 * (listAlert) are index-aligned; the lists are refilled in place and re-posted.
 */
class HomeGoldenFundNewViewModel : ViewModel() {

    /**
     * Built once per view model, on the first refresh.
     */
    private val repository: HomeGoldenFundRepository by lazy(GoldenFundRepositoryFactory)

    val themeFunds = MutableLiveData<MutableList<HomeThemeRecFundBean>>(mutableListOf())
    val titles = MutableLiveData<MutableList<String>>(mutableListOf())
    val currentPosition = MutableLiveData(0)
    /**
     * A plain list, not LiveData: getAlert reads it on demand, and nothing is notified when it
     * changes.
     */
    val listAlert: MutableList<String> = mutableListOf()
    val showMore = MutableLiveData<Boolean>()
    val jumpUrl = MutableLiveData<String>()

    private var policyHistoryCount = 0
    private var refreshJob: Job? = null

    fun setPolicyHistoryCount(count: Int) {
        policyHistoryCount = count
    }

    fun getPolicyHistoryCount(): Int = policyHistoryCount

    /**
     * The alert of the tab at this position; "" when there is none.
     */
    fun getAlert(position: Int): String = listAlert.getOrNull(position) ?: ""

    fun refresh() {
        // Only one refresh runs at a time, because a new call cancels the previous one first.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // Each emitted list is copied into a mutable list for the steps below.
            val funds = repository.queryHomeBestFunds().map { it.toMutableList() }
            // A failed count only hides the history entry; the funds are still shown.
            val count = repository.queryHomePolicyHistoryCount().catch { emit(0) }
            // zip waits for one value from each side. If the count flow completes without a value,
            // no funds are applied.
            RefreshMapFlow(
                funds.zip(count, PolicyHistoryCountZip(this@HomeGoldenFundNewViewModel)),
                this@HomeGoldenFundNewViewModel
            ).catch(RefreshErrorLogger())
                .collect(RefreshCollector(this@HomeGoldenFundNewViewModel))
        }
    }

    fun questShowMore() {
        viewModelScope.launch {
            // A failed check hides the "more" entry instead of leaving the old value.
            flow(ShowMoreRequest())
                .catch(ShowMoreErrorHandler(this@HomeGoldenFundNewViewModel))
                .collect(ShowMoreCollector(this@HomeGoldenFundNewViewModel))
        }
    }

    fun queryJumpRouter() {
        viewModelScope.launch {
            flow(JumpRouterRequest())
                .catch(JumpRouterErrorLogger())
                .collect(JumpRouterCollector(this@HomeGoldenFundNewViewModel))
        }
    }

    fun changeSelectPosition(position: Int) {
        // The pager and the tabs both report here; an unchanged position is ignored so they do not
        // loop.
        if (currentPosition.value == position) return
        // Set with setValue, so callers must be on the main thread.
        currentPosition.value = position
        // A title missing at this position is tracked as "".
        HomeTrackUtils.trackHomeClickTotal("好基优选", titles.value?.getOrNull(position) ?: "")
    }

    /**
     * Adds the fund to or removes it from the user's self funds; callBack gets the new state.
     */
    fun addOrRemoveFund(fundCode: String, callBack: (Boolean) -> Unit) {
        // Logged-out users get no toast, and callBack is not called.
        if (!User.isLogin()) return
        viewModelScope.launch {
            if (SelfFundManager.isSelfFund(fundCode)) {
                // A result of 0 or less shows no toast and leaves callBack uncalled.
                if (SelfFundManager.removeSelfFund(fundCode, "") > 0) {
                    DyToast.toast("已删除自选")
                    callBack(false)
                }
            } else if (SelfFundManager.addSelfFund(fundCode, "") > 0) {
                DyToast.toast("已添加自选")
                callBack(true)
            }
        }
    }

    /**
     * Back on screen: the self-fund marks may have changed elsewhere, so they are read again.
     */
    fun onVisible() {
        // With no list yet there are no marks to refresh.
        val funds = themeFunds.value ?: return
        funds.forEach { item ->
            item.fundRecTemplateB?.prod1?.let { prod ->
                prod.isSelf = prod.fundCode?.let { SelfFundManager.isSelfFundUnSafe(it) } ?: false
            }
        }
        // The same list is set again, so observers redraw the updated marks.
        themeFunds.value = funds
    }

    /**
     * Off screen: a pending refresh is dropped.
     */
    fun onInvisible() {
        // The job is only cancelled, and the lists keep whatever was last applied.
        refreshJob?.cancel()
    }
}
