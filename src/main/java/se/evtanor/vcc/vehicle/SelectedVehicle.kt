package se.evtanor.vcc.vehicle

/**
 * The selected car, as VehicleRepository2.getSelectedVehicle gives it.
 */
typealias SelectedVehicle = vehicle.info.VehicleService
