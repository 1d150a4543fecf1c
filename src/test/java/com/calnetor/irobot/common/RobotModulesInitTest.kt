/*
 * Checks three pieces of the common robot module under a plain Application. First, logout clears
 * the user store but keeps the app store. Second, the trade channel dialog does not come back when
 * its screen is recreated. Third, stopping the audio recorder right after starting it releases it.
 * Each test sets up the singletons it uses: ModuleManager, Utils or AudioRecordManager.
 */
package com.calnetor.irobot.common

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.calnetor.common.net.Environment
import com.calnetor.common_bus.BusManager
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ModuleManager
import com.calnetor.irobot.common.fundtrade.daguang.TradeChannelSelectDialog
import com.calnetor.irobot.common.manager.AudioRecordManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RobotModulesInitTest {

    @Test
    fun userStoreIsClearedOnLogoutAppStoreIsKept() {
        val app: Context = RuntimeEnvironment.getApplication()
        // The manager is initialised before either module is registered with it.
        ModuleManager.INSTANCE.init(RuntimeEnvironment.getApplication(), Environment.STG, false)
        ModuleManager.INSTANCE.register(RobotCommon)
        ModuleManager.INSTANCE.register(RobotUserCommon)
        assertNotEquals(RobotCommon.name, RobotUserCommon.name)
        assertEquals(CommonConfig.INSTANCE.roboWmSubUrl, RobotCommon.wmManagerSubUrl)

        // The same key "k" is written to both stores, with different values.
        SPUtils.getInstance().put(app, "k", "app", RobotCommon)
        SPUtils.getInstance().put(app, "k", "user", RobotUserCommon)
        // Posting LogoutEvent on the bus is expected to empty only the user module's store.
        BusManager.getBus().post(LogoutEvent())

        assertEquals("app", SPUtils.getInstance().get(app, "k", "", RobotCommon))
        // The user store now reads back the default "" passed to get.
        assertEquals("", SPUtils.getInstance().get(app, "k", "", RobotUserCommon))
    }

    @Test
    fun tradeChannelDialogIsClosedWhenItsScreenIsRecreated() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The dialog is shown under the tag "channel", and the idle below applies that
        // transaction.
        TradeChannelSelectDialog(true, false, 1) {}.show(screen.get().supportFragmentManager, "channel")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag("channel"))

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // After recreation, no fragment with that tag is expected to be left in the new activity's
        // manager.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("channel"))
    }

    @Test
    fun stopRightAfterStartReleasesTheRecorder() {
        Utils.init(RuntimeEnvironment.getApplication())
        AudioRecordManager.instance.apply {
            createDefaultAudio()
            startRecord(null)
            stopRecord()
            // released: starting again without createAudio is refused
            startRecord(null)
        }

        // Exactly one toast is expected, from the refused second start, so the first start showed
        // none.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("暂不支持音频录制！", ShadowToast.getTextOfLatestToast())
    }
}
