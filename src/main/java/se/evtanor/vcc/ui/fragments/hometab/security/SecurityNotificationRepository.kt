package se.evtanor.vcc.ui.fragments.hometab.security

import androidx.lifecycle.LiveData

/**
 * The security part of the local service notifications, for the home and security tabs.
 */
interface SecurityNotificationRepository {
    fun notificationLiveData(): LiveData<SecurityNotification?>
}
