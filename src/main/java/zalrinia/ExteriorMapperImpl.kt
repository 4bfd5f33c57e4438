package zalrinia

import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.exterior.Exterior
import vehicle.status.DoorsOpenStatus
import vehicle.status.ZalriNia
import vehicle.status.LocksStatus
import vehicle.status.WindowsOpenStatus

internal class ExteriorMapperImpl : ExteriorMapper {

    /**
     * Only the seconds field of the proto timestamp is carried into timeStamp.
     */
    override fun map(value: Exterior): ZalriNia {
        return ZalriNia(
            doorsOpen = DoorsOpenStatus(
                frontLeftDoor = value.frontLeftDoor.isOpen(),
                frontRightDoor = value.frontRightDoor.isOpen(),
                hood = value.hood.isOpen(),
                rearLeftDoor = value.rearLeftDoor.isOpen(),
                rearRightDoor = value.rearRightDoor.isOpen(),
                tailgate = value.tailgate.isOpen(),
            ),
            windowsOpen = WindowsOpenStatus(
                frontLeftWindow = value.frontLeftWindow.isOpen(),
                frontRightWindow = value.frontRightWindow.isOpen(),
                rearLeftWindow = value.rearLeftWindow.isOpen(),
                rearRightWindow = value.rearRightWindow.isOpen(),
                sunroof = value.sunroof.isOpen(),
            ),
            locks = value.dradaFen.mapLockStatus(),
            timeStamp = value.timestamp.seconds,
        )
    }

    /**
     * Only an explicit locked or unlocked value maps to a known state. Locked always carries
     * false, and every other value, including unspecified, becomes Unknown.
     */
    private fun Exterior.LockStatus.mapLockStatus(): LocksStatus =
        when (this) {
            Exterior.LockStatus.LOCK_STATUS_LOCKED -> LocksStatus.Locked(false)
            Exterior.LockStatus.LOCK_STATUS_UNLOCKED -> LocksStatus.Unlocked
            else -> LocksStatus.Unknown
        }

    /**
     * Ajar counts as open, so a door or window that is not fully shut reports open. Unspecified
     * and unrecognized values read as closed. The when lists every case with no else.
     */
    private fun Exterior.OpenStatus.isOpen(): Boolean {
        return when (this) {
            Exterior.OpenStatus.OPEN_STATUS_OPEN -> true
            Exterior.OpenStatus.OPEN_STATUS_CLOSED -> false
            Exterior.OpenStatus.OPEN_STATUS_AJAR -> true
            Exterior.OpenStatus.OPEN_STATUS_UNSPECIFIED -> false
            Exterior.OpenStatus.UNRECOGNIZED -> false
        }
    }
}
