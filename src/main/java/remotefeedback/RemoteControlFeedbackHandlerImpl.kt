package remotefeedback

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import se.evtanor.vcc.common.model.LocalNotification
import se.evtanor.vcc.managers.NotificationHandler
import se.evtanor.vcc.ui.fragments.hometab.NotificationDataSource
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

/**
 * Reads the notifications that NotificationHandler holds for the selected vehicle; an update is
 * announced by the LOCAL_PUSH_NOTIFICATION_UPDATED broadcast that [localPushNotificationUpdates]
 * republishes.
 */
class RemoteControlFeedbackHandlerImpl(
    private val localPushNotificationUpdates: NotificationDataSource,
    private val notificationHandler: NotificationHandler,
    private val vehicleRepository: VehicleRepository2,
    private val context: Context
) : RemoteControlFeedbackHandler {

    override fun getNotificationIntents(): LiveData<Intent> = localPushNotificationUpdates.intents

    /**
     * Empty while no vehicle is selected.
     */
    override fun getNotifications(): List<LocalNotification> {
        val vehicleId = vehicleRepository.getSelectedVehicle()?.vehicleId ?: return emptyList()
        return notificationHandler.getLocalNotifications().filter { it.vehicleId == vehicleId }
    }

    /**
     * Removes the selected vehicle's notifications from the handler and from the status bar.
     */
    override fun clearNotifications() {
        val notificationManager = NotificationManagerCompat.from(context)
        getNotifications().forEach {
            notificationManager.cancel(it.notificationId)
            notificationHandler.removeNotification(it.notificationId)
        }
    }
}
