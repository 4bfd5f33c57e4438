package se.evtanor.vcc.servicebooking.usecase.vehicle

import cache.Cache
import se.evtanor.vcc.servicebooking.featureflags.ServiceBookingTestVinConfiguration

fun StoreVehicleVinListUseCase.Builder.buildStoreVehicleVinListUseCase(
    serviceBookingTestVin: suspend () -> Result<ServiceBookingTestVinConfiguration>,
    vehicleVinCache: Cache
): StoreVehicleVinListUseCase = object : StoreVehicleVinListUseCase {

    override suspend operator fun invoke() {
        serviceBookingTestVin().run {
            if (isSuccess) {
                // A null config or null testVINs stores nothing.
                getOrNull()?.testVINs?.also {
                    vehicleVinCache.store(it)
                }
            }

            // A failed fetch is printed, not rethrown, so the caller never sees it.
            exceptionOrNull()?.printStackTrace()
        }
    }
}
