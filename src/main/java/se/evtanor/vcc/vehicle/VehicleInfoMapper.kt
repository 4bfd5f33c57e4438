package se.evtanor.vcc.vehicle

import se.evtanor.vcc.managers.VehicleService as LegacyVehicleService
import vehicle.info.VehicleService

/**
 * The car-sharing screens work on a car's legacy per-car service (its "session": VIN, account
 * relation, commands); null for a car that has none (not a TSP car).
 */
object VehicleInfoMapper {
    fun toSession(vehicle: VehicleService): LegacyVehicleService? = vehicle.vehicleManager
}
