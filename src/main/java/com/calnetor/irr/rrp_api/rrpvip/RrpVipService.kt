/*
 * Declares the membership operations that callers depend on. Extending IProvider lets ARouter
 * locate an implementation by this interface type, and the suspend fetchers return nullable
 * results that callers must check.
 */
package com.calnetor.irr.rrp_api.rrpvip

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.rrpvip.beans.RrpVipBean
import com.calnetor.irr.rrp_api.rrpvip.beans.RrpVipInfo
import com.calnetor.irr.rrp_api.rrpvip.beans.VipReportCountBean

interface RrpVipService: IProvider {

    suspend fun fetchDataPrivilege(): Boolean

    suspend fun fetchMemberInfo(): RrpVipInfo?

    suspend fun fetchMemberInfoByType(vipLevel: VipLevelEnum): RrpVipInfo?

    suspend fun fetchMemberType(): RrpVipBean?

    suspend fun fetchReportReadCount(reportId: String): VipReportCountBean?

    suspend fun recordReportCount(reportId: String): VipReportCountBean?

    fun buyAnnualCard(vipLevel: VipLevelEnum)

    /**
     * Unlike fetchDataPrivilege, this does not suspend and returns nothing, so callers cannot wait
     * for it or read a result.
     */
    fun refreshDataPrivilege()
}
