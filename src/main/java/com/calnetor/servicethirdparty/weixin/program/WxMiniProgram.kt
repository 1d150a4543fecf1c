/*
 * Opens a WeChat mini program by sending a WXLaunchMiniProgram request through the shared
 * ServiceThirdParty instance, and the one-argument overload reuses the id given at construction.
 */
package com.calnetor.servicethirdparty.weixin.program

import com.calnetor.servicethirdparty.ServiceThirdParty
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

class WxMiniProgram(val id: String) : IMiniProgram {

    override fun openProgram(dstPath: String) {
        openProgram(id, dstPath)
    }

    override fun openProgram(programId: String, dstPath: String) {
        with(ServiceThirdParty.INSTANCE) {
            // The safe calls mean no request is sent when weiXin or wxApi is null, and no error is
            // raised.
            weiXin?.wxApi?.sendReq(WXLaunchMiniProgram.Req().also {
                it.userName = programId
                it.path = dstPath
                it.miniprogramType = miniprogramType
            })
        }
    }
}
