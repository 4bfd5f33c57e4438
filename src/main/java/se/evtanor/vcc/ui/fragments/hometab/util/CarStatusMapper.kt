/*
 * Converts a CarState into a new CarStatus in one stateless call, so the result depends only on
 * the two arguments. Each CarStatus field comes from one or two CarState fields, through the
 * private door and window helpers or through inline when blocks, and nothing is kept between
 * calls.
 */
package se.evtanor.vcc.ui.fragments.hometab.util

import com.galrebex.volvoappui.cartopview.AirFlowType
import com.galrebex.volvoappui.cartopview.CarStatus
import com.galrebex.volvoappui.cartopview.LockStatus
import com.galrebex.volvoappui.cartopview.OpenStatus
import se.evtanor.vcc.vehicle.datastorage.DoorState
import se.evtanor.vcc.vehicle.datastorage.LockState
import se.evtanor.vcc.vehicle.datastorage.WindowState
import com.galrebex.volvoappui.cartopview.ChargingState as CarTopChargingState
import se.evtanor.vcc.vehicle.datastorage.ChargingState

/**
 * Maps the legacy [CarState] onto the [CarStatus] of the compose car-top view. Doors and the
 * tailgate are drawn open only when showCarDoor is set; the mirrors stay
 * unfolded only while the car is unlocked, as in the layered picture of CarPartUtilImpl.
 */
object CarStatusMapper {
    /**
     * Fields with no counterpart in CarStatus, such as climateStatus, engineStatus or
     * isUnavailable, are not read here.
     */
    fun toCarStatus(carState: CarState, showCarDoor: Boolean): CarStatus {
        // UNKNOWN counts as not unlocked, so an unknown lock state folds both mirrors just as
        // LOCKED does.
        val mirrors = if (carState.lockState == LockState.UNLOCKED) OpenStatus.Open else OpenStatus.Close
        return CarStatus(
            frontLeftDoor = door(carState.isLeftFrontDoorOpen, showCarDoor),
            frontLeftWindow = window(carState.isLeftFrontWindowOpen),
            frontLeftMirror = mirrors,
            rearLeftDoor = door(carState.isLeftRearDoorOpen, showCarDoor),
            rearLeftWindow = window(carState.isLeftRearWindowOpen),
            frontRightDoor = door(carState.isRightFrontDoorOpen, showCarDoor),
            frontRightWindow = window(carState.isRightFrontWindowOpen),
            frontRightMirror = mirrors,
            rearRightDoor = door(carState.isRightRearDoorOpen, showCarDoor),
            rearRightWindow = window(carState.isRightRearWindowOpen),
            trunk = door(carState.isTailgageOpen, showCarDoor),
            hasSunroof = carState.roofState == RoofState.PANORAMA,
            sunroof = if (carState.sunroofStatus) OpenStatus.Open else OpenStatus.Close,
            dradaFenStatus = when (carState.lockState) {
                // The three LockState values map one to one, and a new LockState value makes this
                // when fail to compile until it is handled.
                LockState.LOCKED -> LockStatus.Locked
                LockState.UNLOCKED -> LockStatus.Unlocked
                LockState.UNKNOWN -> LockStatus.Unknown
            },
            showAlarm = carState.lockState == LockState.LOCKED && carState.alarmEnabled,
            showInteriorLights = carState.isInteriorLightOn,
            showExteriorLights = carState.isExteriorLightOn,
            airFlowType = when (carState.airFlow) {
                // AirFlow.NONE gives a null airFlowType, which is distinct from Neutral.
                AirFlow.COOLING -> AirFlowType.Cooling
                AirFlow.HEATING -> AirFlowType.Heating
                AirFlow.NEUTRAL -> AirFlowType.Neutral
                AirFlow.NONE -> null
            },
            chargingState = when (carState.chargingStatus) {
                ChargingState.CHARGING -> CarTopChargingState.Charging
                ChargingState.FULLY_CHARGED -> CarTopChargingState.Charged
                ChargingState.PAUSED -> CarTopChargingState.Paused
                ChargingState.INTERRUPTED -> CarTopChargingState.Interrupted
                ChargingState.SCHEDULED -> CarTopChargingState.Scheduled
                ChargingState.INITIALISING -> CarTopChargingState.Initializing
                // Three inputs collapse to NotConnected: UNKNOWN, NOT_PLUGGED and a null
                // chargingStatus. Null is the CarState default, so a state built without charging
                // data shows as not connected.
                ChargingState.UNKNOWN, ChargingState.NOT_PLUGGED, null -> CarTopChargingState.NotConnected
            },
        )
    }

    /**
     * Both conditions must hold. With showCarDoor false an OPEN door maps to Close, and with
     * showCarDoor true any DoorState other than OPEN also maps to Close.
     */
    private fun door(state: DoorState, showCarDoor: Boolean): OpenStatus =
        if (showCarDoor && state == DoorState.OPEN) OpenStatus.Open else OpenStatus.Close

    /**
     * Every WindowState other than OPEN is drawn closed, and showCarDoor has no effect on windows.
     */
    private fun window(state: WindowState): OpenStatus =
        if (state == WindowState.OPEN) OpenStatus.Open else OpenStatus.Close
}
