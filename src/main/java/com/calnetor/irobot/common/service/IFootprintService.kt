/*
 * ARouter provider exposing one suspending, paged query that returns FundFootprintBean items or
 * null; page size defaults to 30.
 */
package com.calnetor.irobot.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irobot.common.net.bean.FundFootprintBean

interface IFootprintService : IProvider {

    suspend fun query(page: Int, pageSize: Int = 30): List<FundFootprintBean>?

}
