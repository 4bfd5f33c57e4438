/*
 * Loads the test VIN configuration through an injected suspend function and stores its VIN list in
 * the cache; the empty companion Builder is the receiver for the builder extension.
 */
package se.evtanor.vcc.servicebooking.usecase.vehicle

import cache.VehicleVinCache
import se.evtanor.vcc.servicebooking.featureflags.ServiceBookingTestVinConfiguration

/**
 * Stores the test VIN list of the feature flag in the VIN cache.
 */
interface StoreVehicleVinListUseCase {
    suspend operator fun invoke()

    companion object Builder
}

fun StoreVehicleVinListUseCase.Builder.buildStoreVehicleVinListUseCase(
    serviceBookingTestVin: suspend () -> Result<ServiceBookingTestVinConfiguration>,
    vehicleVinCache: VehicleVinCache
): StoreVehicleVinListUseCase = object : StoreVehicleVinListUseCase {

    override suspend operator fun invoke() {
        serviceBookingTestVin().run {
            if (isSuccess) {
                getOrNull()?.testVINs?.also {
                    vehicleVinCache.store(it)
                }
            }

            // A failed result is only printed, not rethrown, so the caller gets no error from it.
            exceptionOrNull()?.printStackTrace()
        }
    }
}
