package se.evtanor.vcc.utils.push.intentfactory.iterable

import android.app.Notification
import android.app.NotificationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.notification.NotificationTrampolineActivity
import se.evtanor.vcc.utils.push.VOCPushMessageReceiver

/**
 * jobs.md section 24, "Messages, push & feedback", job "Tracking of in-app/push events": after the README start (signed
 * in, tabs open) a marketing push that Firebase delivers is shown; tapping its body opens the manifest's notification
 * trampoline, and the push's open is tracked at the app communication server's stand-in (POST
 * /api/v1/events/trackPushOpen, kept in servers/communication) with the message's id. Each tracked event carries the
 * analytics app instance id, which Google Play's measurement service gives on a device; Robolectric has no such
 * service (the id's task never ends), so the device's id comes from [DeviceAnalytics].
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses), as the other full-start tests.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class, PushOpenTrackedStartTest.DeviceAnalytics::class],
    instrumentedPackages = ["events.push.opened", "com.google.firebase.analytics"],
)
class PushOpenTrackedStartTest {

    /** The analytics app instance id, as the device's measurement service answers it. */
    @Implements(FirebaseAnalytics::class)
    class DeviceAnalytics {
        @Implementation
        protected fun getAppInstanceId(): Task<String> = Tasks.forResult("app-instance-1")
    }

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun aTappedPushIsTrackedAsOpened() {
        start.start().signIn().openTabs()
        val push = RemoteMessage.Builder("app@fcm")
            .addData("title", "Spring check")
            .addData("body", "Your tyres may need a look")
            .addData("itbl", """{"messageId":"m-31","campaignId":77,"isGhostPush":false}""")
            .build()
        Robolectric.buildService(VOCPushMessageReceiver::class.java).create().get().onMessageReceived(push)

        val manager = start.app.getSystemService(NotificationManager::class.java)
        val shown = start.waitFor {
            shadowOf(manager).allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Spring check" }
        }
        val tapped = shadowOf(shown.contentIntent).savedIntent
        Robolectric.buildActivity(NotificationTrampolineActivity::class.java, tapped).setup()

        val opened = File(start.data, "servers/communication/api/v1/events/trackPushOpen.json")
        runCatching { start.waitFor(30) { opened.takeIf { it.isFile } } }
            .getOrElse { throw AssertionError("asked ${start.standIns.servers.getValue("communication").requests} after $tapped ${tapped.extras}", it) }
        assertTrue(opened.readText(), "\"m-31\"" in opened.readText() && "trackPushOpen" in opened.readText())
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
