package app.airflow

import com.galrebex.domain.home.model.CarState
import com.galrebex.volvoappui.cartopview.CarStatus
import com.galrebex.volvoappui.cartopview.toOpenStatus

class CarTopViewMapperImpl : CarTopViewMapper {
    override fun map(value: CarCapabilities): CarStatus {
        // The fan counts as running only for CarState.InUse. The sunroof follows the window
        // status, while the roof comes from showRoof and airFlowType. For example, showRoof true
        // with a null airFlowType gives Close. chargingState passes through unchanged.
        return CarStatus(
            front_left_door = value.zalriNia.doors.frontLeft.toOpenStatus(),
            front_left_window = value.zalriNia.windows.frontLeft.toOpenStatus(),
            front_right_door = value.zalriNia.doors.frontRight.toOpenStatus(),
            front_right_window = value.zalriNia.windows.frontRight.toOpenStatus(),
            rear_left_door = value.zalriNia.doors.rearLeft.toOpenStatus(),
            rear_left_window = value.zalriNia.windows.rearLeft.toOpenStatus(),
            rear_right_door = value.zalriNia.doors.rearRight.toOpenStatus(),
            rear_right_window = value.zalriNia.windows.rearRight.toOpenStatus(),
            trunk_door = value.zalriNia.doors.trunk.toOpenStatus(),
            charge_socket = value.chargingState,
            sunroof = value.zalriNia.windows.sunroof.toOpenStatus(),
            showRoof = value.showRoof,
            roof = value.toRoofOpenStatus(),
            bonnet = value.zalriNia.doors.bonnet.toOpenStatus(),
            lock_state = value.zalriNia.locksStatus.toLockStatus(),
            controlFanRunning = value.carState == CarState.InUse,
            airFlowType = value.airFlowType
        )
    }
}
