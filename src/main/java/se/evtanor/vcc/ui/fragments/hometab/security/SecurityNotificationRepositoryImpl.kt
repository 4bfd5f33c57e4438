package se.evtanor.vcc.ui.fragments.hometab.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import se.evtanor.vcc.common.model.LocalNotification
import se.evtanor.vcc.ui.fragments.hometab.NotificationRepository

class SecurityNotificationRepositoryImpl(
    private val securityNotificationDataMapper: SecurityDataSource,
    private val notificationRepository: NotificationRepository
) : SecurityNotificationRepository {

    /**
     * Each call builds a new mapped LiveData that emits only after notificationIntents emits and
     * while observed.
     */
    override fun notificationLiveData(): LiveData<SecurityNotification?> {
        // Each incoming notification intent re-reads and maps the stored notifications.
        return notificationRepository.notificationIntents().map {
            val notifications: List<LocalNotification> = notificationRepository.localNotifications()
            securityNotificationDataMapper.map(notifications)
        }
    }
}
