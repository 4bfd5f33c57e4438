package se.evtanor.vcc.utils.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.StartActivity

/**
 * jobs.md section 24, "Messages, push & feedback": push through Firebase's messaging service (VOCPushMessageReceiver),
 * after the README start.
 */
@RunWith(RobolectricTestRunner::class)
// Each test its own sandbox (a package list no other test uses), as the other full-start tests: the start keeps
// state in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class])
class PushFromStartTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    /**
     * Job "Register device/push token": an account signed in earlier opens the start screen (the README start's
     * launcher chain ends there), whose post-sign-in registers for push; when Firebase hands the app its token (the
     * messaging service's onNewToken), the device is registered with the app backend's stand-in (POST
     * /voc/push-configurations/v1/devices, a device file under backend/ with the token).
     */
    @Test
    @Config(instrumentedPackages = ["push.registration.start"])
    fun theTokenFromFirebaseRegistersTheDevice() {
        start.start().signIn(vin = null)
        Robolectric.buildActivity(StartActivity::class.java, Intent(start.app, StartActivity::class.java)).setup()
        start.idle(5)
        Robolectric.buildService(VOCPushMessageReceiver::class.java).create().get().onNewToken("fcm-token-1")

        val devices = File(start.data, "backend/voc/push-configurations/v1/devices")
        val device = start.waitFor { devices.listFiles()?.firstOrNull { it.extension == "json" } }
        assertTrue(device.readText(), "fcm-token-1" in device.readText())
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * Job "Receive push notifications (FCM) and act on them": a car's event that Firebase delivers (onMessageReceived)
     * is shown as a notification with the message's title and text, which opens the app.
     */
    @Test
    @Config(instrumentedPackages = ["push.receive.start"])
    fun aCarEventIsShownAsANotificationThatOpensTheApp() {
        start.start().signIn().openTabs()
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
            mapOf(
                "notificationType" to "ClimateTerminated", "vehicleSystemType" to "ICUP",
                "vehicleId" to AppStart.FIRST_VIN,
                // Firebase's notification part: its title and text.
                "gcm.n.e" to "1", "gcm.notification.title" to "Climate stopped",
                "gcm.notification.body" to "The cabin is ready",
            ),
        ).build()
        Robolectric.buildService(VOCPushMessageReceiver::class.java).create().get().onMessageReceived(message)

        val manager = start.app.getSystemService(NotificationManager::class.java)
        val shown = runCatching {
            start.waitFor {
                shadowOf(manager).allNotifications.firstOrNull {
                    it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Climate stopped"
                }
            }
        }.getOrElse { throw AssertionError(shadowOf(manager).allNotifications.map { n -> n.extras }.toString(), it) }
        assertEquals("The cabin is ready", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(start.app.packageName, opens.component?.packageName ?: opens.`package`)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
