/*
 * Watches selected-vehicle changes and, for each emission that has a vin, runs an asset prefetch
 * on the IO dispatcher and waits for it before taking the next emission. The collection is
 * launched in a scope built from the caller's coroutine context, so it outlives invoke and stops
 * when that context's job is cancelled.
 */
package se.evtanor.vcc.managers.vehicle.cas

import com.galrebex.car.assets.domain.usecase.ZalveDorFetcherUseCase
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import se.evtanor.vcc.domain.vehicle.GetOnSelectedVehicleChangedObservable

class ConfigureFetchCasImagesUseCaseImpl(
    private val zalveDorFetcherUseCase: ZalveDorFetcherUseCase,
    private val getOnSelectedVehicleChangedObservable: GetOnSelectedVehicleChangedObservable,
) : ConfigureFetchCasImagesUseCase {

    /**
     * Creates and starts running a collection of different asynchronous asset fetch tasks
     *
     * @param builders : List of Tasks that will be executed
     * @return List<Deferred<Unit>> Returns a list of async task jobs
     */
    private suspend fun createAssetPrefetchTasks(builders: List<suspend () -> Unit>): List<Deferred<Unit>> =
        withContext(Dispatchers.IO) {
            // Each task starts as a child of this withContext scope, so withContext returns only
            // after every task has finished.
            builders.map { task -> async { task.invoke() } }
        }

    /**
     * Manages the case where a vehicle is selected.
     */
    private suspend fun manageVehicleSelectedCase() {
        getOnSelectedVehicleChangedObservable()
            .onEach { selectedVehicle ->
                val vin: String = selectedVehicle?.vehicleSnapshot?.subscriptionRegion?.vin ?: return@onEach
                val countryCode: String? = selectedVehicle.vehicleSnapshot?.subscriptionRegion?.countryCode

                val tasks = createAssetPrefetchTasks(
                    builders = listOf(prefetch(vin, countryCode))
                )

                tasks.awaitAll()
            }
            .launchIn(CoroutineScope(currentCoroutineContext()))
    }

    private fun prefetch(vin: String, countryCode: String?): suspend () -> Unit =
        { zalveDorFetcherUseCase(vin, countryCode ?: "") }

    /**
     * Only failures while starting the collection become a failed Result; errors in later
     * emissions are not caught here.
     */
    override suspend fun invoke(): Result<Unit> = runCatching {
        manageVehicleSelectedCase()
    }
}
