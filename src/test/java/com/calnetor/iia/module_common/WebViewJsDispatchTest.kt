/*
 * Checks how a web view's JavaScript calls reach native handlers, along with a few page and view
 * behaviours, all under Robolectric. Handlers registered with WebViewJsManager are expected to be
 * asked in registration order: one that returns false lets the call go on, and one that returns
 * true ends the dispatch. The dispatch and share tests build their web view through pageWebView.
 * That helper puts the view in a FrameLayout under the common_webview id and gives it an
 * X5MRoboJsCallBack over an X5StatusWebView of that root. The other tests cover the default web
 * activity's URL, restarts of fragment tracking, clickable tags and the share dialog.
 */
package com.calnetor.iia.module_common

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.WebViewJsManager
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.X5StatusWebView
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.iia.module_common.view.ExpandableTextView
import com.calnetor.irobot.waitFor
import com.calnetor.irr.rrp_api.ICommonCallBack
import com.calnetor.irr.rrp_api.track.bean.PageTrackingInfo
import com.calnetor.servicethirdparty.ShareJsCallNative
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A registered handler that passes every call on. */
class PassingJsHandler {
    /**
     * Records the call type of each call it sees, with a null type stored as the empty string.
     */
    val types = mutableListOf<String>()

    fun onJsCallNative(jsCallBack: Any?, context: Context?, callType: String?, content: String?, callBack: Any?, extra: Any?): Boolean {
        types.add(callType ?: "")
        // Returning false leaves the call unclaimed, so the dispatch goes on to the next
        // registered handler.
        return false
    }
}

/** A registered handler that takes "openFundPage" and stops the dispatch there. */
class FundPageJsHandler {
    /**
     * Holds the arguments of the last "openFundPage" call and stays null until one arrives.
     */
    var content: String? = null
    var callBack: Any? = null

    fun onJsCallNative(jsCallBack: Any?, context: Context?, callType: String?, content: String?, callBack: Any?, extra: Any?): Boolean {
        // Any other type is passed on unclaimed.
        if (callType != "openFundPage") return false
        this.content = content
        this.callBack = callBack
        // Returning true claims the call, so handlers registered after this one are not asked.
        return true
    }
}

/** A page whose tracking counts its starts. */
class CountedPage : BaseFragment() {
    /**
     * Counts the start calls made on the tracking object that createPageTracking returns.
     */
    var starts = 0

    /**
     * Returns an anonymous PageTrackingInfo with an empty second argument, whose start only
     * increments starts.
     */
    override fun createPageTracking(pageId: Int) = object : PageTrackingInfo(pageId, "") {
        override fun start(activityOrFragment: Any?) {
            starts++
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewJsDispatchTest {

    @Test
    fun pageCallReachesTheHandlerForItsType() {
        val webView = pageWebView()
        val passing = PassingJsHandler()
        val fundPage = FundPageJsHandler()
        val after = PassingJsHandler()
        WebViewJsManager.registerJsHandler(passing)
        WebViewJsManager.registerJsHandler(fundPage)
        WebViewJsManager.registerJsHandler(after)

        // The call carries a type, a JSON content string and the callback id "cb7".
        webView.dispatchJsCall("openFundPage", "{\"code\":\"000001\"}", "cb7")

        // The first handler sees the call and passes it on. The second takes it with the content
        // and callback unchanged. The third, registered last, is never asked.
        assertEquals(listOf("openFundPage"), passing.types)
        assertEquals("{\"code\":\"000001\"}", fundPage.content)
        assertEquals("cb7", fundPage.callBack)
        assertTrue(after.types.isEmpty())
    }

    @Test
    fun statusBarColorCallWithoutParameterDoesNotCrash() {
        val webView = pageWebView()

        // Null content and a null callback: the test passes as long as no exception is thrown.
        webView.dispatchJsCall("setStateBarColor", null, null)
    }

    @Test
    fun webPageLoadsTheUrlItIsGiven() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val url = "https://m-wms.vendor.example/fund/detail"
        // The URL goes in the "url" extra.
        val intent = Intent(app, DefaultX5WebViewActivity::class.java).putExtra("url", url)
        // Only create() is run, so the assertion reads the URL the web view was given during
        // onCreate.
        val activity = Robolectric.buildActivity(DefaultX5WebViewActivity::class.java, intent).create().get()
        assertEquals(url, activity.statusWebView!!.webView!!.url)
    }

    @Test
    fun pageShownAgainStartsItsTrackingAgain() {
        // setup() takes the host activity to resumed, so fragments added to it go through their
        // own start.
        val fragments = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val page = CountedPage()
        // commitNow applies each transaction at once, so the add, the hide and the show each take
        // effect before the next one is made.
        fragments.beginTransaction().add(page, "page").commitNow()
        fragments.beginTransaction().hide(page).commitNow()
        fragments.beginTransaction().show(page).commitNow()

        // Two starts are expected: one when the page is added and one when it is shown after being
        // hidden. Hiding adds none.
        assertEquals(2, page.starts)
    }

    @Test
    fun tagMissingFromTheTextIsSkipped() {
        val view = ExpandableTextView(RuntimeEnvironment.getApplication())
        // The text contains the first tag below but not the second.
        view.setSpannableText("请阅读用户协议")
        view.setClickableTags(ExpandableTextView.TagBinder().apply { tag = "用户协议" },
            ExpandableTextView.TagBinder().apply { tag = "隐私政策" })

        val text = view.text as Spanned
        // Only one ClickableSpan is expected: the tag found in the text gets one, and the missing
        // tag is skipped without an error.
        assertEquals(1, text.getSpans(0, text.length, ClickableSpan::class.java).size)
    }

    @Test
    fun pageShareWithAnImageOpensItsDialogOnceEvenWhenTheScreenCloses() {
        // A real 8x8 RGB PNG is written so that the share content's imgUrl points at a readable
        // local file. It is deleted when the JVM exits.
        val image = File.createTempFile("share", ".png").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image)
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Registers ShareJsCallNative so that the "share" call type has a handler.
        WebViewJsManager.registerJsHandler(ShareJsCallNative())
        val share = "{\"url\":\"https://m-wms.vendor.example/a\",\"title\":\"t\",\"desc\":\"d\",\"imgUrl\":\"${image.path}\"}"
        // The callback ignores its results, because the test checks only the dialogs.
        val result = object : ICommonCallBack {
            override fun onCallBack(success: Any?, result: Any?) {}
        }

        // Calls the manager directly rather than through dispatchJsCall, with the screen activity
        // as the context and a web view built on that same activity.
        WebViewJsManager.onJsCallNative(pageWebView(screen.get()).jsCallBack as X5MRoboJsCallBack,
            screen.get(), "share", share, result, null)
        // Waits until the first dialog is shown, then pauses, stops and destroys the screen.
        waitFor { ShadowDialog.getShownDialogs().isNotEmpty() }
        screen.pause().stop().destroy()

        // Exactly one dialog is expected after teardown, so closing the screen must not lead to a
        // second show.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    /** A page's web view as the X5 screens set it up, with its js call back. */
    private fun pageWebView(context: Context = RuntimeEnvironment.getApplication()): BaseX5WebView {
        val webView = BaseX5WebView(context)
        // The view gets the common_webview id and is placed inside root before X5StatusWebView is
        // built from that root rather than from the view.
        webView.id = R.id.common_webview
        val root = FrameLayout(context).apply { addView(webView) }
        // The dispatch test uses this jsCallBack, and the share test reads it back and casts it.
        webView.jsCallBack = X5MRoboJsCallBack(X5StatusWebView(root))
        return webView
    }
}
