package se.evtanor.vcc.ui.fragments.hometab.security

/**
 * What the pending service notifications say about the security commands of the selected vehicle.
 */
data class SecurityNotification(
    private val locking: Boolean,
    private val unlocking: Boolean,
    private val alarmActive: Boolean
) {
    fun isLocking(): Boolean = locking

    fun isUnlocking(): Boolean = unlocking

    fun isAlarmActive(): Boolean = alarmActive
}
