/*
 * Fetches the first page of privileged products into LiveData and turns the screen's scroll offset
 * into a toolbar ratio between 0 and 1. The fetch posts either a list or a failure from its two
 * callbacks, while scroll updates set toolBarRatio directly, scaled against maxDistance, which
 * callers assign.
 */
package com.calnetor.rf_app_module_fund.detail.privilege

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_fund.common.bean.BasePageRequest
import com.calnetor.rf_app_module_fund.common.net.IRequestService
import com.branenix.base.BaseViewModel

class RfPrivilegedProductsViewModel : BaseViewModel() {

    /**
     * Nullable; when it is null the fetch below posts an empty list instead of calling the server.
     */
    private val request : IRequestService? by lazy(){ ApiServiceGenerator.createService(IRequestService::class.java) }

    val privilegedProductsData: MutableLiveData<List<PrivilegedProductItem>> by lazy { MutableLiveData() }

    val toolBarRatio: MutableLiveData<Float> = MutableLiveData()

    /**
     * Scroll distance at which the ratio reaches 1; the default of 1 keeps the divisor nonzero
     * until it is set.
     */
    var maxDistance: Int = 1

    init {
        toolBarRatio.value = 0f
    }

    fun refreshPrivilegedProductsData() {
        callNetwork({
            var temp: List<PrivilegedProductItem>? = null
            // Requests page 1 with 10 items in ascending order; a null service, response, data or
            // list leaves temp null.
            request?.getPrivilegedProductsList(CommonConfig.getRoboWmSubUrl(), BasePageRequest("", 1, 10, "asc"))?.data?.dataList?.let {
                temp = it
            }
            var result: MutableList<PrivilegedProductItem> = mutableListOf()
            if (!temp.isNullOrEmpty()) {
                result.addAll(temp!!)
            }

            // An empty list is posted rather than nothing, so observers still get a value on
            // success; postValue may be called from any thread.
            privilegedProductsData.postValue(result)
        }, {
            it.printStackTrace()
            fail.postValue(it)
        })
    }

    /**
     * 滑动距离发生变化
     */
    fun onScrollChange(scrollY: Int) {
        // Example: scrollY 150 with maxDistance 300 gives 0.5, while 600 clamps to 1 and a
        // negative offset clamps to 0.
        var scale: Float = scrollY.toFloat() / maxDistance
        if (scale > 1) {
            scale = 1f
        } else if (scale < 0) {
            scale = 0f
        }
        // Uses setValue, so this must be called on the main thread.
        toolBarRatio.value = scale
    }

}
