/*
 * Copies test VINs from remote configuration into VinState each time the SuspendAction runs.
 */
package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.dropoff.VinState
import app.common.functional.SuspendAction
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.servicebooking.data.featureflags.ServiceBookingTestVinConfiguration

internal fun SuspendAction.Companion.createTestVinLoader(
    serviceBookingTestVin: RemoteConfigurationProvider<ServiceBookingTestVinConfiguration>,
    vehicleVinCache: VinState,
) = object : SuspendAction {
    override suspend fun invoke() {

        serviceBookingTestVin.get().let {
            // Only a success with non-null testVINs calls updateVins, so a null list leaves
            // VinState unchanged.
            if (it.isSuccess) {
                it.getOrNull()?.testVINs?.let { testVins -> vehicleVinCache.updateVins(testVins) }
            }
            // Failures are printed but not rethrown, so invoke() returns normally either way.
            it.exceptionOrNull()?.printStackTrace()
        }
    }
}
