/*
 * Sends push JSON straight to DefaultPushMessageHandler and checks the result on Robolectric's
 * NotificationManager shadow. The Gson comes from the real pushHandlingModule under
 * remoteMessageDataGsonQualifier, so the JSON is read the way the app reads it. The handler for
 * "OTA" builds the notification from the parsed alert, and the alert also carries a key the app
 * does not map.
 */
package se.evtanor.vcc.utils.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.notification2.DisplayableNotification
import app.notification2.RemoteMessageData
import app.push.actions.NotificationHandler
import app.push4.DefaultPushMessageHandler
import app.pushnotification2.PushNotificationDisplay
import app.pushnotification2.pushHandlingModule
import app.pushnotification2.remoteMessageDataGsonQualifier
import com.galrebex.observability.crashes.domain.BreadCrumb
import com.galrebex.observability.crashes.domain.CrashReporter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A push's JSON, as the FCM receiver builds it from the data map, read with the Gson that pushHandlingModule binds
 * and handed to the handler of its type, which builds the notification from the push's alert.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushDisplayDataTest {

    /**
     * Koin is global, so it is stopped after each test to let the next one start it.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `an alert with fields the app does not read is still shown`() {
        val context = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(context)
            modules(pushHandlingModule)
        }.koin
        val handler = object : NotificationHandler {
            // Without display data no notification is built; a missing title or body becomes an
            // empty string.
            override fun buildNotification(remoteMessageData: RemoteMessageData) = remoteMessageData.displayData?.let {
                DisplayableNotification(it.title.orEmpty(), it.body.orEmpty(), Intent(), null)
            }

            override fun buildIntent(remoteMessageData: RemoteMessageData): Intent? = null
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val crashReporter = object : CrashReporter {
            // Does nothing, so a reported non-fatal leaves no trace; the assertion below is what
            // would catch a lost notification.
            override fun reportNonFatal(failure: Throwable, breadCrumb: BreadCrumb) = Unit
        }

        // The map key "OTA" has to equal the JSON's "type" for this handler to be picked.
        DefaultPushMessageHandler(PushNotificationDisplay(context, manager), mapOf("OTA" to handler), koin.get(remoteMessageDataGsonQualifier), crashReporter)
            .handle(
                """{"type": "OTA","aps": {"alert": {"title": "Update ready","body": "Tap to install",""" +
                    """"subtitle-loc-args": ["XC40"]}}}""",
                null,
            )

        // Exactly one notification, with the alert's title, proves that the unmapped key did not
        // stop the parsing.
        assertEquals(
            listOf("Update ready"),
            shadowOf(manager).allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() },
        )
    }
}
