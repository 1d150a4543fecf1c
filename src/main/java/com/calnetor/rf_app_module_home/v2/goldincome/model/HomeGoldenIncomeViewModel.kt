/*
 * Drives a home card for two fund configurations, golden-select and fixed-income-plus, and keeps
 * them in LiveData for the UI to observe. queryConfig fetches the card configs and fills
 * glidenConfig and incomeConfig. queryJumpRouter and getFunCode then read those by type, so until
 * that fetch has posted they see null. showCard starts false, and questShowCard sets it from
 * whether the home gold entry activity switch is open.
 */
package com.calnetor.rf_app_module_home.v2.goldincome.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.manager.activity.EActivityType
import com.calnetor.irobot.common.manager.activity.IRobotActivityManager
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import com.calnetor.rf_app_module_home.v2.goldincome.bean.ConfigFund
import com.branenix.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class HomeGoldenIncomeViewModel : BaseViewModel() {

    val service by lazy {
        ApiServiceGenerator.createService(
            IRequestService::class.java
        )
    }

    val glidenConfig = MutableLiveData<ConfigFund>()
    val incomeConfig = MutableLiveData<ConfigFund>()
    val showCard = MutableLiveData<Boolean>()
    val jumpUrl = MutableLiveData<String>()

    init {
        // Starts hidden so observers get false before questShowCard resolves.
        showCard.value = false
    }

    fun queryConfig() {
        callNetwork({
            service?.run {
                val res = getHomeGlodenAndIncomeConfig(CommonConfig.INSTANCE.roboWmSubUrl)
                res?.data?.let {
                    it.cardConfigs?.forEach { config ->
                        if (config.type == "GOLDEN_SELECT") {
                            // Only the first fund of each card is used, and the card's link is
                            // copied onto it so later lookups by type need only the fund. A later
                            // card of the same type overwrites the earlier posted value.
                            config.configFunds[0]?.run {
                                link = config.link
                                glidenConfig.postValue(this)
                            }

                        } else if (config.type == "FIXED_INCOME_PLUS") {
                            config.configFunds[0]?.run {
                                link = config.link
                                incomeConfig.postValue(this)
                            }
                        }
                    }
                }
            }
        }, {
            it.printStackTrace()
        })
    }
    fun questShowCard() {
        viewModelScope.launch {
            flow {
                // Any non-null result counts as open, while an error thrown inside the flow goes
                // to catch and hides the card.
                emit(IRobotActivityManager.isActivityOpen(EActivityType.HOME_GOLD_ENTER_SWITCH) != null)
            }
                .catch { showCard.value = false }
                .collect {
                    showCard.value = it
                }
        }
    }

    fun queryJumpRouter(type: Int) {
        // Type 1 picks the golden-select link, and any other value, such as 2, picks the
        // fixed-income-plus one.
        val url = if (type == 1) {
            glidenConfig.value?.link
        } else {
            incomeConfig.value?.link
        }
        // A null link leaves jumpUrl unchanged, so observers get no new navigation target.
        if (url != null) {
            jumpUrl.value = url
        }
    }

    /**
     * Uses the same type mapping as queryJumpRouter.
     */
    fun getFunCode(type: Int) = if (type == 1) {
        glidenConfig.value?.fundCode
    } else {
        incomeConfig.value?.fundCode
    }
}
