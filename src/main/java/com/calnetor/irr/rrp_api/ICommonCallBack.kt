/*
 * Declares a one-method callback that hands back an untyped result and extra value.
 */
package com.calnetor.irr.rrp_api

interface ICommonCallBack {
    fun onCallBack(result: Any?, extra: Any?)
}
