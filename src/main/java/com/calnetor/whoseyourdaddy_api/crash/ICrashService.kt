/*
 * ARouter provider contract for getting crash records as an Observable list and for opening a
 * crash list activity.
 */
package com.calnetor.whoseyourdaddy_api.crash

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Observable

interface ICrashService : IProvider {

    fun getCrashList(): Observable<MutableList<CrashInfoBean>>

    fun openCrashListActivity()
}
