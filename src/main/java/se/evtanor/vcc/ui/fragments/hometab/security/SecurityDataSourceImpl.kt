package se.evtanor.vcc.ui.fragments.hometab.security

import se.evtanor.vcc.common.model.LocalNotification
import se.evtanor.vcc.common.model.service.ServiceCall

/**
 * A stored notification stands for a lock or unlock command still in progress. The alarm flag is
 * what the home tab reads as the lock transition of a non-VOCMO vehicle, so it is set while either
 * command runs.
 */
class SecurityDataSourceImpl : SecurityDataSource {
    override fun map(notifications: List<LocalNotification>): SecurityNotification? {
        val locking = notifications.any { it.serviceCall == ServiceCall.Lock }
        val unlocking = notifications.any { it.serviceCall == ServiceCall.Unlock }
        if (!locking && !unlocking) return null
        return SecurityNotification(locking = locking, unlocking = unlocking, alarmActive = true)
    }
}
