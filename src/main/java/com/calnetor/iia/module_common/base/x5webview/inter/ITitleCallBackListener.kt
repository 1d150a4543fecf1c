/*
 * Callback through which web content pushes a title and a subtitle.
 */
package com.calnetor.iia.module_common.base.x5webview.inter

interface ITitleCallBackListener {
    fun onSetTitle(title: String)
    fun onSetSubTitle(title: String)
}
