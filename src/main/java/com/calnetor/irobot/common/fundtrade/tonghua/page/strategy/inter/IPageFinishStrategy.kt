/*
 * Callback a web view host runs after a page finishes loading.
 */
package com.calnetor.irobot.common.fundtrade.tonghua.page.strategy.inter

import com.tencent.smtt.sdk.WebView

interface IPageFinishStrategy {

    fun onPageFinish(view: WebView?, url: String?)
}
