package notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.common.notification.FeedbackType
import se.evtanor.vcc.domain.vehicle.GetTspVehiclesUseCase
import se.evtanor.vcc.managers.NotificationHandler
import se.evtanor.vcc.managers.NotificationHandlerImpl
import se.evtanor.vcc.services.LocalNotificationActionType
import se.evtanor.vcc.services.LocalNotificationDismissedReceiver

/**
 * jobs.md 24, "Remote-command feedback (result snackbars for lock/climate/…)": a car command's progress notification
 * (as FeedbackManager asks ServiceNotificationManager to show it) is kept in the app's list of local notifications;
 * when the user swipes it away, its delete intent reaches the manifest's LocalNotificationDismissedReceiver, which
 * takes it off that list.
 */
@RunWith(RobolectricTestRunner::class)
// BaseApplication for its static instance (the local broadcasts use it); on Robolectric's fingerprint it starts
// nothing. Its own sandbox, as the app class's other tests.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["notification"])
class ServiceNotificationDismissTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aSwipedAwayCommandNotificationLeavesTheLocalList() {
        val app = RuntimeEnvironment.getApplication()
        val handler = NotificationHandlerImpl(app)
        startKoin {
            modules(
                module {
                    single<NotificationHandler> { handler }
                    single { GetTspVehiclesUseCase { emptyList() } }
                },
            )
        }

        val show = Intent().apply {
            putExtra("LocalNotificationService.ACTION_TYPE", LocalNotificationActionType.SHOW)
            putExtra("SERVICE_PROGRESS_SERVICE_CALL", ServiceCall.Lock)
            putExtra("SERVICE_PROGRESS_SERVICE_TEXT_ID", R.string.CHARGE_SERVICE_TRY_AGAIN_LATER)
            putExtra("SERVICE_PROGRESS_SERVICE_STEP", 4)
            putExtra("SERVICE_PROGRESS_FEEDBACK_TYPE", FeedbackType.Error)
            putExtra("SERVICE_PROGRESS_SERVICE_MAX_STEPS", 4)
            putExtra("SERVICE_PROGRESS_SERVICE_VEHICLE_ID", "vehicle-1")
        }
        ServiceNotificationManager().onActionReceived(show, app)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(1, handler.getLocalNotifications().size)

        val dismissed = shadowOf(shown.deleteIntent).savedIntent
        LocalNotificationDismissedReceiver().onReceive(app, dismissed)

        assertEquals(0, handler.getLocalNotifications().size)
    }
}
