package se.evtanor.vcc.managers

import se.evtanor.vcc.vehicle.repository.VehicleRepository

/**
 * Provides the VehicleService instance.
 *
 * Returns null when there is no service for the selected vehicle.
 */
interface VehicleServiceProvider {
    /**
     * Returns null when no vehicle is selected, so callers must handle null.
     */
    operator fun invoke(): VehicleService?

    companion object Default
}

/** Factory: creates a [VehicleServiceProvider] backed by the vehicle repository. */
fun VehicleServiceProvider.Default.createServiceProvider(vehicleRepository: VehicleRepository): VehicleServiceProvider =
    object : VehicleServiceProvider {
        // Runs on every invoke, so the result follows whichever vehicle is selected at call time,
        // not at creation.
        override fun invoke(): VehicleService? =
            getVehicleService(vehicleRepository)
    }

/**
 * Returns the selected vehicle's [VehicleService], or null when no vehicle
 * is selected or the selected vehicle has none.
 */
fun getVehicleService(vehicleRepository: VehicleRepository): VehicleService? =
    vehicleRepository.getSelectedVehicle()?.vehicleManager
