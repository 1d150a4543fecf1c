/*
 * Loads the user's collected news, clue and video-article items and publishes them to LiveData
 * observers.
 */
package com.calnetor.rf_app_module_mine.collection.common.data

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.irr.rrp_api.collection.IRfCollectionService
import com.calnetor.irr.rrp_api.collection.bean.RfCollectionBean
import com.branenix.base.BaseViewModel

/**
 * desc   : 收藏数据ViewModel
 */
class MineCollectionCardViewModel : BaseViewModel() {

    val collectionCardData = MutableLiveData<List<RfCollectionBean>>()

    fun refresh(){
        requestCollectionData()
    }

    /**
     * 请求收藏数据
     */
    private fun requestCollectionData() {
        callNetwork({
            val rfCollectionService = ARouter.getInstance().navigation(IRfCollectionService::class.java)
            // All three types are requested in one call, as page 1 with a page size of 1000. A
            // null result posts nothing, so observers keep their previous state.
            rfCollectionService.getCollectionList("NEWS,CLUE,VIDEO_ARTICLE", 1, 1000)?.let {
                collectionCardData.postValue(it)
            }
        }, {
            // This posts to the inherited fail LiveData, which the card shows through onNetFail.
            fail.postValue(it)
        })
    }
}
