/*
 * Report category bean whose three strings start as empty text, not null.
 */
package com.calnetor.irr.rrp_api.report.bean

import androidx.annotation.Keep

@Keep
class ReportCategoryBean {
    var orgName: String = ""
    var pinyin: String = ""
    var firstPy: String = ""
}
