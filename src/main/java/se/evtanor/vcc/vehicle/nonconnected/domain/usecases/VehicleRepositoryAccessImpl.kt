/*
 * Holds the vehicle repository in a public property and adds no behavior of its own.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import se.evtanor.vcc.vehicle.repository.VehicleRepository2

internal class VehicleRepositoryAccessImpl(val vehicleRepository: VehicleRepository2) : VehicleRepositoryAccess
