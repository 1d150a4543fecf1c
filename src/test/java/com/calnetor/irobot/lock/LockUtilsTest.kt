/*
 * Covers the lock screen and several portfolio screens. The tests check the MD5 password hash and
 * the forced app lock on a screen change. They also check a PortfolioRow's expand toggle and
 * measuring, and the queue of requests that wait for a token refresh. The rest cover the about
 * screen's failed update check and the amount and risk level passed between the plan and analysis
 * screens. Most tests run under a plain Application, and the two tests that need app-wide setup
 * switch to RoboApplication.
 */
package com.calnetor.irobot.lock

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentPagerAdapter
import com.android.volley.Request
import com.calnetor.irobot.R
import com.calnetor.irobot.RoboApplication
import com.calnetor.irobot.view.AboutActivity
import com.calnetor.irobot.view.InvestPlanActivity
import com.calnetor.irobot.view.LockActivity
import com.calnetor.irobot.view.PortfolioAnalysisActivity
import com.calnetor.irobot.volley.BaseManager
import com.calnetor.irobot.volley.BaseRequest
import com.calnetor.irobot.volley.RequestTask
import com.calnetor.irobot.volley.request.PortfolioRiskRequest
import com.calnetor.irobot.volley.response.AuthResponse
import com.calnetor.irobot.widgets.PortfolioRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockUtilsTest {

    @Test
    fun lockPasswordIsStoredAsItsMd5PaddedTo32Digits() {
        // The well-known MD5 digest of "abc", as 32 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", LockUtils.getMd5Hash("abc"))
        // this digest starts with a zero, which BigInteger drops
        assertEquals("0cc175b9c0f1b6a831c399e269772661", LockUtils.getMd5Hash("a"))
    }

    @Test
    fun aForcedLockAsksForThePatternOnTheNextScreen() {
        // The lock is given its two activities directly, and they are built with get() only,
        // without being created.
        val lock = AppLockManager.AppLock(RuntimeEnvironment.getApplication())
        lock.setPassword("14789")
        // skipPasswordLock is called first, so the forcePasswordLock below has to override it.
        lock.skipPasswordLock()
        val start = Robolectric.buildActivity(Activity::class.java).get()
        val next = Robolectric.buildActivity(Activity::class.java).get()
        // the start screen forces the lock and hands on to the next screen
        lock.forcePasswordLock()
        // A pause of one screen followed by the resume of the next is what a screen change
        // produces.
        lock.onActivityPaused(start)
        lock.onActivityResumed(next)
        assertEquals(LockActivity::class.java.name, shadowOf(next).nextStartedActivity?.component?.className)
    }

    @Test
    fun startExpandShowsAndHidesTheRowsHiddenSection() {
        val row = PortfolioRow(RuntimeEnvironment.getApplication())
        val hidden = row.findViewById<View>(R.id.hidden_layout)
        // The section starts GONE, so the first call opens it and the second closes it again.
        hidden.visibility = View.GONE
        row.startExpand()
        assertEquals(View.VISIBLE, hidden.visibility)
        row.startExpand()
        assertEquals(View.GONE, hidden.visibility)
    }

    @Test
    fun aRowWithPlacedColumnsCanBeMeasured() {
        val row = PortfolioRow(RuntimeEnvironment.getApplication())
        // the type and percent columns are placed with relative rules, as a portfolio view does
        row.setTypeParams(100)
        row.setPercentParmas(180)
        row.setPercentTwoParams(87, 85)
        // Exact width of 1080 and unspecified height. The test passes as long as measuring throws
        // nothing.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
    }

    @Test
    @Config(application = RoboApplication::class)
    fun requestsWaitingForATokenRefreshAreSentWhenTheFirstIsCancelled() {
        val sent = mutableListOf<Request<*>>()
        // This manager records each request instead of sending it.
        val manager = object : BaseManager() {
            override fun <T> addReuqest(request: Request<T>) {
                sent.add(request)
            }
        }
        // no token is stored, so it counts as expired and the first request starts a refresh
        val first = PortfolioRiskRequest(1, {}, {})
        // Started after the first request, while its refresh is still pending, so it is held.
        val waiting = PortfolioRiskRequest(2, {}, {})
        RequestTask(first, manager).start()
        RequestTask(waiting, manager).start()
        // single() requires exactly one sent request, and that request is the refresh.
        val refresh = sent.single()
        // The request that started the refresh is cancelled before the refresh is answered.
        first.cancel()
        val tokens = AuthResponse().apply { parseBytes("""{"access_token":"new"}""".toByteArray()) }
        // deliverResponse is not public, so reflection on BaseRequest feeds the parsed tokens to
        // the refresh as its answer.
        BaseRequest::class.java.getDeclaredMethod("deliverResponse", Any::class.java)
            .apply { isAccessible = true }.invoke(refresh, tokens)
        // The held request goes out after the refresh despite the cancellation, and the cancelled
        // one is not sent again.
        assertEquals(listOf(refresh, waiting), sent)
        // The held request carries the new token as "Bearer " followed by the access_token value.
        assertEquals("Bearer new", waiting.headers["Authorization"])
    }

    @Test
    @Config(application = RoboApplication::class)
    fun aFailedUpdateCheckOnTheAboutScreenClosesItsLoadingDialog() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Starts the update check, which opens a loading dialog.
        about.findViewById<View>(R.id.update_check).performClick()
        // no version server is set here, so the check fails
        val loading = ShadowDialog.getLatestDialog()
        // A ten-second wall-clock limit, while the looper clock moves forward 100 ms per round
        // until the dialog closes.
        val until = System.currentTimeMillis() + 10_000
        while (loading.isShowing && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(false, loading.isShowing)
    }

    @Test
    fun thePlanHandsTheAmountAndRiskLevelToThePortfolioScreen() {
        val plan = Robolectric.buildActivity(InvestPlanActivity::class.java).setup().get()
        plan.findViewById<EditText>(R.id.total_money).setText("5000")
        // The conservative choice is expected to give risk_level 2 below.
        plan.findViewById<View>(R.id.conservative_style).performClick()
        plan.findViewById<View>(R.id.next_button).performClick()
        val next = shadowOf(plan).nextStartedActivity
        assertEquals(2, next.getIntExtra("risk_level", -1))
        // The amount typed as "5000" arrives as the double 5000.0, compared with zero tolerance.
        assertEquals(5000.0, next.getDoubleExtra("original_money", 0.0), 0.0)
    }

    @Test
    fun analysisOpenedWithoutARiskLevelGivesItsPagesTheAmount() {
        // as the my-assets menu opens it: an amount and no risk level
        val intent = Intent(RuntimeEnvironment.getApplication(), PortfolioAnalysisActivity::class.java)
            .putExtra("original_money", 5000.0)
        val screen = Robolectric.buildActivity(PortfolioAnalysisActivity::class.java, intent).setup().get()
        // The pager adapter is a private field, so it is read by reflection.
        val pages = PortfolioAnalysisActivity::class.java.getDeclaredField("adapter")
            .apply { isAccessible = true }.get(screen) as FragmentPagerAdapter
        // The first page's arguments carry the amount, even though the intent has no risk_level
        // extra.
        assertEquals(5000.0, pages.getItem(0).requireArguments().getDouble("original_money"), 0.0)
    }
}
