/*
 * Holds the state of the home assets card: the user's asset info, its display config, whether
 * amounts are shown, and whether the card and its background are visible. queryAssetsInfo
 * refreshes all of it from three sources: the routed fund trade service, the repository's person
 * info flow (only when logged in) and its config flow. Whenever card visibility or config changes,
 * changeAssetsBg is called again.
 */
package com.calnetor.rf_app_module_home.v2.assets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.irobot.common.RobotUserCommon
import com.calnetor.irobot.common.fundtrade.AppChannelUserInfo
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService
import com.calnetor.rf_app_module_home.v2.common.bean.HomeAssetsConfigBean

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter

class HomeAssetsViewModel : ViewModel() {

    val assetsInfo = MutableLiveData<AppChannelUserInfo?>()
    val config = MutableLiveData(HomeAssetsConfigBean().apply {
        deepStyle = false
        showPromotion = false
    })
    /**
     * Starts from the stored show or hide choice, which defaults to true.
     */
    val isShowAssets = MutableLiveData(getHideInfo())
    val isShowAssetsCard = MutableLiveData<Boolean?>()
    val isShowAssetsBg = MutableLiveData<Boolean?>()

    private val repository: HomeAssetsRepository by lazy { HomeAssetsRepository() }

    companion object {
        private const val KEY = "RF_HOME_ASSETS_SHOW"
    }

    init {
        // At construction the card flag is null, so the background flag goes from null to false.
        changeAssetsBg()
    }

    // The background is shown only with the assets card and a loaded config without promotion
    private fun changeAssetsBg() {
        val isShowAssetsBgCurr = isShowAssetsCard.value == true && config.value?.showPromotion == false
        // Writes only on change, so observers are not notified again with the same value.
        if (isShowAssetsBgCurr != isShowAssetsBg.value) {
            isShowAssetsBg.value = isShowAssetsBgCurr
        }
    }

    fun queryAssetsInfo() {
        isShowAssets.value = getHideInfo()

        // If no service is routed, this call is skipped and the card flag is set only on logout.
        ARouter.getInstance().navigation(IFundTradeUserService::class.java)?.queryChannel {
            isShowAssetsCard.value = if (User.isLogin()) {
                // Bitwise test: a firstInvestConfirm of 6 and a channel type of 2 give 6 and 2 =
                // 2, which is not 0, so the card is shown.
                it.channelInfo.firstInvestConfirm.and(it.currentChannelType) != 0
            } else {
                false
            }
            changeAssetsBg()
        }

        viewModelScope.launch {
            if (User.isLogin()) {
                repository.personInfo()
                    .catch { it.printStackTrace() }
                    .collect {
                        assetsInfo.value = it
                    }
            } else {
                assetsInfo.value = null
                isShowAssetsCard.value = false
                changeAssetsBg()
            }
        }

        viewModelScope.launch {
            repository.queryConfigInfo()
                .filter { it.toString() != config.value.toString() }
                .catch { it.printStackTrace() }
                .collect {
                    config.value = it
                    changeAssetsBg()
                }
        }
    }

    fun switchAssetsState() {
        // A null value counts as shown, so the first toggle hides the amounts.
        isShowAssets.value = !(isShowAssets.value ?: true)
        upHideInfo(isShowAssets.value == true)
    }

    private fun getHideInfo() = SPUtils.getInstance().get(Utils.getContext(), KEY, true, RobotUserCommon) as Boolean

    private fun upHideInfo(isShown: Boolean) {
        SPUtils.getInstance().put(Utils.getContext(), KEY, isShown, RobotUserCommon)
    }
}
