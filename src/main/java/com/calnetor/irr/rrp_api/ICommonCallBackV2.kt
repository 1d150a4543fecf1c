/*
 * Extends ICommonCallBack with a typed variant, so implementers must supply both callback methods.
 */
package com.calnetor.irr.rrp_api

interface ICommonCallBackV2 : ICommonCallBack {
    fun onCallBackV2(type: String?, result: Any?, extra: Boolean)
}
