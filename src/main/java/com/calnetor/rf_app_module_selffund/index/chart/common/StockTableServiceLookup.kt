/*
 * Stateless function object that asks ARouter for the IStockTableService on each call and returns
 * it as non-null.
 */
package com.calnetor.rf_app_module_selffund.index.chart.common

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.servicestock_api.IStockTableService

internal object StockTableServiceLookup : () -> IStockTableService {
    override fun invoke(): IStockTableService = ARouter.getInstance().navigation(IStockTableService::class.java)
}
