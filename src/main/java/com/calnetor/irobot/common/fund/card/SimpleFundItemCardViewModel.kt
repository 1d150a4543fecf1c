/*
 * Backs a fund card by toggling a code in the self fund list for logged-in users. While the
 * ViewModel lives it listens on the bus, so a login reloads that list and signals the view through
 * selfRefresh. All list work runs through SelfFundManager inside callNetwork.
 */
package com.calnetor.irobot.common.fund.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.irobot.common.fund.SelfFundManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SimpleFundItemCardViewModel : ViewModel() {
    private val selfFundService: SelfFundManager? by lazy {
        SelfFundManager
    }
    val selfRefresh: MutableLiveData<Boolean> = MutableLiveData()
    init {
        // Paired with the unregister in onCleared, which releases the bus's hold on this
        // ViewModel.
        BusManager.getBus().register(this)
    }

    override fun onCleared() {
        BusManager.getBus().unregister(this)
        super.onCleared()
    }

    @Subscribe
    fun onUserLogin(e: LoginEvent){
        callNetwork({
            selfFundService?.getSelfFundList()
            // Sent only after the fetch returns; postValue works from any thread.
            selfRefresh.postValue(true)
        })
    }

    fun isSelf(code: String): Boolean {
        return selfFundService?.isSelfFundUnSafe(code) ?: false
    }

    fun addOrRemoveFund(code: String, callBack: (Boolean) -> Unit) {
        // When logged out nothing happens, and callBack is not invoked.
        if (User.isLogin()) {
            callNetwork({
                // An unknown state is treated as not yet added
                val selfFund = selfFundService?.isSelfFund(code) ?: false
                if (!selfFund) {
                    // A count above zero means success; a null manager ends the block without a
                    // callback.
                    val addResult = selfFundService?.addSelfFund(code, "" ) ?: return@callNetwork Unit
                    if (addResult > 0) {
                        // The toast and callBack run on the main thread, and callBack only ever
                        // receives true.
                        withContext(Dispatchers.Main) {
                            DyToast.toast("已添加自选")
                            callBack.invoke(true)
                        }
                    }
                } else {
                    val removeResult = selfFundService?.removeSelfFund(code, "") ?: return@callNetwork Unit
                    if (removeResult > 0) {
                        withContext(Dispatchers.Main) {
                            DyToast.toast("已删除自选")
                            callBack.invoke(true)
                        }
                    }
                }
            })
        }
    }
}
