/*
 * Provides the favorites service to other modules through the ARouter path on the class. Each
 * method first checks User.isLogin(). When no user is logged in, it returns a fallback at once and
 * sends no request. The fallbacks are an empty list, null, false, or an Observable of false.
 * Otherwise it calls IRequestService with CommonConfig's roboWmSubUrl and unwraps data, and a
 * missing reply or missing data gives the same fallback. The Retrofit service is built lazily on
 * first use, and init does nothing.
 */
package com.calnetor.rf_app_module_mine.collection.common.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irr.rrp_api.collection.IRfCollectionService
import com.calnetor.irr.rrp_api.collection.bean.RfCollectionBean
import com.calnetor.rf_app_module_mine.collection.common.bean.AddCollectBody
import com.calnetor.rf_app_module_mine.collection.common.net.IRequestService

import io.reactivex.Observable

@Route(path = "/rf_my/collection/service")
class CollectionServiceImpl:IRfCollectionService  {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build the service
     * only once.
     */
    private val requestService by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }
    private fun getService() = requestService
    override fun init(context: Context?) {
    }

    override suspend fun getCollectionList(
        type: String?,
        pageNow: Int,
        pageSize: Int
    ): List<RfCollectionBean> {
        if(!User.isLogin()){
            return emptyList()
        }
        // For example, pageNow 1 and pageSize 20 are sent as "1" and "20". A null reply, data or
        // list all come back as an empty list.
        return getService()?.getUserCollectionList(
                CommonConfig.INSTANCE.roboWmSubUrl,
                type,
                pageNow.toString(),
                pageSize.toString()
        )?.data?.list ?: emptyList()
    }

    override suspend fun addCollection(
        objectId: String?,
        type: String?
    ): RfCollectionBean? {
        if(!User.isLogin()){
            return null
        }
        // AddCollectBody takes type first and objectId second, the reverse of this method's
        // parameter order.
        return getService()?.addCollect(
            CommonConfig.INSTANCE.roboWmSubUrl,
            AddCollectBody(type,objectId)
    )?.data
    }

    override suspend fun removeCollection(
        objectId: String?,
        type: String?
    ): Boolean {
        if(!User.isLogin()){
            return false
        }
        // A null reply or null data is reported as false, the same value as a failed removal.
        return getService()?.removeCollect(
            CommonConfig.INSTANCE.roboWmSubUrl,
            objectId,
            type
        )?.data ?: false
    }

    override suspend fun isCollected(id: String?, type: String?): Boolean {
        if(!User.isLogin()){
            return false
        }
        // The result false covers both not a favorite and no usable reply, so callers cannot tell
        // the two apart.
        return getService()?.isCollect(
            CommonConfig.INSTANCE.roboWmSubUrl,
            id,
            type
        )?.data ?: false
    }

    override fun isCollectedObservable(id: String, type: String): Observable<Boolean> {
        if(!User.isLogin()){
           return Observable.just(false)
        }
        // Each reply is mapped to its data, with null data becoming false.
        return getService()?.isCollectObservable(
            CommonConfig.INSTANCE.roboWmSubUrl,
            id,
            type
        )?.map { it.data ?: false } ?: Observable.just(false)
    }
}
