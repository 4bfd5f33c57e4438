package se.evtanor.vcc.ui.fragments.hometab.util

import se.evtanor.vcc.vehicle.datastorage.ChargingState
import se.evtanor.vcc.vehicle.datastorage.DoorState
import se.evtanor.vcc.vehicle.datastorage.LockState
import se.evtanor.vcc.vehicle.datastorage.PreCleaningState
import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.datastorage.WindowState

/**
 * What the car-top picture shows: built by VehicleUtil.buildVehicleState, drawn layer by layer by
 * CarPartUtil and mapped onto the compose car-top view by CarStatusMapper. The no-argument
 * instance is the empty state a transition starts from when no vehicle state is usable.
 */
data class CarState(
    val isLeftFrontDoorOpen: DoorState = DoorState.CLOSED,
    val isRightFrontDoorOpen: DoorState = DoorState.CLOSED,
    val isLeftRearDoorOpen: DoorState = DoorState.CLOSED,
    val isRightRearDoorOpen: DoorState = DoorState.CLOSED,
    val isLeftFrontWindowOpen: WindowState = WindowState.CLOSED,
    val isRightFrontWindowOpen: WindowState = WindowState.CLOSED,
    val isLeftRearWindowOpen: WindowState = WindowState.CLOSED,
    val isRightRearWindowOpen: WindowState = WindowState.CLOSED,
    val isTailgageOpen: DoorState = DoorState.CLOSED,
    val lockState: LockState = LockState.UNKNOWN,
    val climateStatus: State = State.UNKNOWN,
    val cleaningStatus: PreCleaningState = PreCleaningState.OFF,
    val engineStatus: State = State.UNKNOWN,
    val alarmStatus: Boolean = false,
    val chargingStatus: ChargingState? = null,
    val sunroofStatus: Boolean = false,
    val alarmEnabled: Boolean = false,
    val hasDownloadedCarImages: Boolean = false,
    val airFlow: AirFlow = AirFlow.NONE,
    val roofState: RoofState = RoofState.NONE,
    val isInteriorLightOn: Boolean = false,
    val isExteriorLightOn: Boolean = false,
    val hasActiveChargingSchedule: Boolean = false,
    /** True while the car is offline: the offline layout then covers the car picture. */
    val isUnavailable: Boolean = false,
) {
    fun isLocked(): Boolean = lockState == LockState.LOCKED

    fun withAvailability(available: Boolean): CarState = copy(isUnavailable = !available)

    fun isCoveredByLayout(): Boolean = isUnavailable

    /** Without downloaded images of this car the bundled drawables are drawn instead. */
    fun usesAlternativeRender(): Boolean = !hasDownloadedCarImages
}
