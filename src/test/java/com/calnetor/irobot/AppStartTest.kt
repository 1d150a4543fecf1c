/*
 * Starts the whole app under Robolectric and follows a user's first starts: privacy consent, the
 * guide, the splash ad and the main tabs. It then checks routing, a legend widget and the update
 * download flow. Tests run in name order, set by their a_ to j_ prefixes, because consent,
 * first-run flags and fetched config carry over between them in singletons. StandInBackend is
 * started once before the class so that the Application's calls in onCreate are answered.
 * launchAndFollow and tapUpdateNow drive the main looper by hand, since Robolectric only records
 * started activities and runs posted work when told to.
 */
package com.calnetor.irobot

import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.manager.SupportRequestManagerFragment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.branenix.utils.MMKVUtils
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.guide.SimpleGuideManager
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.irobot.common.manager.activity.EActivityType
import com.calnetor.irobot.common.manager.activity.IRobotActivityManager
import com.calnetor.iia.module_common.privacy.PrivacyDialogFragment
import com.calnetor.irobot.launch.ad.AppAdActivity
import com.calnetor.irobot.launch.ad.module.AppAdModule
import com.calnetor.irobot.launch.guide.WelcomeActivity
import com.calnetor.irobot.launch.menu.MainV2Activity
import com.calnetor.irobot.database.data.PortfolioCategory
import com.calnetor.irobot.database.data.PortfolioDetailInfo
import com.calnetor.irobot.service.feedback.RfAppFeedBackServiceImpl
import com.calnetor.irobot.upgrade.AppVersionInfo
import com.calnetor.irobot.upgrade.UpdateChecker
import com.calnetor.irobot.view.AboutActivity
import com.calnetor.irobot.widgets.PieLegendView
import com.calnetor.irr.MainActivity
import com.calnetor.irr.rrp_api.feedback.IFeedBackService
import com.calnetor.rf_app_module_home.RfHome
import com.calnetor.rf_app_module_home.v2.HomeFragmentV2
import com.calnetor.rf_app_module_mine.mine.MineFragment
import com.calnetor.rf_app_module_news.main.HomeNewsV2Fragment
import com.calnetor.rf_app_module_selffund.main.HomeSelfFundFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File
import java.time.Duration

