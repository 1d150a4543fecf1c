/*
 * Loads and updates message-push settings over the network, publishing the loaded settings through
 * a LiveData. Each update sends one push type and, if it throws, reports the failure on the main
 * thread.
 */
package com.calnetor.rf_app_module_mine.msgcenter.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.net.ICommonNetService
import com.calnetor.irobot.common.net.bean.MsgCenterSettingBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MsgCenterSettingViewModel : ViewModel() {

    private val service by lazy {
        ApiServiceGenerator.createService(ICommonNetService::class.java)
    }

    /**
     * Created lazily on first access, so observers and start share this one instance.
     */
    val data by lazy {
        MutableLiveData<MsgCenterSettingBean>()
    }

    fun start() {
        callNetwork({
            val ret = service?.getMsgPushSetting(CommonConfig.roboWmSubUrl)?.data
            // A null response leaves the previous value in place; postValue can be called from a
            // background thread.
            if (ret != null) {
                data.postValue(ret)
            }
        })
    }

    fun setPushEnable(type: String, enable: Boolean, onError: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val msgBean = MsgCenterSettingBean()
                msgBean.messagePushControlList = arrayListOf()
                // The request carries only the single toggled type, not the full settings list.
                msgBean.messagePushControlList = msgBean.messagePushControlList.orEmpty() + MsgCenterSettingBean.MessagePushControlVO(enable, type)
                val ret = service?.setMsgPushSetting(CommonConfig.roboWmSubUrl, msgBean)?.data
            } catch (e: Exception) {
                // The toast and callback run on the main thread; a null service sends nothing and
                // reports no error.
                withContext(Dispatchers.Main) {
                    DyToast.toast("设置失败")
                    onError.invoke()
                }
            }
        }
    }

}
