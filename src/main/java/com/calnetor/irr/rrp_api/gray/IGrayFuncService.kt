/*
 * Declares an ARouter provider that looks up GrayFuncEnum switches either as an Observable or
 * through a synchronous Boolean call, plus a bulk pre-fetch.
 */
package com.calnetor.irr.rrp_api.gray

import com.alibaba.android.arouter.facade.template.IProvider

import io.reactivex.Observable

interface IGrayFuncService : IProvider {
    fun preFetchAllFuncSwitch()
    fun fetchFuncSwitchByFuncType(funcType: GrayFuncEnum) : Observable<Boolean>
    fun fetchFuncSwitchByFuncTypeSync(funcType: GrayFuncEnum) : Boolean
    fun getFundGrayEnable(): Boolean
}
