/*
 * Maps auth page event codes onto LoginServiceImpl: 6 and 7 set the privacy-agreement flag, 8
 * shows the dialog, 1 hides it, and other codes are ignored.
 */
package com.calnetor.rrp.cloud.common

import cn.jiguang.verifysdk.api.AuthPageEventListener

class AuthPageEventHandler(private val service: LoginServiceImpl) : AuthPageEventListener() {
    override fun onEvent(code: Int, msg: String) {
        when (code) {
            1 ->
                service.hideDialog()
            6 -> // 隐私条款已勾选
                service.isAgreePrivacy = true
            7 -> // 隐私条款未勾选
                service.isAgreePrivacy = false
            8 ->
                service.showDialog()
        }
    }
}
