package se.evtanor.vcc.vehicle.repository

import kotlinx.coroutines.sync.withLock
import se.evtanor.vcc.common.model.waitFor
import vehicle.info.VehicleService

/**
 * Loads the classic legacy vehicles list. The use-case call and the update of
 * [C3FirstLegacyAsyncVehicleRepositoryImpl.nonConnectedCars] run while holding
 * [C3FirstLegacyAsyncVehicleRepositoryImpl.nonConnectedCarsMutex]. After the lock is released,
 * each loaded vehicle that has a manager is suspend-waited on until its update completes.
 */
class ClassicLegacyVehiclesLoader(private val impl: C3FirstLegacyAsyncVehicleRepositoryImpl) {

    suspend operator fun invoke(): Result<List<VehicleService>> {
        val result = impl.nonConnectedCarsMutex.withLock {
            // The current list goes into the use case and is replaced only on success, so a failed
            // load keeps the last known cars.
            impl.tspVehiclesUseCase(impl.nonConnectedCars).also { freshResult ->
                if (freshResult.isSuccess) {
                    impl.nonConnectedCars = freshResult.getOrThrow()
                }
            }
        }

        // Wait for each loaded vehicle's manager to finish its status load, one after another.
        result.onSuccess { vehicles ->
            vehicles.forEach { vehicle ->
                vehicle.carManager?.let { manager ->
                    waitFor { manager.loadVehicleStatus(it) }
                }
            }
        }

        // A failed result is returned without waiting on any vehicle.
        return result
    }
}
