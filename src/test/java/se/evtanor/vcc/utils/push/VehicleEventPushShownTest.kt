package se.evtanor.vcc.utils.push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceKeystore
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.receivers.NotificationActionReceiver
import java.util.Collections

/**
 * A car event pushed over FCM (jobs.md 24, "Receive push notifications (FCM) and act on them") reaches the manifest's
 * VOCPushMessageReceiver after the app's start: the "car unlocked" event of a car is shown as a notification with the
 * push's text and a lock button, which goes to NotificationActionReceiver with the car's id.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses), as the other full-start tests.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["se.evtanor.vcc.utils.push"],
)
class VehicleEventPushShownTest {

    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())

    @After
    fun tearDown() {
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun anUnlockedCarPushIsShownWithALockButton() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        ShadowBuild.setFingerprint("device")
        AppStart.recordCrashes(crashes)
        DeviceKeystore.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.evtanor.vcc.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.evtanor.vcc.androidx-startup")
        app.onCreate()

        // As FCM hands a message with a notification part to the app's messaging service.
        val message = RemoteMessage(
            Bundle().apply {
                putString("from", "sender-1")
                putString("notificationType", "VehicleUnlocked")
                putString("vehicleId", "YV1XZK1V0P2000001")
                putString("gcm.n.e", "1")
                putString("gcm.n.title", "Your car is unlocked")
                putString("gcm.n.body", "Lock it from here")
            },
        )
        val service = Robolectric.buildService(VOCPushMessageReceiver::class.java).create().get()
        service.onMessageReceived(message)
        shadowOf(Looper.getMainLooper()).idle()

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Your car is unlocked", shadowOf(shown).contentTitle.toString())
        assertEquals("Lock it from here", shadowOf(shown).contentText.toString())
        val lock = shown.actions.single()
        val sent = shadowOf(lock.actionIntent).savedIntent
        assertEquals(NotificationActionReceiver::class.java.name, sent.component?.className)
        assertEquals("YV1XZK1V0P2000001", sent.getStringExtra("INTENT_VEHICLE_ID"))
        assertEquals(emptyList<Throwable>(), crashes.toList())
    }
}
