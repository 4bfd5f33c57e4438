package se.evtanor.vcc.ui.fragments.hometab.security

import se.evtanor.vcc.ui.fragments.hometab.util.LockStatus
import se.evtanor.vcc.vehicle.datastorage.TemState

/**
 * One state of the security tab: the lock state of the selected vehicle and the lock commands it
 * offers.
 */
data class SecurityData(
    private val vehicleId: String?,
    val lockStatus: LockStatus,
    val isLocked: Boolean,
    private val subtitle: String?,
    val canLock: Boolean,
    val canLockWithReducedGuard: Boolean,
    val canUnlock: Boolean,
    val canUnlockTrunk: Boolean,
    val temState: TemState,
    val isPreconditioningAllowed: Boolean
) {
    fun getVehicleId(): String? = vehicleId

    /**
     * The lock status text shown as the screen's status.
     */
    fun getStatus(): String = lockStatus.statusString

    fun getSubtitle(): String? = subtitle

    /**
     * True when the more-options list has an entry: the same commands SecurityViewModel lists.
     */
    fun hasMoreOptions(): Boolean =
        if (isLocked) canLockWithReducedGuard || canUnlockTrunk || canLock else canUnlock || canLockWithReducedGuard
}
