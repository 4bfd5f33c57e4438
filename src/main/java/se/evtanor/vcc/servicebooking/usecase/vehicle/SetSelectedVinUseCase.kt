package se.evtanor.vcc.servicebooking.usecase.vehicle

import cache.VehicleVinCache

/**
 * Selects one of the stored test VINs as the VIN the service booking uses.
 */
fun interface SetSelectedVinUseCase {
    operator fun invoke(vin: String)

    companion object
}

object SetSelectedVinUseCaseBuilder {
    fun create(
        @Suppress("UNUSED_PARAMETER") useCase: SetSelectedVinUseCase.Companion,
        vehicleVinCache: VehicleVinCache,
    ): SetSelectedVinUseCase = SetSelectedVinUseCase { vin -> vehicleVinCache.select(vin) }
}
