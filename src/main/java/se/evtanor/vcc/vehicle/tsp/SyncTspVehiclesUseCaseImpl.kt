/*
 * Merges a caller's vehicle list with the list fetched from the TSP data source, on the injected
 * dispatcher, and returns a new list while the input stays unchanged.
 */
package se.evtanor.vcc.vehicle.tsp

import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import vehicle.info.VehicleService

class SyncTspVehiclesUseCaseImpl(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val tspVehiclesDataSource: TspVehiclesDataSource,
    private val supportsClassicWLC: HasConfigurationChecker
) : SyncTspVehiclesUseCase {

    override suspend operator fun invoke(
        existingList: List<VehicleService>
    ): Result<List<VehicleService>> = withContext(coroutineDispatcher) {
        // When the check is false, the result is a success holding an empty list rather than
        // existingList.
        if (!supportsClassicWLC()) {
            return@withContext runCatching { emptyList<VehicleService>() }
        }
        // A failed fetch passes through as the failure, and mapCatching also turns an exception
        // thrown in the block into a failure.
        tspVehiclesDataSource.fetchVehicles().mapCatching { tspVehicles ->
            existingList.toMutableList().apply {
                // With existing [A,B] and fetched [B,C], A goes, leaving [B], and then C is added,
                // giving [B,C]. B stays the existing object rather than the fetched one.
                val vehiclesToRemove = this.filter { vehicle ->
                    tspVehicles.none { it.vehicleId == vehicle.vehicleId }
                }
                removeAll(vehiclesToRemove)

                // Add new discovered vehicles
                val newVehicles = tspVehicles.filter { vehicle ->
                    none { it.vehicleId == vehicle.vehicleId } // that doesn't already exist
                }
                // Fetched entries that share a new vehicleId are all added, because the check runs
                // before addAll.
                addAll(newVehicles)
            }
        }
    }
}
