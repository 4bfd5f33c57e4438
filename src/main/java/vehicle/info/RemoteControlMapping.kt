/*
 * Maps each RemoteControlType value to exactly one VehicleType.
 */
package vehicle.info

import com.galrebex.car.information.domain.entity.RemoteControlType
import se.evtanor.vcc.vehicle.entities.VehicleType

/**
 * With no else branch, a RemoteControlType value added later fails compilation here until it gets
 * a mapping.
 */
fun RemoteControlType.toVehicleType() = when (this) {
        RemoteControlType.NONE               -> VehicleType.NON_CONNECTED
        RemoteControlType.CLASSIC            -> VehicleType.TSP
        RemoteControlType.ICUP               -> VehicleType.VOCMO
        RemoteControlType.ACCOUNT_LINKING    -> VehicleType.ACCOUNT_LINKING
        RemoteControlType.HUANFU             -> VehicleType.HUANFU
}
