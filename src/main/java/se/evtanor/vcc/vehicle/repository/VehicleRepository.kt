package se.evtanor.vcc.vehicle.repository

/**
 * The vehicle repository under the name most of its callers import.
 */
typealias VehicleRepository = VehicleRepository2
