package se.evtanor.vcc.utils.push.intentfactory.iterable

import android.app.NotificationManager
import android.content.Context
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
import se.evtanor.vcc.utils.push.VOCPushMessageReceiver
import java.util.Collections

/**
 * A marketing (Iterable) push with a button (jobs.md 24, "Receive push notifications (FCM) and act on them"), after the
 * app's start: the push that FCM hands to the manifest's messaging service is shown with its title, text and button;
 * the button, which does not bring the app forward itself, goes to the manifest's PushActionReceiver, and its link
 * opens in the app.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses), as the other full-start tests.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["app.push.iterable"],
)
class IterablePushButtonTest {

    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())

    @After
    fun tearDown() {
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun thePushButtonReachesTheActionReceiverAndOpensItsLink() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        ShadowBuild.setFingerprint("device")
        AppStart.recordCrashes(crashes)
        DeviceKeystore.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.evtanor.vcc.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.evtanor.vcc.androidx-startup")
        app.onCreate()

        val push = RemoteMessage.Builder("app@fcm")
            .addData("title", "Winter is coming")
            .addData("body", "Book your tyre change")
            .addData(
                "itbl",
                """{"messageId":"m-9","campaignId":42,"isGhostPush":false,"actionButtons":[{"identifier":"book",
                "buttonType":"default","openApp":false,"title":"Book now",
                "action":{"type":"openUrl","data":"vca://vehicleapp.example/inbox"}}]}""",
            )
            .build()
        Robolectric.buildService(VOCPushMessageReceiver::class.java).create().get().onMessageReceived(push)
        shadowOf(Looper.getMainLooper()).idle()

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Winter is coming", shadowOf(shown).contentTitle.toString())
        assertEquals("Book now", shown.actions.single().title.toString())
        val tapped = shadowOf(shown.actions.single().actionIntent).savedIntent
        assertEquals(PushActionReceiver::class.java.name, tapped.component?.className)

        PushActionReceiver().onReceive(app, tapped)
        shadowOf(Looper.getMainLooper()).idle()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals("vca://vehicleapp.example/inbox", opened.dataString)
        assertEquals(app.packageName, opened.component?.packageName)
        assertEquals(emptyList<Throwable>(), crashes.toList())
    }
}
