/*
 * Factory extension on the use case's companion that hands a dispatcher, the TSP vehicle data
 * source and a configuration checker to the concrete implementation, so callers depend only on the
 * interface.
 */
package se.evtanor.vcc.vehicle.tsp

import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineDispatcher

fun SyncTspVehiclesUseCase.Companion.createSyncTspVehiclesUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    tspVehiclesDataSource: TspVehiclesDataSource,
    supportsClassicWLC: HasConfigurationChecker
): SyncTspVehiclesUseCase =
    SyncTspVehiclesUseCaseImpl(
        coroutineDispatcher,
        tspVehiclesDataSource,
        supportsClassicWLC
    )
