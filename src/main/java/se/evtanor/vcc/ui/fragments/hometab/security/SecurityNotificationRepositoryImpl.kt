/*
 * Turns the remote-control feedback handler's stored notifications into a LiveData of
 * SecurityNotification, possibly null, with SecurityDataSource doing the mapping; the intent
 * values themselves are ignored, and only their arrival matters.
 */
package se.evtanor.vcc.ui.fragments.hometab.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import se.evtanor.vcc.common.model.LocalNotification
import remotefeedback.RemoteControlFeedbackHandler

class SecurityNotificationRepositoryImpl(
    private val securityNotificationDataMapper: SecurityDataSource,
    private val notificationRepository: RemoteControlFeedbackHandler
) : SecurityNotificationRepository {

    override fun notificationLiveData(): LiveData<SecurityNotification?> {
        // Each incoming notification intent re-reads and maps the stored notifications.
        return notificationRepository.getNotificationIntents().map {
            // A null list is mapped as an empty one.
            val notifications: List<LocalNotification> = notificationRepository.getNotifications().orEmpty()
            securityNotificationDataMapper.map(notifications)
        }
    }
}
