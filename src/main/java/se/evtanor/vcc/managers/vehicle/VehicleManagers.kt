/*
 * Groups the per-vehicle providers for attributes, position, charging locations, status and
 * climate.
 */
package se.evtanor.vcc.managers.vehicle

interface VehicleManagers {
    val vehicleAttributesManager: VehicleAttributesProvider
    val positionManager: VehiclePositionProvider
    val chargingManager: ChargingLocationsProvider
    val statusManager: VehicleStatusProvider
    val climateManager: ClimateManager
}
