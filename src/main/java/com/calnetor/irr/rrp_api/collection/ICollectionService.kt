/*
 * Declares an ARouter provider for collection operations keyed by object id and integer type. Each
 * call returns an RxJava Observable, so nothing runs until a caller subscribes and results arrive
 * asynchronously.
 */
package com.calnetor.irr.rrp_api.collection

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.collection.bean.CollectionListNetBean
import com.calnetor.irr.rrp_api.collection.bean.CollectionMessage
import com.calnetor.irr.rrp_api.collection.bean.CollectionStateNetBean
import io.reactivex.Observable

interface ICollectionService : IProvider {
    fun isCollected(objectId: String, type: Int): Observable<CollectionMessage>
    fun addCollection(objectId: String, type: Int): Observable<CollectionMessage>
    fun removeCollection(objectId: String, type: Int): Observable<CollectionMessage>
    /**
     * Returns only the inner list items, paged by page and pageSize.
     */
    fun getCollectionList(page: Int, pageSize: Int, type: Int): Observable<List<CollectionListNetBean.ListBean>>
    //获取收藏状态
    fun getStateList(objectId: String, type: String): Observable<List<CollectionStateNetBean>>
}
