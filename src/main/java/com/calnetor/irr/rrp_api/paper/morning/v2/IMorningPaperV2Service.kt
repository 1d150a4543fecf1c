/*
 * An ARouter provider contract for morning paper auth, share and reward calls, each returning a
 * BaseRoboBean wrapper.
 */
package com.calnetor.irr.rrp_api.paper.morning.v2

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.base.BaseRoboBean
import com.calnetor.irr.rrp_api.paper.morning.v2.bean.AmPaperAuthInfoBean
import io.reactivex.Observable

//早报页 相关调用外部服务
interface IMorningPaperV2Service : IProvider {
    suspend fun fetchAmPaperAuthInfo(): BaseRoboBean<AmPaperAuthInfoBean>
    suspend fun shareAmPaper(): BaseRoboBean<Int>
    suspend fun getSupportReward(): BaseRoboBean<Boolean>
    suspend fun supportShareAmPaper(type: Int): BaseRoboBean<Boolean>
    /**
     * Observable form of the reward check, callable without coroutines.
     */
    fun getSupportRewardByJava(): Observable<BaseRoboBean<Boolean>>
}
