/*
 * Tests the push entry points under Robolectric. The first initialises CommonPush, sends an
 * opened-notification intent straight to AlYunMessageReceiver and reads the parsed bean back from
 * CommonPush, whose getter hands a bean out only once. The second starts a
 * NotificationCompanyChannelActivity subclass with the same extras but no url in extraMap and
 * checks that it is finishing once created.
 */
package com.calnetor.common_push.alyun

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.calnetor.common.net.Environment
import com.calnetor.common_push.CommonPush
import com.calnetor.common_push.calnetor.DyNotificationBean
import com.calnetor.common_push.calnetor.NotificationCompanyChannelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A vendor-channel click screen as the app declares one. */
class VendorClickScreen : NotificationCompanyChannelActivity() {
    /**
     * Does nothing, so the test sees only what the base activity does with the click.
     */
    override fun onNotificationReceived(notificationBean: DyNotificationBean?, uri: Uri?) {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlYunMessageReceiverTest {

    @Test
    fun openedNotificationIsParsedIntoTheCurrentNotificationBean() {
        val app = RuntimeEnvironment.getApplication()
        CommonPush.INSTANCE.init(app, Environment.PRD, "13", "0", "device", false)
            .initAlYun(app.packageName, "key")

        // title and summary become the bean's title and content; url and cloudSendTime are read
        // from the JSON in extraMap.
        AlYunMessageReceiver().onReceive(app, Intent("com.alibaba.sdk.android.push.NOTIFICATION_OPENED")
            .putExtra("title", "标题")
            .putExtra("summary", "摘要")
            .putExtra("extraMap", "{\"url\":\"rf://home/main\",\"cloudSendTime\":\"2024-01-02 09:30\"}"))

        val bean = CommonPush.INSTANCE.curNotificationBean!!
        assertEquals("标题", bean.title)
        assertEquals("摘要", bean.content)
        assertEquals("rf://home/main", bean.url)
        assertEquals("2024-01-02 09:30", bean.cloudSendTime)
        assertEquals(0, bean.receivedType)
        // reading the bean consumes it
        assertNull(CommonPush.INSTANCE.curNotificationBean)
    }

    @Test
    fun vendorChannelClickWithoutUrlClosesItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        val click = Intent(app, VendorClickScreen::class.java)
            .putExtra("title", "标题").putExtra("summary", "摘要").putExtra("extraMap", "{\"cloudSendTime\":\"2024-01-02 09:30\"}")

        // Only create() runs; the screen must already be finishing after onCreate.
        val screen = Robolectric.buildActivity(VendorClickScreen::class.java, click).create().get()

        assertTrue(screen.isFinishing)
    }
}
