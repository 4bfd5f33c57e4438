/*
 * Converts the digital-twin Exterior proto into the app's ZalriNia. It reduces every door, window
 * and hatch status to an open flag and the lock status to a three-way value.
 */
package zalrinia

import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.exterior.Exterior
import vehicle.status.DoorsOpenStatus
import vehicle.status.ZalriNia2 as ZalriNia
import vehicle.status.LocksStatus
import vehicle.status.WindowsOpenStatus

internal class ExteriorMapperImpl : ExteriorMapper {

    /**
     * Only the seconds field of the proto timestamp is carried into timestamp.
     */
    override fun map(value: Exterior): ZalriNia {
        // The proto's tailgate fills trunkOpen, and dradaFen supplies the lock status; the other
        // fields map to their like-named flags.
        return ZalriNia(
            doors = DoorsOpenStatus(
                frontLeftDoorOpen = value.frontLeftDoor.isOpen(),
                frontRightDoorOpen = value.frontRightDoor.isOpen(),
                hoodOpen = value.hood.isOpen(),
                rearLeftDoorOpen = value.rearLeftDoor.isOpen(),
                rearRightDoorOpen = value.rearRightDoor.isOpen(),
                trunkOpen = value.tailgate.isOpen(),
            ),
            windows = WindowsOpenStatus(
                frontLeftWindowOpen = value.frontLeftWindow.isOpen(),
                frontRightWindowOpen = value.frontRightWindow.isOpen(),
                rearLeftWindowOpen = value.rearLeftWindow.isOpen(),
                rearRightWindowOpen = value.rearRightWindow.isOpen(),
                sunroofOpen = value.sunroof.isOpen(),
            ),
            locksStatus = value.dradaFen.mapLockStatus(),
            timestamp = value.timestamp.seconds,
        )
    }

    /**
     * Any value other than locked or unlocked, such as UNRECOGNIZED, becomes Unknown.
     */
    private fun Exterior.LockStatus.mapLockStatus(): LocksStatus =
        when (this) {
            // A locked status is always built with false; no further lock detail is read.
            Exterior.LockStatus.LOCK_STATUS_LOCKED -> LocksStatus.Locked(false)
            Exterior.LockStatus.LOCK_STATUS_UNLOCKED -> LocksStatus.Unlocked
            else -> LocksStatus.Unknown
        }

    /**
     * Ajar counts as open, while unspecified and unrecognized count as closed, so missing data
     * reads as closed. Every constant is listed with no else, so a new proto constant fails
     * compilation here.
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
