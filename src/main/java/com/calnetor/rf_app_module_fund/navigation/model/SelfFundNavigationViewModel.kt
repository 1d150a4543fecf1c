/*
 * Holds the state for a screen where the user picks a target percentage. It builds a fixed list of
 * choices, tracks the selected one, and enables the button once a value is chosen. A stored
 * previous value is shown as a hint until it has been closed three times. queryHotTarget loads
 * recommended targets into hotList.
 */
package com.calnetor.rf_app_module_fund.navigation.model

import android.accounts.NetworkErrorException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.sys.VersionUtil
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.manager.FundNavigationManager
import com.calnetor.rf_app_module_fund.common.bean.SelfFundNavigationHotBean
import com.calnetor.rf_app_module_fund.common.net.IRequestService
import com.branenix.utils.MMKVUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SelfFundNavigationViewModel: ViewModel() {

    companion object {
        /**
         * The key includes the app version name, so the close counter starts again from zero after
         * a version change.
         */
        private val selfFundNavigationLastCount = "selfFundNavigationLastCount${VersionUtil.getVersionName(Utils.getContext())}"
    }
    internal val service by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }
    val isShowLastInfo = MutableLiveData<Boolean>()
    val lastInfo = MutableLiveData<CharSequence>()
    val radioList: MutableList<String> = ArrayList()
    val buttonEnable = MutableLiveData<Boolean>()
    val target = MutableLiveData<String>()
    var targetPosition = 0
        private set
    val hotList = MutableLiveData<List<Double>>()

    init {
        hotList.value = ArrayList()
        buttonEnable.value = false
        val lastTime = FundNavigationManager.getLocalExpectedReturn()
        lastTime?.run {
            lastInfo.value = toDouble().toInt().toString()
        }
        // The hint is shown only when a stored value exists and the counter for this version is
        // still below 3.
        isShowLastInfo.value = (lastTime!=null && MMKVUtils.getInstance().decodeFloat(selfFundNavigationLastCount, 0F)<3F)
        //(3~15%间隔1%，15~40%间隔5%)
        var last = 3
        // Starting at 3, steps of 1 add "4" to "15", then steps of 5 add "20" to "40". Because the
        // step comes before the add, 3 itself is never in the list.
        while (last< 40) {
            last += when {
                last<15 -> { 1 }
                else -> { 5 }
            }
            radioList.add(last.toString())
        }
    }

    fun hideLastInfo() {
        isShowLastInfo.value = false
    }
    fun closeLastInfo() {
        hideLastInfo()
        // Each close raises the stored counter by one, and init compares it against 3 the next
        // time this model is created.
        MMKVUtils.getInstance().encode(selfFundNavigationLastCount, MMKVUtils.getInstance().decodeFloat(selfFundNavigationLastCount, 0F)+1)
    }
    fun changeTarget(value:CharSequence) {
        target.value = value.toString()
        buttonEnable.value = value.isNotEmpty()
        // indexOf returns -1 when the value is not one of the radioList entries.
        targetPosition = radioList.indexOf(value)
    }

    fun queryHotTarget() {
        viewModelScope.launch {
            flow<BaseRrpBean<SelfFundNavigationHotBean>> {
                emit(service.queryHotTarget(CommonConfig.roboWmSubUrl))
            }
                .map {
                    // Any code other than 1 becomes an exception, so the catch below handles it
                    // like a network failure. A null data posts null to hotList.
                    if (it.code!=1) {
                        throw NetworkErrorException("code is ${it.code},message:${it.message}")
                    }
                    it.data?.recommendedTargetList
                }
                .catch { it.printStackTrace() }
                .collect { hotList.value = it }
        }
    }
}
