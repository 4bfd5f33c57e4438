package se.evtanor.vcc.ui.fragments.hometab.security

import se.evtanor.vcc.common.model.LocalNotification

/**
 * Reads the security state out of the stored local notifications; null when none concerns it.
 */
interface SecurityDataSource {
    fun map(notifications: List<LocalNotification>): SecurityNotification?
}
