package com.calnetor.rf_app_module_mine.mine.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.irr.rrp_api.rrpvip.RrpVipService
import com.calnetor.irr.rrp_api.rrpvip.beans.RrpVipInfo

/**
 * Member (VIP) card of the mine page: the member info of the logged-in user, null otherwise.
 */
class MineVipCardViewModel : ViewModel() {

    val vipInfo = MutableLiveData<RrpVipInfo?>()

    fun query() {
        if (!User.isLogin()) {
            vipInfo.value = null
            return
        }
        callNetwork({
            vipInfo.postValue(ARouter.getInstance().navigation(RrpVipService::class.java)?.fetchMemberInfo())
        }, {
            vipInfo.postValue(null)
        })
    }
}
