/*
 * Keeps a binding flag as LiveData, seeded at construction from a preference cache. queryIsBind
 * asks the server through the lazily created service, and any non-null answer updates both the
 * LiveData and the cache. Failures are only printed, so the earlier value stays.
 */
package com.calnetor.rf_app_module_mine.setting.security

import android.accounts.NetworkErrorException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.RobotUserCommon
import com.calnetor.rf_app_module_mine.common.IRequestService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RfMineAccountSecurityViewModel : ViewModel() {
    private val service: IRequestService by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }

    val isBinding = MutableLiveData<Boolean>()

    init {
        // Observers see the last cached value before any network reply; false when nothing is
        // stored.
        isBinding.value = isBindCache()
    }

    fun queryIsBind() {

        viewModelScope.launch {
            val source = flow { emit(service.queryIsBindWechatPublic(CommonConfig.INSTANCE.roboWechatSubUrl)) }

            source
                    .map {
                        // Any code other than 1, or null data, becomes an exception so catch
                        // treats it like a transport failure.
                        if (it.code == 1 && it.data != null) {
                            // A missing "hasBind" key yields null; a non-Boolean value throws here
                            // and is caught below.
                            it.data!!["hasBind"] as Boolean?
                        } else {
                            throw NetworkErrorException(it.message)
                        }
                    }
                    .catch {
                        it.printStackTrace()
                    }.collect {
                        // Null results change nothing; viewModelScope runs on the main thread, as
                        // setting value requires.
                        it?.let { isBind ->
                            isBinding.value = isBind
                            upIBind(isBind)
                        }
                    }

        }
    }

    private fun upIBind(bind: Boolean) {
        SPUtils.getInstance().put(Utils.getContext(), RF_MINE_ISBIND_WECHAT_PUBLIC, bind, RobotUserCommon)

    }

    private fun isBindCache(): Boolean {
        return SPUtils.getInstance().get(Utils.getContext(), RF_MINE_ISBIND_WECHAT_PUBLIC, false, RobotUserCommon) as Boolean
    }

    private companion object {
        //记录是不是绑定了微信公众号
        private const val RF_MINE_ISBIND_WECHAT_PUBLIC = "RF_MINE_ISBIND_WECHAT_PUBLIC"
    }
}
