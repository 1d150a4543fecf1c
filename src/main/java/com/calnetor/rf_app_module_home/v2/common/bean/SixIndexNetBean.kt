package com.calnetor.rf_app_module_home.v2.common.bean

/**
 * 首页指数行情: data holds one entry per index; the s* fields are the display strings.
 */
class SixIndexNetBean {
    var code: Int = 0
    var message: String? = null
    var data: List<DataBean>? = null

    class DataBean {
        var ticker: String? = null
        var shortNM: String = ""
        /**
         * NaN marks a missing number. NaN never equals anything, so test it with isNaN.
         */
        var lastPrice: Double = Double.NaN
        var change: Double = Double.NaN
        var changePct: Double = Double.NaN
        var sLastPrice: String? = null
        var sChange: String? = null
        var sChangePct: String? = null
    }
}
