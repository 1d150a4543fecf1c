/*
 * Asks ARouter for the IStockKlineService implementation on every invocation; this object stores
 * no reference to the service itself.
 */
package com.calnetor.rf_app_module_selffund.index.chart.model

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.servicestock_api.IStockKlineService

internal object StockKlineServiceLookup : (() -> IStockKlineService) {
    override operator fun invoke(): IStockKlineService = ARouter.getInstance().navigation(IStockKlineService::class.java)
}
