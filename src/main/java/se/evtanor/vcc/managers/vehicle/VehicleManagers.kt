package se.evtanor.vcc.managers.vehicle

/**
 * Gives access to one manager per vehicle data area.
 */
interface VehicleManagers {
    fun getVehicleAttributesManager(): VehicleAttributesProvider
    fun getPositionManager(): VehiclePositionProvider
    fun getChargingManager(): ChargingLocationsProvider
    fun getStatusManager(): VehicleStatusProvider
    fun getClimateManager(): ClimateManager
}
