/*
 * Carries a nullable list of fund market items plus two date strings shown with it.
 */
package com.calnetor.irobot.common.fund.bean

import com.calnetor.irr.rrp_api.fund.bean.FundMktBean

class FundUserListBean(
        var fundItems: MutableList<FundMktBean>? = null,
        var latestNetValueDateShow: String = "",
        var navValuationDateShow:String = ""
)
