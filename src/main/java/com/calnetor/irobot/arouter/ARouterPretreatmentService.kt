/*
 * ARouter finds this class by its @Route path. init keeps no state, and onPretreatment ignores the
 * postcard and returns true, which lets navigation continue for any route.
 */
package com.calnetor.irobot.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PretreatmentService

/**
 * ARouter's pretreatment hook: every navigation goes on as asked.
 */
@Route(path = "/app_rf/router/pretreatmentService")
class ARouterPretreatmentService : PretreatmentService {
    override fun init(context: Context?) {}

    override fun onPretreatment(context: Context?, postcard: Postcard?): Boolean = true
}
