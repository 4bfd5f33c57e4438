package se.evtanor.vcc.ui.fragments.hometab.security

import app.device.VehicleData as VehicleSnapshot
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil
import se.evtanor.vcc.common.model.vehicle.VehicleStatus
import se.evtanor.vcc.vehicle.datastorage.LockState
import se.evtanor.vcc.vehicle.datastorage.LockTransition
import se.evtanor.vcc.vehicle.datastorage.TemState
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

/**
 * Lock, tailgate and lock abilities come from the selected car's legacy status and information
 * (the source the widget reads), the TEM state from the snapshot.
 */
class SecurityMapperImpl(
    private val vehicleUtil: VehicleUtil,
    private val isLockStateUnlockingOnVccBackend: Boolean,
    private val vehicleRepository: VehicleRepository2,
) : SecurityMapper {

    override fun invoke(
        vehicleData: VehicleSnapshot?,
        interiorLightsOn: Boolean,
        postLockStateOn: Boolean,
        securityNotificationData: SecurityNotification?,
        isCarCached: Boolean,
    ): SecurityData {
        val vehicle = vehicleRepository.getSelectedVehicle()
        val status = vehicleRepository.selectedLegacyStatus()
        val info = vehicle?.vehicleInfo
        val lockState = status.lockState()
        // As on the home tab, only non-VOCMO cars report an open tailgate here.
        val isTailgateUnlocked = !isLockStateUnlockingOnVccBackend && status.isTailgateOpen()
        val lockStatus = vehicleUtil.getLockStatus(lockState, isTailgateUnlocked)
        val transition = securityNotificationData.lockTransition()
        return SecurityData(
            vehicleId = vehicleData?.attributes?.vin,
            lockStatus = lockStatus,
            isLocked = lockState == LockState.LOCKED,
            subtitle = transition?.let { vehicleUtil.getLockTransitionText(it) },
            canLock = info?.supportsLock == true,
            canLockWithReducedGuard = info?.supportsLockReducedGuard == true,
            canUnlock = info?.supportsLock == true,
            canUnlockTrunk = info?.supportsRemoteTrunkControl == true,
            temState = vehicleData?.status?.temState ?: TemState.UNKNOWN,
            isPreconditioningAllowed = isCarCached,
        )
    }
}

/** The selected car's legacy status (lock, doors), the source the widget reads; null without a car. */
internal fun VehicleRepository2.selectedLegacyStatus(): VehicleStatus? =
    getSelectedVehicle()?.vehicleManager?.loadVehicleStatus(null)

internal fun VehicleStatus?.lockState(): LockState = when (this?.isCarLocked) {
    true -> LockState.LOCKED
    false -> LockState.UNLOCKED
    else -> LockState.UNKNOWN
}

internal fun VehicleStatus?.isTailgateOpen(): Boolean = this?.doors?.isTailgateOpen == true

/** The transition of a pending lock or unlock command (SecurityDataSourceImpl); locking first. */
internal fun SecurityNotification?.lockTransition(): LockTransition? = when {
    this?.isLocking() == true -> LockTransition.LOCKING
    this?.isUnlocking() == true -> LockTransition.UNLOCKING
    else -> null
}
