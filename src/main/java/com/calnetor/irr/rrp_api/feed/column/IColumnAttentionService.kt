/*
 * Declares the provider contract for column follows: listing all, followed, other and recommended
 * columns, adding and removing follows, and tracking per-column red-point read state. Most queries
 * return RxJava Observables, while checkFollowStatus and getUserFollows return their values
 * directly.
 */
package com.calnetor.irr.rrp_api.feed.column

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.feed.bean.FeedColumnBean
import io.reactivex.Observable

/**
 * 栏目关注相关的接口
 */
interface IColumnAttentionService : IProvider {

    fun fetchAllColumnList(): Observable<List<FeedColumnBean>>

    fun addFollow(columnId: Long): Observable<Boolean>

    fun addFollow(column: FeedColumnBean): Observable<Boolean>

    fun checkFollowStatusSafe(columnId: Long): Observable<Boolean>

    fun checkFollowStatus(columnId: Long): Boolean

    fun removeFollow(columnId: Long): Observable<Boolean>

    fun getUserFollows(): List<FeedColumnBean>

    fun getUserFollowsSafe(): Observable<List<FeedColumnBean>>

    fun getOtherColumnsSafe(): Observable<List<FeedColumnBean>>

    fun getRecommonColumns(): Observable<List<FeedColumnBean>>

    fun getRecommendColumnWhenFree(): Observable<List<FeedColumnBean>>

    /**
     * @param size 代表了 recommend Topic List的size
     */
    fun fetchNextRecomemndList(size: Int = 5): Observable<List<FeedColumnBean>>

    fun columnHasRedPoint(column: FeedColumnBean): Boolean

    fun setColumnRedPointReaded(column: FeedColumnBean)
}
