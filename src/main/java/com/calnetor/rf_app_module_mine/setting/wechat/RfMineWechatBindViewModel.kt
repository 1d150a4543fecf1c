/*
 * Fetches a QR code image URL from the request service and saves a rendered view to the album,
 * reporting each outcome through LiveData. Both jobs run in viewModelScope, so clearing the
 * ViewModel cancels them, and neither depends on the other.
 */
package com.calnetor.rf_app_module_mine.setting.wechat

import android.accounts.NetworkErrorException
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.utils.PictureUtils
import com.calnetor.rf_app_module_mine.common.IRequestService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RfMineWechatBindViewModel : ViewModel() {

    /**
     * Lazy, so the service is only built on the first queryQrCode call.
     */
    private val service: IRequestService by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }
    val imgUrl = MutableLiveData<String>()

    fun queryQrCode(){
        viewModelScope.launch {
            flow {
                emit(service.queryQrCode(CommonConfig.roboWechatSubUrl))
            }.map { bean ->
                val data = bean.data
                // Only code 1 with non-null data is a success; anything else throws, so the catch
                // below shows the failure toast.
                if (bean.code == 1 && data != null) {
                    data.imageUrl
                } else {
                    throw NetworkErrorException(bean.message)
                }
            }.filter { it.isNullOrEmpty().not() }.catch {
                DyToast.toast("二维码获取失败，请稍后重试")
                it.printStackTrace()
            }.collect {
                // viewModelScope runs on the main thread, so value can be set directly.
                imgUrl.value = it
            }
        }
    }

    val isInsert = MutableLiveData<String>()

    fun insertImg(context: Context, layer: View){
        viewModelScope.launch {
            val save = PictureUtils.saveToAlbum(context, layer)
            // A null result from saveToAlbum counts as failure; isInsert carries the message text
            // for the observer to show.
            if (save == null){
                isInsert.value = "保存失败，稍后再试"
            } else {
                isInsert.value = "保存成功"
            }
        }
    }

}
