/*
 * Settings filled by the dyToast block; res -1 means no resource.
 */
package com.calnetor.common_utils.toast

import android.content.Context

class ToastDsl {
    var con: Context? = null
    var text: String? = ""
    var res = -1
}