/**
 * Starts the program the way Android does: the Application from the manifest, then the launcher.
 * With -Dstart.show=true the main screen's view tree is printed and a PNG of it is written under target/.
 * The app keeps its state in singletons, as on a device, so the steps run in the order a user meets them.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class AppStartTest {

    /**
     * Read afresh from RuntimeEnvironment on each access rather than stored.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun a_firstStartAsksForPrivacyAgreement() {
        // setup() runs create, start and resume. The idle below drains posted main-thread work so
        // the dialog fragment's transaction is applied before the check.
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // On a first start with no agreement on record, a PrivacyDialogFragment is expected among
        // the launcher's fragments.
        assertTrue(launcher.supportFragmentManager.fragments.any { it is PrivacyDialogFragment })
    }

    @Test
    fun b_firstRunAfterAgreeingShowsTheGuide() {
        // The agreement state is restored first, so the launcher gets past the privacy step. With
        // the first-run flag still set, it should hand on to WelcomeActivity.
        AppPrivacyManager.restoreAgreeStatus()
        assertEquals(WelcomeActivity::class.java.name, launchAndFollow())
    }

    @Test
    fun c_startGoesToTheMainScreenAndEachTabShowsItsFragment() {
        AppPrivacyManager.restoreAgreeStatus()
        // Clearing the first-run flag keeps the welcome guide out of this start.
        MMKVUtils.getInstance().setFirstRun(false)
        // A returning user has seen the home guide: it runs once, and while it runs all clicks are off.
        SimpleGuideManager.INSTANCE.saveHandlerGuided(RfHome.INSTANCE, 16)
        // The earlier starts fetched the splash ad config and its image; a later start shows the ad, and skipping it goes on.
        waitFor { AppAdModule().isShowAd() }
        // This start is expected to hand on to the ad screen rather than to the main screen.
        assertEquals(AppAdActivity::class.java.name, launchAndFollow())
        // The ad screen is built here by hand, because Robolectric only records the intent the
        // launcher started.
        val ad = Robolectric.buildActivity(AppAdActivity::class.java).setup().get()
        val skip = ad.findViewById<TextView>(R.id.btJump)
        // The skip button appears only after a delay, so the test polls until it is visible.
        waitFor { skip.visibility == View.VISIBLE }
        skip.performClick()
        assertEquals(MainV2Activity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // The start's calls were answered: the version check and the app (activity) config.
        assertEquals("1.25.0", ModuleCommon.getBindHelper().appNewVersionInfo!!.blockingFirst().version)
        // Waits for the activity config that switches on HOME_GOLD_ENTER_SWITCH, since that answer
        // arrives in the background.
        waitFor { IRobotActivityManager.isActivityOpenUnSafe(EActivityType.HOME_GOLD_ENTER_SWITCH) }

        // Built by hand for the same reason as the ad screen above.
        val main = Robolectric.buildActivity(MainV2Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Pairs each tab's clickable view with the one fragment class expected to be visible after
        // clicking it. The third tab is clicked through its layout id.
        val tabs = listOf(R.id.main_tab_0 to HomeFragmentV2::class.java, R.id.main_tab_1 to HomeNewsV2Fragment::class.java,
                R.id.main_tab_2_layout to HomeSelfFundFragment::class.java, R.id.main_tab_3 to MineFragment::class.java)
        for ((tab, fragment) in tabs) {
            // Each click is followed by an idle so that the fragment transaction is committed
            // before the shown fragments are read.
            main.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Glide's headless request-manager fragment (added by the cards' image loads) is not a tab, nor is the
            // home pop-up (a dialog fragment), which shows over whichever tab is open when its image arrives.
            val shown = main.supportFragmentManager.fragments.filter {
                it.isAdded && !it.isHidden && it !is SupportRequestManagerFragment && it !is DialogFragment
            }
            // Exactly one visible fragment of the expected class is required, so the previous
            // tab's fragment must be hidden or removed.
            assertEquals(listOf(fragment), shown.map { it.javaClass })
        }
        // The view dump and screenshot run only when the start.show system property is "true".
        if (System.getProperty("start.show") == "true") show(main.window.decorView)
    }

    @Test
    fun d_routesResolveToTheirScreensAndProviders() {
        // completion fills in the postcard's destination from ARouter's route tables, with the
        // class's ShadowRouteClassUtils and the instrumented arouter utils package in effect.
        val postcard = ARouter.getInstance().build("/rf_app/app_main_activity")
        LogisticsCenter.completion(postcard)
        assertEquals(MainV2Activity::class.java, postcard.destination)
        // Navigation by interface type is expected to return the provider implementation
        // registered for it.
        assertTrue(ARouter.getInstance().navigation(IFeedBackService::class.java) is RfAppFeedBackServiceImpl)
    }

    @Test
    fun e_pieLegendShowsAnEquityCategoryInTheStockRow() {
        val legend = PieLegendView(app)
        val info = PortfolioDetailInfo()
        // A single "EQUITY" category whose second value is 0.0 and third is 0.6f. The test expects
        // 0% in percent2 and 60% in percent3, the stock row.
        info.addCategory(PortfolioCategory("EQUITY", 0.0, 0.6f, null))
        legend.setData(info)
        assertEquals("0%", legend.findViewById<TextView>(R.id.percent2).text.toString())
        assertEquals("60%", legend.findViewById<TextView>(R.id.percent3).text.toString())
    }

    @Test
    fun f_updatingDownloadsTheNewVersionIntoTheAppsOwnFolder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val destination = tapUpdateNow(activity).destination.path!!
        // Exactly one download request is expected to be queued.
        assertEquals(1, shadowOf(activity.getSystemService(DownloadManager::class.java)).requestCount)
        // The destination path doubles as the failure message, so a path outside the app's
        // external files folder is printed when the check fails.
        assertTrue(destination, destination.startsWith(activity.getExternalFilesDir(null)!!.path))
    }

    @Test
    fun g_downloadShowsItsProgressAndAFailedOneClosesTheDialog() {
        val download = tapUpdateNow(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The latest dialog is the progress dialog that the tap opened.
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        // Editing the recorded request stands in for download progress: 30,000,000 of 40,000,000
        // bytes gives the 75 checked below.
        download.apply { totalSize = 40_000_000; bytesSoFar = 30_000_000; status = DownloadManager.STATUS_RUNNING }
        // Advances the looper clock by one second so that the queued progress poll runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(75, progress.progress)
        // Once the download reports failure, the next poll is expected to dismiss the dialog.
        download.status = DownloadManager.STATUS_FAILED
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(!progress.isShowing)
    }

    @Test
    fun h_finishedDownloadGoesToTheInstallerThroughTheFileProvider() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // All 40,000,000 bytes received with a successful status.
        tapUpdateNow(activity).apply { totalSize = 40_000_000; bytesSoFar = 40_000_000; status = DownloadManager.STATUS_SUCCESSFUL }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The installer intent is recorded on the activity that started the update.
        val install = shadowOf(activity).nextStartedActivity
        // The authority is the package name plus ".fileprovider". The file name matches the one in
        // tapUpdateNow's install URL.
        assertEquals("content://${activity.packageName}.fileprovider/downloads/irobot-9.0.0.apk", install.data.toString())
        // Without the read-grant flag, the installer could not open the content URI it is handed.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun i_aboutScreenShowsANewVersionAlreadyFound() {
        // The private static field is opened by reflection and set before the screen is created.
        val known = UpdateChecker::class.java.getDeclaredField("sNewAppVersionInfo").apply { isAccessible = true }
        known.set(null, AppVersionInfo())
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The field is cleared right after setup so later tests start without a known version. The
        // assertion then shows that the screen kept what it read during creation.
        known.set(null, null)
        assertEquals(View.VISIBLE, about.findViewById<View>(R.id.new_version_found).visibility)
    }

    @Test
    fun j_aDownloadThatCannotStartClosesItsDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An empty install path, so the download cannot be queued.
        UpdateChecker(activity, null).showUpdateDialog(activity, AppVersionInfo().apply { mInstallPath = ""; mVersionName = "9.0.0" })
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The progress dialog opened by the tap is expected to be closed again.
        assertTrue(!(ShadowDialog.getLatestDialog() as ProgressDialog).isShowing)
    }

    /**
     * Taps "update now" for version 9.0.0 and runs on until its download is queued, and no further: the progress
     * poll it queues repeats until the stand-in download ends. Returns that download.
     */
    private fun tapUpdateNow(activity: Activity): ShadowDownloadManager.ShadowRequest {
        val info = AppVersionInfo().apply { mInstallPath = "https://static.example/irobot-9.0.0.apk"; mVersionName = "9.0.0" }
        UpdateChecker(activity, null).showUpdateDialog(activity, info)
        // The positive button is "update now".
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val looper = shadowOf(Looper.getMainLooper())
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // Runs one main-thread task at a time and stops as soon as a request is queued or no tasks
        // are left. idle() would keep running the repeating progress poll.
        while (downloads.requestCount == 0 && !looper.isIdle) looper.runOneTask()
        // The shadow request is returned so that tests can set its size and status directly.
        return shadowOf(downloads.getRequest(0))
    }

    /** Runs the launcher until it hands on to the next screen, and returns that screen's class name. */
    private fun launchAndFollow(): String? {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // A five-second wall-clock limit. Each round drains the main looper, checks for a started
        // activity, then sleeps 50 ms before trying again.
        val until = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first activity start recorded on the application. Reading
            // nextStartedActivity also takes it off Robolectric's list. If nothing starts within
            // the limit, the result is null.
            shadowOf(app).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(50)
        }
        return null
    }

    private fun show(root: View) {
        fun dump(v: View, depth: Int) {
            // Views that are GONE or INVISIBLE are skipped together with their whole subtree.
            if (v.visibility != View.VISIBLE) return
            // TextViews add their text in quotes, and other views print only their class name.
            val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
            println("  ".repeat(depth) + v.javaClass.simpleName + text)
            if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
        }
        dump(root, 0)
        // Measured and laid out at exactly 1080x1920 so that the tree fills the bitmap of the same
        // size drawn below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates target/ if it is
        // missing.
        val file = File("target/main-screen.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + file.absolutePath)
    }

    companion object {
        /** The stand-in backend answers the app's calls from the start (the Application calls out in onCreate). */
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()
    }
}
