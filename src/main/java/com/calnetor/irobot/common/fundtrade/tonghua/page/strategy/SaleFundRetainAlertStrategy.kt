/*
 * Reacts when the redeem page finishes loading and has no forward history. It then shows a
 * non-cancelable dialog. Both the positive button and the close icon call the injected goBack
 * callback. The negative button has no listener, so the user stays on the redeem page. The host
 * supplies the context and goBack through the constructor.
 */
package com.calnetor.irobot.common.fundtrade.tonghua.page.strategy

import android.content.Context
import com.calnetor.irobot.common.fundtrade.tonghua.page.strategy.inter.IPageFinishStrategy
import com.calnetor.irobot.common.widget.dialog.CalnetorNewDialog
import com.tencent.smtt.sdk.WebView

class SaleFundRetainAlertStrategy(
    val context: Context,
    val goBack: (() -> Unit)
) : IPageFinishStrategy {
    override fun onPageFinish(view: WebView?, url: String?) {
        if (url.isNullOrEmpty()) return
        if (view == null) return
        if (url.endsWith("/#/redeem/")){
            // Skipping the dialog when forward history exists means the prompt only appears when
            // the redeem page is the newest entry.
            if (!view.canGoForward()){
                val d =
                    CalnetorNewDialog(context)
                        .apply {
                            setTitle("基金适合长期投资")
                            setMsg("当牛市来的时候，你最好在场。\n历史数据证明，股市80%的涨幅，是由20%左右的时间来实现的。长期持有比频繁买卖平均收益更高。")
                            setPositiveButton("继续持有") { goBack.invoke() }
                            setNegativeButton("立即卖出", null)
                            setCloseIconClickListener { goBack.invoke() }
                            setCanceledOnTouchOutside(false)
                            setCancelable(false)
                        }

                d.show()
            }
        }


    }
}
