/*
 * Turns the open and lock statuses in a RemoteServiceResponse into the vehicle model's closure,
 * lock and sunroof state. update is the entry point: it runs the door, window and lock passes and
 * then handles tailgate, hood and sunroof. Each status goes through a to…State mapping and then a
 * …ToBoolean step, where Unknown becomes null. A null result skips the write, so the model keeps
 * its previous value for that closure. Every write reads the model's current closureState() again
 * and changes one field, so the passes can run in sequence.
 */
package se.evtanor.vcc.vehicle.converters

import com.galrebex.vocmosdk.api.entities.LockStatus
import com.galrebex.vocmosdk.api.entities.OpenStatus
import com.galrebex.vocmosdk.api.entities.RemoteServiceResponse

import jk0.VehicleModel2

import se.evtanor.vcc.common.model.vehicle.SunroofStatus
import se.evtanor.vcc.vehicle.datastorage.DoorState
import se.evtanor.vcc.vehicle.datastorage.LockState
import se.evtanor.vcc.vehicle.datastorage.WindowState

class VehicleClosureConverter(private val vehicleModel: VehicleModel2) {

    /**
     * The when covers each OpenStatus value with no else branch. Ajar maps to OPEN, so a half-open
     * door is reported as open.
     */
    fun toDoorState(status: OpenStatus): DoorState {
        return when (status) {
            OpenStatus.Unknown -> DoorState.UNKNOWN
            OpenStatus.Open -> DoorState.OPEN
            OpenStatus.Closed -> DoorState.CLOSED
            OpenStatus.Ajar ->
                // Regarded as open
                DoorState.OPEN
        }
    }

    /**
     * Only OPEN and CLOSED give a value. UNKNOWN returns null, which tells callers to leave the
     * stored flag alone.
     */
    fun doorStateToBoolean(doorState: DoorState): Boolean? {
        return when (doorState) {
            DoorState.OPEN -> true
            DoorState.CLOSED -> false
            else -> null
        }
    }

    fun toLockState(status: LockStatus): LockState {
        return when (status) {
            LockStatus.Unknown -> LockState.UNKNOWN
            LockStatus.Unlocked -> LockState.UNLOCKED
            LockStatus.Locked -> LockState.LOCKED
        }
    }

    fun toSunroofState(status: OpenStatus): SunroofStatus {
        return when (status) {
            OpenStatus.Unknown -> SunroofStatus.UNKNOWN
            OpenStatus.Open -> SunroofStatus.OPEN
            OpenStatus.Closed -> SunroofStatus.CLOSED
            OpenStatus.Ajar ->
                // Regarded as open
                SunroofStatus.OPEN
        }
    }

    /**
     * Worked example: a hood reported as Ajar goes Ajar → OPEN → true, so withHoodOpen(true) is
     * written. A hood reported as Unknown gives null and nothing is written.
     */
    fun update(remoteServiceResponse: RemoteServiceResponse) {
        updateDoors(remoteServiceResponse)
        updateWindows(remoteServiceResponse)
        updateLocks(remoteServiceResponse)
        doorStateToBoolean(toDoorState(remoteServiceResponse.tailgateStatus.openStatus))?.also {
            vehicleModel.updateClosureState(vehicleModel.closureState().withTailgateOpen(it))
        }
        doorStateToBoolean(toDoorState(remoteServiceResponse.hoodStatus.openStatus))?.also {
            vehicleModel.updateClosureState(vehicleModel.closureState().withHoodOpen(it))
        }
        // The sunroof status is always written, even when the response says Unknown.
        // resolveSunroofStatus also gets a lambda that reads the model's current sunroof status.
        vehicleModel.sunroof().updateStatus(
            resolveSunroofStatus(toSunroofState(remoteServiceResponse.sunroofStatus)) {
                vehicleModel.sunroof().status()
            }
        )
    }

