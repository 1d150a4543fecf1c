/*
 * Fetches search suggestions for the typed input and publishes them through associationData. Each
 * request takes a new sequence number, and its callbacks publish only if that number is still the
 * latest. hideAssociate clears the data and suppresses the in-flight result until the next
 * getSearchAssociation re-enables display.
 */
package com.calnetor.rf_app_module_search.v2.association

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.rf_app_module_search.common.bean.AssociationBean
import com.calnetor.rf_app_module_search.common.net.SearchRequest

class SearchAssociateViewModel : ViewModel() {

    /**
     * Built on the first call to getSearchAssociation.
     */
    private val request: SearchRequest by lazy {
        SearchRequest()
    }

    var canShowAssociate = true
        private set

    /**
     * Calls for "a" then "ab" get ids 1 and 2; if the "a" response arrives after the second call,
     * 1 != 2 and it is dropped.
     */
    private var requestSeq = 0

    val associationData: MutableLiveData<List<AssociationBean.ItemsDTO>> = MutableLiveData()

    fun hideAssociate(){
        canShowAssociate = false
        associationData.value = null
    }

    fun getSearchAssociation(input: String) {
        canShowAssociate = true
        val id = ++requestSeq
        // Delivers on the main thread, then maps each response to its item list, with null items
        // becoming an empty list.
        val mixedFundObservable = request.getSearchAssociation(input)
            .compose(RxJavaUtils.observableIoToMain())
            ?.map { aResponse ->
                /** 给数据源加多一个keyword */
                if (aResponse.data != null && (aResponse.data as AssociationBean).items != null) {
                    (aResponse.data as AssociationBean).items.forEach { bean ->
                        bean.query = input
                        // A FOF item shows only its text; any other shows its id, a space, then
                        // its text, and this string is what the adapter highlights.
                        bean.fundAndCodeStr =
                            if ("FOF" == bean.type) bean.text else bean.id + " " + bean.text
                    }

                }
                (aResponse.data as AssociationBean).items ?: emptyList()
            }
        // The result is never disposed; a response that arrives after the query has changed is
        // dropped by requestSeq.
        mixedFundObservable?.subscribe(object :
            NextErrorObserver<List<AssociationBean.ItemsDTO>>() {
            override fun onError(e: Throwable) {
                if (id != requestSeq) return
                associationData.value = null
            }

            override fun onNext(t: List<AssociationBean.ItemsDTO>) {
                if (id != requestSeq) return
                // If hideAssociate ran while this request was pending, the result is replaced by
                // null so the list stays hidden.
                if (canShowAssociate) {
                    associationData.value = t
                } else {
                    associationData.value = null
                }
            }
        })

    }


}
