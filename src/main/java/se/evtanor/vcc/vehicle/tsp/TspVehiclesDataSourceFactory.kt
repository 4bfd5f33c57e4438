/*
 * Builds the TSP vehicles data source by passing each argument unchanged, under the same name, to
 * TspVehiclesDataSourceImpl, and returns it typed as the interface.
 */
package se.evtanor.vcc.vehicle.tsp

import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import vehicle.accounts.VehicleAccountStore

/**
 * This factory is public and has no defaults, so every caller supplies every dependency, including
 * the dispatcher and the application scope that are passed through.
 */
fun createTspVehiclesDataSource(
    tspApi: TspApi,
    legacyTspVehicleBuilder: TspVehicleBuilder,
    tspVehicleAccountRelationsRepository: VehicleAccountStore,
    supportsTspAccountVehicleFetchOptimisation: HasConfigurationChecker,
    dispatcherForParallelExecution: CoroutineDispatcher,
    applicationCoroutineScope: CoroutineScope,
): TspVehiclesDataSource = TspVehiclesDataSourceImpl(
    tspApi = tspApi,
    legacyTspVehicleBuilder = legacyTspVehicleBuilder,
    tspVehicleAccountRelationsRepository = tspVehicleAccountRelationsRepository,
    supportsTspAccountVehicleFetchOptimisation = supportsTspAccountVehicleFetchOptimisation,
    dispatcherForParallelExecution = dispatcherForParallelExecution,
    applicationCoroutineScope = applicationCoroutineScope,
)
