/*
 * Records the notification switch on the model while passing the response through unchanged.
 */
package com.calnetor.rf_app_module_news.invest.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesInfoBean

internal class OpenNotifyRecorder(
    private val model: RfNewsInvestCluesViewModel
) : suspend (BaseRrpBean<RfNewsInvestCluesInfoBean>, Boolean) -> BaseRrpBean<RfNewsInvestCluesInfoBean> {
    override suspend fun invoke(
        response: BaseRrpBean<RfNewsInvestCluesInfoBean>,
        openNotify: Boolean
    ): BaseRrpBean<RfNewsInvestCluesInfoBean> {
        // Posting only on a change avoids redundant LiveData updates; postValue applies later on
        // the main thread, so the value read here can lag behind a recent post.
        if (model.isOpenNotify.value != openNotify) {
            model.isOpenNotify.postValue(openNotify)
        }
        return response
    }
}
