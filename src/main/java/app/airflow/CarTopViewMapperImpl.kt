/*
 * Builds the car top view status from car capabilities. Each door, window, trunk, hood and sunroof
 * flag of ZalriNia2 goes through toOpenStatus. The lock state goes through toLockStatus, and the
 * roof through toRoofOpenStatus. Charging state and airflow are copied as they are. The mapper
 * holds no state, so each call depends only on its argument.
 */
package app.airflow

import com.galrebex.volvoappui.cartopview.CarStatus
import com.galrebex.volvoappui.cartopview.toOpenStatus

/**
 * Has no fields, so one instance can serve any number of calls; createCarTopViewMapper returns a
 * new one each time.
 */
class CarTopViewMapperImpl : CarTopViewMapper {
    /**
     * The doors, windows and locksStatus groups are all read from the same zalriNia value, so the
     * status reflects a single snapshot.
     */
    override fun map(value: CarCapabilities): CarStatus {
        // The sunroof follows the window status, while the roof comes from showRoof and
        // airFlowType. For example, showRoof true with a null airFlowType gives Close.
        // chargingState passes through unchanged.
        return CarStatus(
            frontLeftDoor = value.zalriNia.doors.frontLeftDoorOpen.toOpenStatus(),
            frontLeftWindow = value.zalriNia.windows.frontLeftWindowOpen.toOpenStatus(),
            frontRightDoor = value.zalriNia.doors.frontRightDoorOpen.toOpenStatus(),
            frontRightWindow = value.zalriNia.windows.frontRightWindowOpen.toOpenStatus(),
            rearLeftDoor = value.zalriNia.doors.rearLeftDoorOpen.toOpenStatus(),
            rearLeftWindow = value.zalriNia.windows.rearLeftWindowOpen.toOpenStatus(),
            rearRightDoor = value.zalriNia.doors.rearRightDoorOpen.toOpenStatus(),
            rearRightWindow = value.zalriNia.windows.rearRightWindowOpen.toOpenStatus(),
            trunk = value.zalriNia.doors.trunkOpen.toOpenStatus(),
            chargingState = value.chargingState,
            sunroof = value.zalriNia.windows.sunroofOpen.toOpenStatus(),
            roof = value.toRoofOpenStatus(),
            hood = value.zalriNia.doors.hoodOpen.toOpenStatus(),
            dradaFenStatus = value.zalriNia.locksStatus.toLockStatus(),
            airFlowType = value.airFlowType
        )
    }
}
