/*
 * Declares an ARouter provider for collections with nullable string ids and types. Most calls
 * suspend for coroutine callers, and isCollectedObservable serves RxJava callers.
 */
package com.calnetor.irr.rrp_api.collection

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.collection.bean.RfCollectionBean
import io.reactivex.Observable

/**
 * 收藏服务
 */
interface IRfCollectionService : IProvider {
    suspend fun isCollected(objectId: String?, type: String?): Boolean
    suspend fun addCollection(objectId: String?, type: String?): RfCollectionBean?
    suspend fun removeCollection(objectId: String?, type: String?): Boolean
    /**
     * Type comes before the paging arguments here, the reverse of ICollectionService.
     */
    suspend fun getCollectionList(type: String?, page: Int, pageSize: Int): List<RfCollectionBean>?

    fun isCollectedObservable(objectId: String, type: String): Observable<Boolean>
}
