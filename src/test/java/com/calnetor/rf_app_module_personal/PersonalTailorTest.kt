/*
 * Tests for personal tailoring. Two of them click through the questionnaire on
 * PersonalTailorActivity and check the recommended combo or the no-match error page. One draws the
 * risk seek bar into a bitmap and reads a pixel. Two call PersonalTailorManager directly to check
 * which answers are saved and how a saved assessment comes back. PersonalTailorManager holds state
 * for the whole process, so resetManager runs before and after every test, and also mid-test when
 * a result must come from the backend alone. await is the shared wait: it advances the main looper
 * in virtual time and returns the first non-null value.
 */
package com.calnetor.rf_app_module_personal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.irobot.TestLogin
import com.calnetor.irobot.common.personaltailor.PersonalTailorManager
import com.calnetor.irobot.common.personaltailor.bean.AnswersBean
import com.calnetor.irobot.common.personaltailor.bean.PostQuestionBean
import com.calnetor.rf_app_module_personal.info.v2.PersonalTailorInfoV2Activity
import com.github.mikephil.charting.charts.CombinedChart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Personal tailoring: the questionnaire answered on its screen, the recommended combo, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class PersonalTailorTest {

    /**
     * The backend is started once for the class, before any test builds a screen or calls the
     * manager.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }

    /**
     * Each round advances the main looper by 100 ms of virtual time, so delayed posts run as well.
     * The first non-null value is returned. After 15 s of real time the check fails with "nothing
     * arrived".
     */
    private fun <T> await(value: () -> T?): T {
        val until = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            check(System.currentTimeMillis() < until) { "nothing arrived" }
            Thread.sleep(20)
        }
    }

    /**
     * The same reset runs before and after each test, so a failed test cannot leave a result
     * behind for the next.
     */
    @Before
    @After
    fun clean() = resetManager()

    /**
     * customized is true only when a custom value is given, and that value becomes
     * customizedConstraint.
     */
    private fun answer(id: Int, option: String, custom: String? = null) = AnswersBean().apply {
        answerId = id
        this.option = option
        customized = custom != null
        customizedConstraint = custom
    }

    @Test
    fun answerTheQuestionnaireAndSeeTheRecommendedComboWithItsAssetSplitAndCurve() {
        val screen = Robolectric.buildActivity(PersonalTailorActivity::class.java).setup().get()
        // The text of question five is filled in only once the questions have loaded, so this
        // waits for that.
        await { screen.findViewById<TextView>(R.id.home_personal_tailor_tv_question_five).text.takeIf { it.isNotEmpty() } }
        // start, age, amount, an 8% return, at most 10% loss, 1-3 years
        for (button in listOf(R.id.home_personal_tailor_btn_start, R.id.home_personal_tailor_btn_age_two,
                R.id.home_personal_tailor_btn_money_two, R.id.home_personal_tailor_btn_got_three,
                R.id.home_personal_tailor_btn_dangerous_two, R.id.home_personal_tailor_btn_year_three)) {
            val view = screen.findViewById<View>(button)
            // Each button's parent must be visible before the click, which checks that every
            // answer brings up the next question.
            assertEquals(View.VISIBLE, (view.parent as View).visibility)
            view.performClick()
            // Two seconds of virtual time let the screen finish each step before the next click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        // on a match the screen routes to the result and closes (ARouter starts the result from the
        // context it was first given, which another test may have made: the result is opened here)
        await { screen.isFinishing.takeIf { it } }
        // The result screen is built here directly, because the routed start may not go through
        // this test's application.
        val info = Robolectric.buildActivity(PersonalTailorInfoV2Activity::class.java).setup().get()
        // of the combos with at least 8% a year and at most 10% drawdown, the best last year
        assertEquals("均衡配置组合", await { info.findViewById<TextView>(R.id.comb_name).text.toString().takeIf { it.isNotEmpty() } })
        val assets = await { info.findViewById<RecyclerView>(R.id.asset_list).adapter?.takeIf { it.itemCount > 0 } }
        // The combo must list four asset rows and a 260-point curve that starts at 0.
        assertEquals(4, assets.itemCount)
        val chart = info.findViewById<CombinedChart>(R.id.dy_pe_chart)
        val curve = await { chart.data?.lineData?.dataSets?.firstOrNull() }
        assertEquals(260, curve.entryCount)
        assertEquals(0f, curve.getEntryForIndex(0).y)
    }

    @Test
    fun withNoMatchTheErrorPageKeepsTheChosenCustomRisk() {
        val screen = Robolectric.buildActivity(PersonalTailorActivity::class.java).setup().get()
        await { screen.findViewById<TextView>(R.id.home_personal_tailor_tv_question_five).text.takeIf { it.isNotEmpty() } }
        // a custom 30% return, which no combo reaches, and a custom 60% risk
        for (button in listOf(R.id.home_personal_tailor_btn_start, R.id.home_personal_tailor_btn_age_two,
                R.id.home_personal_tailor_btn_money_two, R.id.home_personal_tailor_btn_got_five,
                R.id.home_personal_tailor_btn_seek_bar_gone_get, R.id.home_personal_tailor_btn_dangerous_five,
                R.id.home_personal_tailor_btn_seek_bar_gone, R.id.home_personal_tailor_btn_year_three)) {
            // Each custom value is set on its seek bar before the button that confirms it is
            // clicked.
            when (button) {
                R.id.home_personal_tailor_btn_seek_bar_gone_get -> screen.findViewById<SeekBar>(R.id.home_personal_tailor_seek_bar_get).progress = 30
                R.id.home_personal_tailor_btn_seek_bar_gone -> screen.findViewById<SeekBar>(R.id.home_personal_tailor_seek_bar).progress = 60
            }
            val view = screen.findViewById<View>(button)
            assertEquals(View.VISIBLE, (view.parent as View).visibility)
            view.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        await { screen.findViewById<View>(R.id.home_personal_tailor_fl_error).takeIf { it.visibility == View.VISIBLE } }
        // The error page's seek bar must show 60, the custom risk chosen above.
        assertEquals(60, screen.findViewById<SeekBar>(R.id.home_personal_tailor_seek_bar_get_error).progress)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRiskBarShowsItsSectionOverAFilledTrack() {
        val screen = Robolectric.buildActivity(PersonalTailorActivity::class.java).setup().get()
        // Progress is set to max so the filled part covers the whole track.
        val bar = screen.findViewById<SeekBar>(R.id.home_personal_tailor_seek_bar).apply { progress = max }
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 400, 100)
        val bitmap = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it)) }
        // the section runs from 50 to 100, so three quarters along the track lies inside it
        val x = bar.paddingLeft + (400 - bar.paddingLeft - bar.paddingRight) * 3 / 4
        // The pixel is read at y = 50, the middle of the 100 px height.
        assertEquals(ContextCompat.getColor(screen, R.color.colorYellow), bitmap.getPixel(x, 50))
    }

    @Test
    fun noComboBearsNoLossSoNothingIsKept() {
        // Option A is chosen for each of the five questions.
        val answers = listOf(answer(101, "A"), answer(201, "A"), answer(301, "A"), answer(401, "A"), answer(501, "A"))
        // saveResult must report false, and nothing must be stored.
        assertFalse(PersonalTailorManager.saveResult(PostQuestionBean(answers)).blockingFirst())
        assertEquals(null, runBlocking { PersonalTailorManager.getQuestionSubmitResult() })
    }

    @Test
    fun customConstraintsAreWholePercentsAndComeBackFromTheSavedAssessment() {
        TestLogin.login("13800240001")
        try {
            // The two custom constraints, 20 and 5, are passed as whole-number percent strings.
            val answers = listOf(answer(102, "B"), answer(203, "C"), answer(305, "E", "20"), answer(405, "E", "5"), answer(504, "D"))
            assertTrue(PersonalTailorManager.saveResult(PostQuestionBean(answers)).blockingFirst())
            // with nothing held in the app, the result comes back from the assessment kept for the user
            resetManager()
            val result = runBlocking { PersonalTailorManager.getQuestionSubmitResult() }!!
            // The saved assessment must come back as scenario S0002, with a return string that
            // carries a plus sign.
            assertEquals("S0002", result.scenarioId)
            assertTrue(result.latestYearAnnualReturnStr.startsWith("+"))
        } finally {
            TestLogin.logout()
        }
    }

    /** The manager is a process-wide singleton: drop what a test left in it. */
    private fun resetManager() {
        // Both fields are set to null by reflection on the manager's singleton instance.
        for (name in listOf("submitResult", "localResult")) {
            PersonalTailorManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(PersonalTailorManager, null)
        }
    }
}
