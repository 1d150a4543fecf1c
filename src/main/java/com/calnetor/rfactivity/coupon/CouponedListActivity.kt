/*
 * Shows the rate coupon list as a web page inside the shared X5 web view screen, with a title-bar
 * button that routes to the coupon rules page. ARouter injection sets offset first. Both URLs then
 * carry it. The list URL goes into the intent before the superclass onCreate runs, so it is
 * already there when the base screen starts.
 */
package com.calnetor.rfactivity.coupon

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.irobot.common.RouterPaths
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.rfactivity.R

@Route(path = "/ratecoupon/user")
class CouponedListActivity : DefaultX5WebViewActivity() {

    /**
     * Set from the "offset" intent extra during injection; stays empty when the intent has none.
     */
    @Autowired
    @JvmField
    var offset = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the URLs are built, or they would carry the empty default offset.
        ARouter.getInstance().inject(this)
        val url = CommonConfig.getRfWebBaseUrl() + "/rate-coupon" +
                "?needShare=1&offset=$offset"
        intent.putExtra("url", url)
        super.onCreate(savedInstanceState)
        mTitleBar.setRightBtnText("加息规则")
        mTitleBar.rightButton.setTextColor(ContextCompat.getColor(this, R.color.color_H23))
        mTitleBar.setRightButtonVisible(true)
        mTitleBar.setRightButtonClickListener {

            (CommonConfig.getRfWebBaseUrl() + RouterPaths.RATE_COUPON_RULES +
                    "&offset=$offset").startARouter()

        }

    }

    override fun createJsCallBack(): BaseX5WebView.IJsCallBack {
        // The !! throws if the base class has not created statusWebView yet.
        return X5MRoboJsCallBack(statusWebView!!)
    }
}
