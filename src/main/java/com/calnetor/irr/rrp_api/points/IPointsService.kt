/*
 * An ARouter provider for user points and points tasks. Sync calls refresh cached data, while task
 * lookups and completion reports return Observables.
 */
package com.calnetor.irr.rrp_api.points

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Observable

interface IPointsService : IProvider {
    fun syncPointsInfoAndCache()
    fun obtainPointsInfo(): MutableLiveData<PointsInfoBean>

    /**
     * Annotated for worker threads, so it must not run on the main thread.
     */
    @WorkerThread
    fun syncTaskListAndCache(): Observable<List<PointsTaskBean>>
    fun findTaskById(taskId: Long?): Observable<PointsTaskBean>

    fun setupTaskComplete(taskId: Long?, foreground: String?, data: Any?=null): Observable<TaskNotifyBean>
    fun setupShareTaskComplete(): Observable<TaskNotifyBean>

    fun checkTaskNotComplete(taskId: Long?): Observable<Map<Boolean, PointsTaskBean>>
}
