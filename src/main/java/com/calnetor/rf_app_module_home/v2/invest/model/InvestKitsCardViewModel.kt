/*
 * Loads the investment-kits card over the network and publishes the result to screens through
 * LiveData fields. queryIsShow decides whether the card should appear: it either reloads the
 * content through queryInvestInfo or clears it and hides the card. queryInvestInfo turns the
 * response modules into clue and report data and shows the card only when both are present. Both
 * paths share isVisited and listLooking. Bus login and logout events trigger a reload or reset
 * isVisited.
 */
package com.calnetor.rf_app_module_home.v2.invest.model

import android.accounts.NetworkErrorException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.rf_app_module_home.v2.common.bean.InvestKitsCardBean
import com.calnetor.rf_app_module_home.v2.common.bean.ModuleInvestmentBagVOS
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class InvestKitsCardViewModel : ViewModel() {

    val service by lazy { RetrofitServiceV2.create(IRequestService::class.java) }
    /**
     * Null means no visited flag is known, either because nothing has been fetched yet or because
     * the user is logged out; queryIsShow uses this to pick between its two requests.
     */
    internal var isVisited: Boolean? = null

    val isFirst = MutableLiveData<Boolean>()
    val listLooking = MutableLiveData<List<String>>()
    val reportInfo = MutableLiveData<ModuleInvestmentBagVOS?>()
    val clueInfo = MutableLiveData<ModuleInvestmentBagVOS?>()
    val isShowCard = MutableLiveData<Boolean>()

    init {
        // Seeding an empty list gives the string comparison in queryInvestInfo and the isNotEmpty
        // check in queryIsShow a value to work with.
        listLooking.value = ArrayList<String>()
        // This registration is balanced by the unregister in onCleared, so the bus stops calling
        // back into a cleared model.
        BusManager.getBus().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        BusManager.getBus().unregister(this)
    }

    // Builds a new request flow on each access; a response code other than 1 is raised as NetworkErrorException
    private val queryFlow: Flow<InvestKitsCardBean?>
        get() = flow {
            val bean = service.queryInvestInfo(CommonConfig.getRoboWmSubUrl(), Any())
            emit(bean)
        }.map { bean ->
            if (bean.code == 1) {
                bean.data
            } else {
                throw NetworkErrorException(bean.message)
            }
        }

    fun queryInvestInfo() {
        viewModelScope.launch {
            queryFlow.map {
                // The visited flag is kept only for a logged-in user with data; otherwise it is
                // reset to null, so the next queryIsShow takes the full query path.
                isVisited = if (User.isLogin() && it != null) {
                    it.visited
                } else {
                    null
                }
                // The string forms are compared so an unchanged list is not posted again. A null
                // visitUsers gives "null", which differs from "[]", so an empty list is still
                // posted.
                if (listLooking.value.toString() != it?.visitUsers.toString()){
                    listLooking.postValue(it?.visitUsers ?: ArrayList<String>())
                }
                it?.moduleInvestmentBagVOS
            }.catch {
                it.printStackTrace()
            }.collect {
                // Both fields are cleared first so that a module missing from this response cannot
                // leave stale data behind.
                clueInfo.postValue(null)
                reportInfo.postValue(null)
                var isClueShow = false
                var isReportShow = false
                it?.forEach { item ->
                    when(item.module) {
                        "HOT_CLUES" -> {
                            isClueShow = true
                            clueInfo.postValue(item)
                        }
                        "PROFESSIONAL_SELECT" -> {
                            isReportShow = true
                            reportInfo.postValue(item)
                        }
                    }
                }
                // The card appears only when both modules arrive. For example, HOT_CLUES alone
                // sets clueInfo but posts false here.
                isShowCard.postValue(isClueShow && isReportShow)
            }
        }
    }

    fun queryIsShow() {
        viewModelScope.launch {
            if (User.isLogin()) {
                (if (isVisited != null) flow {
                    val bean = service.queryIsShow(CommonConfig.getRoboWmSubUrl(), {})
                    emit(bean)
                } else queryFlow.map {
                    isVisited = if (User.isLogin() && it != null) {
                        it.visited
                    } else {
                        null
                    }
                    it
                }).catch {
                    it.printStackTrace()
                }.collectLatest {
                    // The two branches emit different types, so any element that is not an
                    // InvestKitsCardBean, including null, is skipped.
                    val bean = (it as? InvestKitsCardBean) ?: return@collectLatest
                    isFirst.postValue(bean.isFirst)
                    // With isShow set, content loads right away unless rawMaterialExperiment is
                    // on; with the experiment on, it loads only if listLooking has visitors.
                    if (bean.isShow) {
                        if (!bean.rawMaterialExperiment) {
                            queryInvestInfo()
                            return@collectLatest
                        }
                        if (listLooking.value?.isNotEmpty() == true) {
                            queryInvestInfo()
                            return@collectLatest
                        }
                    }
                    // Every case that does not load content ends up here and hides the card.
                    clueInfo.postValue(null)
                    reportInfo.postValue(null)
                    isShowCard.postValue(false)
                }
            }
        }
    }

    @Subscribe
    fun onUserLogin(event: LoginEvent) {
        queryInvestInfo()
    }

    @Subscribe
    fun onUserLoginOut(e: LogoutEvent) {
        // Resetting the flag makes the next queryIsShow run the full query again.
        isVisited = null
    }
}