    fun updateDoors(vocClosureState: RemoteServiceResponse) {
        // A copy of existing door states
        val doorsClosureState = vehicleModel.closureState()

        doorStateToBoolean(toDoorState(vocClosureState.frontLeftDoorStatus.openStatus))?.also {
            vehicleModel.updateClosureState(
                vehicleModel.closureState()
                    .copy(frontLeftDoorOpen = doorsClosureState.frontLeftDoorOpen(it))
            )
        }

        doorStateToBoolean(toDoorState(vocClosureState.frontRightDoorStatus.openStatus))?.also {
            vehicleModel.updateClosureState(
                vehicleModel.closureState()
                    .copy(frontRightDoorOpen = doorsClosureState.frontRightDoorOpen(it))
            )
        }

        doorStateToBoolean(toDoorState(vocClosureState.rearLeftDoorStatus.openStatus))?.also {
            vehicleModel.updateClosureState(
                vehicleModel.closureState()
                    .copy(rearLeftDoorOpen = doorsClosureState.rearLeftDoorOpen(it))
            )
        }

        doorStateToBoolean(toDoorState(vocClosureState.rearRightDoorStatus.openStatus))?.also {
            vehicleModel.updateClosureState(
                vehicleModel.closureState()
                    .copy(rearRightDoorOpen = doorsClosureState.rearRightDoorOpen(it))
            )
        }

        // The door count is set to 4 on every call, whatever the response contains.
        vehicleModel.updateClosureState(
            vehicleModel.closureState().withNumberOfDoors(
                4
            )
        )
    }

    fun updateLocks(vocClosureState: RemoteServiceResponse) {
        // The lambda passed to resolveLockState reads the model's current dradaFen lock state.
        vehicleModel.locks().updateDradaFenState(
            resolveLockState(toLockState(vocClosureState.dradaFenStatus)) {
                vehicleModel.locks().dradaFenState()
            }
        )
        // This is a direct comparison, so only Unlocked gives true. Both Locked and Unknown store
        // false.
        vehicleModel.locks().updateTailgateUnlocked(vocClosureState.tailgateStatus.lockStatus == LockStatus.Unlocked)
    }

    fun updateWindows(vocClosureState: RemoteServiceResponse) {
        // Windows follow the door pattern: Unknown gives null, and the existing window flag is
        // kept.
        windowStateToBoolean(toWindowState(vocClosureState.frontLeftWindowStatus))?.also {
            vehicleModel.updateClosureState(
                vehicleModel.closureState().withFrontLeftWindowOpen(it)
            )
        }

        windowStateToBoolean(toWindowState(vocClosureState.frontRightWindowStatus))?.also {
            vehicleModel.updateClosureState(
                vehicleModel.closureState().withFrontRightWindowOpen(it)
            )
        }

        windowStateToBoolean(toWindowState(vocClosureState.rearLeftWindowStatus))?.also {
            vehicleModel.updateClosureState(
                vehicleModel.closureState().withRearLeftWindowOpen(it)
            )
        }

        windowStateToBoolean(toWindowState(vocClosureState.rearRightWindowStatus))?.also {
            vehicleModel.updateClosureState(
                vehicleModel.closureState().withRearRightWindowOpen(it)
            )
        }
    }

    fun toWindowState(status: OpenStatus): WindowState {
        return when (status) {
            OpenStatus.Unknown -> WindowState.UNKNOWN
            OpenStatus.Open -> WindowState.OPEN
            OpenStatus.Closed -> WindowState.CLOSED
            OpenStatus.Ajar ->
                // Regarded as open
                WindowState.OPEN
        }
    }

    /**
     * UNKNOWN falls to the else branch and returns null, which makes updateWindows skip the write.
     */
    fun windowStateToBoolean(windowState: WindowState): Boolean? {
        return when (windowState) {
            WindowState.OPEN -> true
            WindowState.CLOSED -> false
            else -> null
        }
    }
}
