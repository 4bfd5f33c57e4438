/*
 * Reloads VOCMO legacy vehicles while holding c3CarsMutex, storing a successful result in c3Cars
 * and refreshing the VOCMO VIN cache from it; a failure starts another load with the retry count
 * raised by one.
 */
package se.evtanor.vcc.vehicle.repository

import kotlinx.coroutines.sync.withLock
import vehicle.info.VehicleService

class VocmoLegacyVehiclesLoader(
    private val impl: C3FirstLegacyAsyncVehicleRepositoryImpl,
    private val retries: Int
) {

    suspend operator fun invoke(): Result<List<VehicleService>> {
        val result = impl.c3CarsMutex.withLock {
            impl.vocmoVehiclesUseCase(impl.c3Cars).also { freshResult ->
                if (freshResult.isSuccess) {
                    val newC3Cars = freshResult.getOrThrow()
                    impl.c3Cars = newC3Cars
                    // Vehicles without a VIN are dropped, and duplicate VINs collapse into a
                    // single set entry.
                    impl.vocmoVinsCache.replaceVocmoVins(newC3Cars.mapNotNull { it.vin }.toSet())
                }
            }
        }

        // On failure a retry is run, but the result of this attempt is what is returned.
        if (result.exceptionOrNull() != null && retries < 5) {
            impl.callLoadVocmoLegacyVehicles(retries + 1)
        }

        return result
    }
}
