/*
 * Fetches the privileged-products list inside callNetwork and publishes it on
 * privilegedProductsData for the activity. On success the response list is copied into a new
 * ArrayList. On error the stack trace is printed and the exception is posted to the inherited fail
 * LiveData.
 */
package com.calnetor.rf_app_module_comb.detail

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_comb.common.net.IRequestService
import com.branenix.base.BaseViewModel
import com.branenix.constant.ApiConstant
import java.util.ArrayList

//特权产品
class RfPrivilegedProductsViewModel : BaseViewModel() {

    /**
     * Nullable: if no service is created, response is null and an empty list is posted.
     */
    private val mServer: IRequestService? by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }

    val privilegedProductsData: MutableLiveData<List<PrivilegedProductItem>> by lazy { MutableLiveData<List<PrivilegedProductItem>>() }

    fun refreshPrivilegedProductsData() {
        this.callNetwork(
            {
                val response = mServer?.getPrivilegedProductsList(ApiConstant.getInstance().roboSubUrl)

                val productsList = response?.data?.list

                val newList = ArrayList<PrivilegedProductItem>()

                // A null response, data or list, or an empty list, all yield an empty newList, so
                // observers always get a non-null list.
                productsList?.let {
                    if (it.isNotEmpty()) {
                        newList.addAll(it)
                    }
                }
                // postValue may be called from any thread and delivers on the main thread.
                privilegedProductsData.postValue(newList)
            },
            { e -> e.printStackTrace()
                fail.postValue(e)
            })
    }
}
