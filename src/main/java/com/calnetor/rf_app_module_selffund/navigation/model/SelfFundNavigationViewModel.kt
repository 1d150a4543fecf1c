/*
 * Holds the state of the target-return selection screen, which the UI observes through its
 * LiveData fields. It builds the fixed radio options, keeps the chosen target and button state in
 * step through changeTarget, and loads recommended targets into hotList. It also decides whether
 * to show the last saved expected return, using a dismissal counter stored in MMKV.
 */
package com.calnetor.rf_app_module_selffund.navigation.model

import android.accounts.NetworkErrorException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.sys.VersionUtil
import com.calnetor.irobot.common.manager.FundNavigationManager
import com.calnetor.rf_app_module_selffund.common.net.SelfFundRequest
import com.branenix.utils.MMKVUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SelfFundNavigationViewModel : ViewModel(){
    var targetPosition = 0
    private val request by lazy {
        SelfFundRequest()
    }

    val radioList = mutableListOf<String>()
    val buttonEnable = MutableLiveData<Boolean>()
    val target = MutableLiveData<String>()

    /**
     * Starts empty. It is set to null when a successful response carries no data.
     */
    val hotList = MutableLiveData<List<Double>?>()

    private val isShowLastInfo = MutableLiveData<Boolean>();
    fun isShowLastInfo() = isShowLastInfo; //是否显示上次的预期收益率
    //上次预期收益率
    val lastInfo = MutableLiveData<CharSequence>()

    init {
        hotList.value = arrayListOf()
        buttonEnable.value = false
        val expectReturn = FundNavigationManager.getLocalExpectedReturn()
        expectReturn?.let {
            lastInfo.value = it.toInt().toString()
        }
        // The last return is shown only if one is saved and closeLastInfo has run fewer than 3
        // times under the current key.
        isShowLastInfo.value = expectReturn != null && MMKVUtils.getInstance().decodeFloat(selfFundNavigationLastCount, 0F) < selfFundNavigationLastMaxCount
        // Steps by 1 up to 15, then by 5, giving 4..15, 20, 25, 30, 35, 40. 40 is added because
        // the check comes before each step.
        var target = 3
        while (target < 40) {
            target = if(target < 15)target + 1;else target + 5
            radioList.add(target.toString())
        }
    }

    fun hideLastInfo() {
        isShowLastInfo.value = false;
    }

    fun closeLastInfo(){
        // Only this path counts a dismissal. hideLastInfo alone does not.
        hideLastInfo()
        val float = MMKVUtils.getInstance().decodeFloat(selfFundNavigationLastCount, 0F)
        MMKVUtils.getInstance().encode(selfFundNavigationLastCount,float + 1)
    }

    fun changeTarget(value: CharSequence) {
        target.value = value.toString()
        buttonEnable.value = value.isNotEmpty()
        // This is -1 when the value is not one of the radio options.
        targetPosition = radioList.indexOf(value)
    }

    fun queryHotTarget() {
        viewModelScope.launch {
            flow {
                emit(request.queryHotTarget())
            }.map { result ->
                if (result.code != 1) {
                    // A code other than 1 goes to catch, which only logs it, so hotList keeps its
                    // previous value.
                    throw NetworkErrorException("code is ${result.code},message:${result.message}")
                }
                result.data?.recommendedTargetList
            }.catch {
                it.printStackTrace()
            }.collect {
                hotList.value = it
            }
        }
    }

    companion object{
        const val selfFundNavigationLastMaxCount = 3
        /**
         * The app version name is part of the key, so the dismissal count starts again for each
         * version.
         */
        val selfFundNavigationLastCount: String = "selfFundNavigationLastCount" + VersionUtil.getVersionName(Utils.getContext());
    }
}
