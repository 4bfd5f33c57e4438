package se.evtanor.vcc.servicebooking.usecase.vehicle

import cache.VehicleVinCache

/**
 * The VINs the debug tools offer to pick from: the test VIN list last stored by StoreVehicleVinListUseCase.
 */
fun interface AvailableVehicleVinListUseCase {
    operator fun invoke(): List<String>

    companion object
}

object VehicleUseCaseBinder {
    fun create(
        @Suppress("UNUSED_PARAMETER") useCase: AvailableVehicleVinListUseCase.Companion,
        vehicleVinCache: VehicleVinCache,
    ): AvailableVehicleVinListUseCase = AvailableVehicleVinListUseCase { vehicleVinCache.vins() }
}
