/*
 * Shows notification 7 through NotificationHelper and takes its single action's PendingIntent from
 * the shadow NotificationManager. The test checks that the intent targets
 * NotificationActionIntentService, then builds that service and hands the saved intent to
 * onHandleIntent directly. Afterwards, the next activity the application started must be
 * ConfirmationActivity carrying the wearapp_command_sent string, and notification 7 must be gone.
 */
package se.evtanor.vcc.model.services

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.wear.activity.ConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.model.NotificationHelper
import se.evtanor.vcc.plugins.vocinternal.wear.VocNotificationData

/**
 * A car notification mirrored to the watch offers "lock the doors" (NotificationHelper); pressing it
 * reaches the manifest's NotificationActionIntentService, which confirms that the command was sent to
 * the phone and takes the notification away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["se.evtanor.vcc.model.services"]) // own sandbox: Play services keep the first context they see
class NotificationActionIntentServiceTest {

    @Test
    fun theLockDoorsActionOfANotificationSendsTheCommandAndClearsTheNotification() {
        val app: Application = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id 7 here must match the id passed to showNotification and the id looked up later,
        // and the single LOCK_DOORS action is what single() below needs.
        val data = VocNotificationData(
            7, "Car unlocked", "Your car is unlocked", "VIN123",
            VocNotificationData.NotificationType.UNLOCKED, arrayOf("LOCK_DOORS"),
        )
        NotificationHelper(app).showNotification(7, data)

        val lockAction = shadowOf(notifications).getNotification(7).actions.single()
        // savedIntent is the Intent wrapped by the PendingIntent, so it is the one the system
        // would deliver when the action is pressed.
        val intent = shadowOf(lockAction.actionIntent).savedIntent
        assertEquals(NotificationActionIntentService::class.java.name, intent.component?.className)

        val service = Robolectric.buildService(NotificationActionIntentService::class.java).create().get()
        // Calling onHandleIntent directly runs the work on the test thread instead of the worker
        // thread that IntentService would use.
        service.onHandleIntent(intent)

        // nextStartedActivity takes the oldest queued start from the application, or null when
        // nothing was started.
        val confirmation = shadowOf(app).nextStartedActivity
        assertEquals(ConfirmationActivity::class.java.name, confirmation.component?.className)
        assertEquals(app.getString(R.string.wearapp_command_sent), confirmation.getStringExtra(ConfirmationActivity.EXTRA_MESSAGE))
        // Null here means the service cancelled notification 7.
        assertNull(shadowOf(notifications).getNotification(7))
    }
}
