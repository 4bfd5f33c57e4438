/*
 * Checks that AppKilledService, once its task is removed, cancels every notification the app has
 * posted and then stops itself. It posts two notifications through the real NotificationManager
 * and starts the service with Robolectric's ServiceController. It then calls onTaskRemoved
 * directly and reads the result from the shadows of the manager and the service.
 */
package se.evtanor.vcc.services

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The service that the tabs screen starts (the manifest's AppKilledService): when the user swipes the app's task
 * away, the app's notifications are cleared and the service ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppKilledNotificationsTest {

    @Test
    fun removingTheTaskClearsTheAppsNotifications() {
        val app: Application = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Android 8 and later expects each notification to name an existing channel, so channel
        // "c" is created before either notify.
        manager.createNotificationChannel(NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT))
        manager.notify(1, NotificationCompat.Builder(app, "c").setContentTitle("Climate started").build())
        // A second, distinct id keeps both notifications posted; reusing id 1 would replace the
        // first.
        manager.notify(2, NotificationCompat.Builder(app, "c").setContentTitle("Car locked").build())

        val controller = Robolectric.buildService(AppKilledService::class.java, Intent(app, AppKilledService::class.java))
        val service = controller.create().startCommand(0, 1).get()
        service.onTaskRemoved(Intent())

        // Zero fails the test if the service cancels only one of the two ids.
        assertEquals(0, shadowOf(manager).allNotifications.size)
        // The shadow reports true only after the service itself called stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
