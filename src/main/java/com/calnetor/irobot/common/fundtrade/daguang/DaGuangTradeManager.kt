/*
 * Rewrites an incoming URI into a trade-guide web page URL and opens it in DaGuangTradeActivity,
 * handing the page a close-page URL for cancelled purchases; the other two functions are small
 * string helpers.
 */
package com.calnetor.irobot.common.fundtrade.daguang

import android.content.Intent
import android.net.Uri
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import java.net.URLEncoder

object DaGuangTradeManager {

    fun doUriToPage(uri: Uri) {
        try {
            val subUrl = uri.toString()
            // If the URI has no "?", index is -1, so subSequence throws and the catch block only
            // prints the trace; nothing opens.
            val index = subUrl.indexOf("?", 0, false)
            val lastUrlStr = subUrl.subSequence(index, subUrl.length)
            // The replacements run over the whole URL, e.g. "?flag=1002&fundCode=001" becomes
            // "/trade-guide?jumpType=1002&fundcode=001".
            val newUrlStr = ("${CommonConfig.rfWebBaseUrl}/trade-guide" + lastUrlStr)
                .replace("flag=", "jumpType=")
                .replace("fundCode=", "fundcode=")

            val finalUrl = "$newUrlStr&cancelBuyRedirect=" + URLEncoder.encode(getDgClosePageUrl())
            val intent = Intent(Utils.getContext(), DaGuangTradeActivity::class.java)
            intent.putExtra("url", finalUrl)
            // NEW_TASK is needed because the activity starts from a context obtained through Utils
            // rather than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Utils.getContext().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun canAllUserJump(url: String): Boolean {
        // Plain substring test, so any URL containing that text matches.
        return url.contains("flag=1002")
    }

    fun getDgClosePageUrl(): String = "${CommonConfig.rfWebBaseUrl}/trade/tonghua/pageClose"
}
