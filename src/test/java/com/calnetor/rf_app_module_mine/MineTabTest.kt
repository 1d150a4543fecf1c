/*
 * Tests for the mine tab, the message centre, collections, push settings and logout, all run
 * against the backend that StandInBackend.start() brings up once per class. Tests that need a user
 * log in through TestLogin, and the @After hook logs out again, so each test starts logged out.
 * openMineTab builds MainV2Activity as a returning user and clicks over to the mine tab. waitFor
 * idles the main looper until a condition holds, and texts and findText walk the view tree to read
 * or find visible labels.
 */
package com.calnetor.rf_app_module_mine

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.webmail.bean.WebMailBean
import com.calnetor.iia.module_common.guide.SimpleGuideManager
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.irobot.R
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.irobot.TestLogin
import com.calnetor.irobot.TestRouter
import com.calnetor.irobot.common.manager.msg.AppMsgManager
import com.calnetor.irobot.common.manager.msg.EMsgType
import com.calnetor.irobot.launch.menu.MainV2Activity
import com.calnetor.irr.rrp_api.collection.IRfCollectionService
import com.calnetor.rf_app_module_mine.mine.model.MineServiceViewModel
import com.calnetor.rf_app_module_mine.mine.model.MineViewModel
import com.calnetor.rf_app_module_mine.mine.widget.MineServiceCardInfoView
import com.calnetor.rf_app_module_mine.msgcenter.common.adapter.MsgCenterListAdapter
import com.calnetor.rf_app_module_mine.msgcenter.setting.MsgCenterSettingViewModel
import com.calnetor.rf_app_module_home.RfHome
import com.calnetor.rf_app_module_mine.setting.MineSettingActivity
import com.calnetor.rrp.cloud.CalneTorCloud
import com.calnetor.rrp.cloud.user.mobile.MobileInputActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The mine tab, message centre, collections, push settings and settings, through the app's code to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class MineTabTest {

    /**
     * A getter instead of a stored value, so each access returns the application of the test that
     * is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @After
    fun logout() {
        // Logging out only when someone is logged in lets tests that never log in skip this step.
        if (User.isLogin()) TestLogin.logout()
    }

    @Test
    fun loggedOutMineTabLoginButtonOpensLogin() {
        val main = openMineTab()
        val login = main.findViewById<TextView>(R.id.bt_login)
        assertTrue(login.isShown)
        // This drains every activity start recorded so far, so the next one read is the start
        // caused by the click below.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The SMS login page, not the carrier one-click login that the interceptor may pick instead.
        val quick = CalneTorCloud.enableQuickLogin
        CalneTorCloud.enableQuickLogin = false
        try {
            login.performClick()
            var started: Intent? = null
            // The click may start the login page asynchronously, so the check is polled instead of
            // read once.
            waitFor { started = shadowOf(app).nextStartedActivity; started != null }
            assertEquals(MobileInputActivity::class.java.name, started?.component?.className)
        } finally {
            CalneTorCloud.enableQuickLogin = quick
        }
    }

    @Test
    fun loggedInMineTabFillsItsCards() {
        TestLogin.login("13800270001")
        val main = openMineTab()
        val model = ViewModelProvider(main)[MineViewModel::class.java]
        // The wait needs both the purchase list in the model and its text on screen, because the
        // data can arrive before the card has drawn it.
        waitFor { !model.buyListInfo.value.isNullOrEmpty() && texts(main.window.decorView).contains("长期优选") }
        assertTrue(texts(main.window.decorView).contains("长期优选"))
        // The login button must either be gone from the layout or not be shown.
        assertEquals(null, main.findViewById<View?>(R.id.bt_login)?.takeIf { it.isShown })
    }

    @Test
    fun readingAListAndMarkingItReadDropsTheUnreadCount() {
        // unread reads the unread count of the IROBOT_USER_INFO style from the letter summary.
        fun unread() = AppMsgManager.fetchAllStyleLetterSummary().blockingFirst()
            .first { it.style == EMsgType.IROBOT_USER_INFO.name }.unreadCount
        val before = unread()
        val list = AppMsgManager.getWebMailListByType(EMsgType.IROBOT_USER_INFO, 1).blockingFirst().content.newList
        // Page 1 of this type holds two letters, newest first by receiveTimestamp.
        assertEquals(2, list.size)
        assertTrue(list[0].receiveTimestamp > list[1].receiveTimestamp)
        // A reply code of 0 from setAllWebMailRead is what the test accepts. The count falls from
        // 2 to 0.
        assertEquals(0, AppMsgManager.setAllWebMailRead(EMsgType.IROBOT_USER_INFO).blockingFirst().code)
        assertEquals(2, before)
        assertEquals(0, unread())
    }

    @Test
    fun anActivityMessageWithoutALinkIsListedWithoutDates() {
        val message = WebMailBean.ContentBean.NewListBean().apply {
            subject = "新人福利"
            content = "完成风险测评即可领取5元申购费抵扣券。"
            receiveTimestamp = System.currentTimeMillis()
        }
        val adapter = MsgCenterListAdapter(app, listOf(message),
                com.calnetor.rf_app_module_mine.R.layout.rf_app_msg_my_activity_clsx_item, EMsgType.IROBOT_ACTIVITY)
        // The holder is created under a bare FrameLayout parent and bound at position 0, just as
        // RecyclerView would do.
        val row = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        assertEquals("新人福利", row.itemView.findViewById<TextView>(R.id.acitivty_name).text.toString())
        // A message without a link must not show its time row.
        assertFalse(row.itemView.findViewById<View>(R.id.activity_time).visibility == View.VISIBLE)
    }

    @Test
    fun aRowReusedForARunningActivityIsNotGreyedOut() {
        val now = System.currentTimeMillis()
        // Each message starts one day ago and ends at end. The first one ended a second ago and
        // the second runs for another day.
        fun message(end: Long) = WebMailBean.ContentBean.NewListBean().apply {
            subject = "新人福利"
            url = "https://m.example/activity?startTime=${now - 86_400_000}&endTime=$end"
        }
        val adapter = MsgCenterListAdapter(app, listOf(message(now - 1_000), message(now + 86_400_000)),
                com.calnetor.rf_app_module_mine.R.layout.rf_app_msg_my_activity_clsx_item, EMsgType.IROBOT_ACTIVITY)
        fun row() = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        val asLaidOut = row()
        // One holder is bound first to the ended activity and then to the running one. Every text
        // colour must match a freshly created row, so binding a running activity must undo any
        // styling left by the ended one.
        val reused = row().also { adapter.onBindViewHolder(it, 0); adapter.onBindViewHolder(it, 1) }
        for (id in listOf(R.id.acitivty_name, R.id.activity_expanded_text, R.id.activity_time, R.id.activity_now_look)) {
            assertEquals(asLaidOut.itemView.findViewById<TextView>(id).currentTextColor,
                    reused.itemView.findViewById<TextView>(id).currentTextColor)
        }
    }

    @Test
    fun servicesCardMadeAfterItsListArrivedIsShown() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(host)[MineServiceViewModel::class.java]
        // The service list is set before the card exists. The card must still pick it up when
        // created and become visible.
        model.serviceConfigInfo.value = model.defaultConfig
        assertEquals(View.VISIBLE, MineServiceCardInfoView(host).visibility)
    }

    @Test
    fun aCollectedItemIsInTheCollectionList() = runBlocking {
        TestLogin.login("13800270002")
        val service = ARouter.getInstance().navigation(IRfCollectionService::class.java)
        assertFalse(service.isCollected("660001", "CLUE"))
        assertEquals("储能线索", service.addCollection("660001", "CLUE")?.name)
        // A null type lists collections of every type. After removal, the CLUE-filtered list must
        // be empty.
        val list = service.getCollectionList(null, 1, 20)!!
        assertEquals(listOf("660001"), list.map { it.objectId })
        assertTrue(service.isCollected("660001", "CLUE"))
        assertTrue(service.removeCollection("660001", "CLUE"))
        assertTrue(service.getCollectionList("CLUE", 1, 20)!!.isEmpty())
    }

    @Test
    fun aChangedPushSettingIsReadBack() {
        TestLogin.login("13800270003")
        val model = MsgCenterSettingViewModel()
        var failed = false
        // The callback runs only on failure. It is checked after the new value has been read back.
        model.setPushEnable(EMsgType.IROBOT_ACTIVITY.name, false) { failed = true }
        fun activity() = model.data.value?.messagePushControlVOList?.firstOrNull { it.type == EMsgType.IROBOT_ACTIVITY.name }?.isPush
        var polls = 0
        // polls starts at 0, so start() reloads the settings on the first round and on every tenth
        // after that, roughly every half second with the 50 ms sleep, until the activity push flag
        // reads false.
        waitFor { if (polls++ % 10 == 0) model.start(); activity() == false }
        assertFalse(failed)
        assertEquals(false, activity())
    }

    @Test
    fun loggingOutFromSettingsEndsTheLogin() {
        TestLogin.login("13800270004")
        val settings = Robolectric.buildActivity(MineSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Logout goes through a confirmation dialog. The looper is idled after each click so that
        // the dialog and then the logout are handled.
        settings.findViewById<View>(R.id.logoutButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        findText(dialog.window!!.decorView, "确定")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(User.isLogin())
        // Confirming must both end the login and close the settings screen.
        assertTrue(settings.isFinishing)
    }

    private fun openMineTab(): MainV2Activity {
        TestRouter.useThisTestsApplication()
        AppPrivacyManager.restoreAgreeStatus()
        // A returning user: the first-start guide (which switches to the home tab) was seen.
        SimpleGuideManager.INSTANCE.saveHandlerGuided(RfHome.INSTANCE, 16)
        val main = Robolectric.buildActivity(MainV2Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // main_tab_3 is the tab this helper clicks to reach the mine tab. The looper is idled
        // before and after the click so that the tab switch completes.
        main.findViewById<View>(R.id.main_tab_3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Idles the main looper until [done] holds or about 10 s pass; false if it never held. */
    private fun waitFor(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // The sleep gives background threads time to post their results before the next idle.
            Thread.sleep(50)
        }
        return false
    }

    private fun texts(v: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(x: View) {
            // A view that is not VISIBLE is skipped together with its whole subtree, so only text
            // a user could see is collected.
            if (x.visibility != View.VISIBLE) return
            (x as? TextView)?.text?.toString()?.let { out.add(it) }
            if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
        return out
    }

    /**
     * The search is depth-first in child order and returns the first TextView whose text equals
     * text exactly, or null.
     */
    private fun findText(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }
}
