/*
 * Keeps one merged list of the user's vehicles, built from C3, TSP, Vocmo, non-connected and order
 * sources. Each sync call fills its own private list. mergeCars then combines the non-C3 lists
 * with the C3 list through the merge use case and publishes the result in vehiclesState;
 * vehiclesFlow, getVehicles and the selected-vehicle flow read from it with HUANFU vehicles
 * removed. The selected id comes from the app mode, and after a typed load the mode is unselected
 * if no listed vehicle matches it. The loading strategy decides whether sources sync in parallel,
 * one after another, or C3 first with the rest in the background.
 */
package se.evtanor.vcc.vehicle.repository

import appmode.AppMode
import appmode.AppModeCar
import appmode.AppModeNone
import appmode.AppModeOrder
import appmodeid.AppModeIds
import appmodeusecases.AppModeProvider
import appmodeusecases.UnselectAppModeUseCase
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.observability.traces.domain.span.withSpan
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resultlogging.logResult
import se.evtanor.vcc.vehicle.connectedcar.C3Vehicle
import se.evtanor.vcc.vehicle.connectedcar.ConnectedCarFetcher
import se.evtanor.vcc.vehicle.connectedcar.MergeC3VehicleListUseCase
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.nonconnected.domain.BrisaVoDataSource
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.GetNonConnectedVehicleListUseCase
import se.evtanor.vcc.vehicle.ordertracking.GetOrderVehicleListUseCase
import se.evtanor.vcc.vehicle.tsp.TspVehicleFetcher
import se.evtanor.vcc.vehicle.vocmo.SyncVocmoVehiclesUseCase
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource
import vehicle.info.VehicleService as Vehicle

class VehicleRepositoryImpl(
    private val vocmoVehiclesDataSource: VocmoVehiclesDataSource,
    private val brisaVoDataSource: BrisaVoDataSource,
    private val syncTspVehiclesUseCase: TspVehicleFetcher,
    private val syncVocmoVehiclesUseCase: SyncVocmoVehiclesUseCase,
    private val getC3VehicleListUseCase: ConnectedCarFetcher,
    private val getMergeC3VehicleListUseCase: MergeC3VehicleListUseCase,
    private val getNonConnectedVehicleListUseCase: GetNonConnectedVehicleListUseCase,
    private val getOrderVehicleListUseCase: GetOrderVehicleListUseCase,
    private val applicationCoroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val getLoadingCarsStrategy: GetLoadingCarsStrategy,
    private val getAppMode: AppModeProvider,
    private val unselectAppModeUseCase: UnselectAppModeUseCase,
) : VehicleRepository {

    /**
     * Each source list keeps its last successful fetch. A failed sync leaves the old contents in
     * place, so the next merge still uses the older data for that source.
     */
    private var tspCars: List<Vehicle> = emptyList()
    private var vocmoCars: List<Vehicle> = emptyList()
    private var c3Cars: List<C3Vehicle> = emptyList()
    private var orderCars: List<Vehicle> = emptyList()
    private var nonConnectedCars: List<Vehicle> = emptyList()

    /**
     * Holds the merged list, HUANFU vehicles included. Apart from clear, only mergeCars writes it
     * in this class.
     */
    override val vehiclesState: MutableStateFlow<List<Vehicle>> = MutableStateFlow(emptyList())
    override val vehiclesFlow: Flow<List<Vehicle>> = vehiclesState
        .map { vehicles -> vehicles.filter { it.vehicleType != VehicleType.HUANFU } }

    /**
     * Declared lazy so that the combine first runs on access, after selectedVehicleId below has
     * been initialized; an eager initializer here would read that field while it is still unset.
     * Emits null while no id is selected or no available vehicle matches it.
     */
    override val selectedVehicleObservable: StateFlow<Vehicle?> by lazy {
        combine(selectedVehicleId, vehiclesFlow) { selectedId, availableVehicles ->
            findSelectedVehicle(
                selectedVehicleId = selectedId,
                availableVehicles = availableVehicles
            )
        }.stateIn(
            scope = GlobalScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )
    }

    /**
     * Started eagerly, so .value follows the app mode even when nothing collects it.
     * getSelectedVehicle depends on this.
     */
    private val selectedVehicleId: StateFlow<String?> = getAppMode()
        .map { AppModeIds.selectedId(it) }
        .stateIn(
            scope = GlobalScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    /**
     * A listed vehicle counts if either its VIN or its id matches the mode. AppModeNone returns at
     * once, and requestCars defaults to AppModeNone, so loadVehicles never unselects.
     */
    private suspend fun unselectIfAbsent(selectedAppMode: AppMode) {
        if (selectedAppMode is AppModeNone) return
        val availableVehicles = getVehicles()
        val selectedId = AppModeIds.selectedId(selectedAppMode)
        val selectedVin = AppModeIds.selectedVin(selectedAppMode)
        val hasAppModeVehicle = availableVehicles.any {
            it.vin == selectedVin || it.id == selectedId
        }
        if (!hasAppModeVehicle) {
            unselectAppModeUseCase()
        }
    }

    private fun findSelectedVehicle(
        selectedVehicleId: String?,
        availableVehicles: List<Vehicle>,
    ): Vehicle? {
        // Both conditions must hold: a vehicle with the matching id that is not available gives
        // null, just as no match does.
        val result =
            availableVehicles.firstOrNull { it.id == selectedVehicleId && it.state.availability.isAvailable }
        // Description of the lookup; it is built but not emitted anywhere.
        val message = "looking for: $selectedVehicleId \nin: ${availableVehicles.map { it.id }} \nfound: ${result?.id}"

        return result
    }

    /**
     * Example: AppModeCar with CarType.ICup maps to VOCMO, so only the Vocmo sync runs next to C3.
     * Unknown, none and AppModeNone all give null, which makes getNonC3SyncCalls choose all four
     * non-C3 sources.
     */
    private fun toVehicleType(selectedAppMode: AppMode): VehicleType? {
        if (selectedAppMode is AppModeNone) return null
        return when (selectedAppMode) {
            is AppModeCar -> when (selectedAppMode.carType) {
                CarType.Classic -> VehicleType.TSP
                CarType.ICup -> VehicleType.VOCMO
                CarType.None -> VehicleType.NON_CONNECTED
                CarType.AccountLinking -> VehicleType.ACCOUNT_LINKING
                CarType.Huanfu -> VehicleType.HUANFU
                CarType.Unknown -> null
                CarType.Order -> VehicleType.ORDER
            }
            is AppModeOrder -> VehicleType.ORDER
            is AppModeNone -> null
        }
    }

    /**
     * Runs in the application scope, so it outlives the caller's coroutine. Its per-source results
     * are dropped; they show only through the merge that follows.
     */
    private fun launchNonC3Sync(carType: VehicleType?): Job {
        return applicationCoroutineScope.launch {
            syncNonC3CarsParallel(carType)
            mergeCars()
        }
    }

    /**
     * Resets every source list, the published list and the Vocmo store, and turns Vocmo syncing
     * off; nothing in this class turns it back on.
     */
    override suspend fun clear() {
        unselectAppMode()
        tspCars = emptyList()
        vocmoCars = emptyList()
        orderCars = emptyList()
        nonConnectedCars = emptyList()
        c3Cars = emptyList()
        vehiclesState.value = emptyList()
        vocmoVehiclesDataSource.clear()
        syncVocmoVehiclesUseCase.setEnabled(false)
    }

    override fun getSelectedVehicleById(vehicleId: String): Result<Vehicle> {
        return runCatching {
            // Accepts either an id or a VIN value. A miss becomes a failed Result holding
            // VehicleNotFoundException rather than a thrown error.
            getVehicles().find { it.id == vehicleId || it.vin?.value == vehicleId }
                ?: throw VehicleNotFoundException(vehicleId)
        }
    }

    override fun getSelectedVehicle(): Vehicle? {
        // The fallback recomputes from the current id and list. This covers the gap before the
        // combined flow has caught up with a new vehiclesState value.
        return selectedVehicleObservable.value
            ?: findSelectedVehicle(selectedVehicleId.value, getVehicles())
    }

    /**
     * Passes no mode, so every source syncs and the selection is left alone;
     * loadLastSelectedTypeVehicles instead narrows the sync to the current mode's type.
     */
    override suspend fun loadVehicles(): Result<List<Vehicle>> {
        return runCatching {
            requestCars()
        }.logResult("VehicleRepository", "loadVehicles")
    }

    override suspend fun loadLastSelectedTypeVehicles(): Result<List<Vehicle>> {
        return runCatching {
            val selectedAppMode = getAppMode().value
            requestCars(selectedAppMode)
        }
    }

    /**
     * The merge runs before any exception is thrown, so partial data is always published. Example:
     * TSP fails and C3 succeeds; vehiclesState gets the new C3 list with the old TSP list, then
     * VehiclesSyncException carries one throwable. Merging before unselectIfAbsent lets that check
     * see the fresh list.
     */
    private suspend fun requestCars(selectedAppMode: AppMode = AppModeNone): List<Vehicle> {
        val carType = toVehicleType(selectedAppMode)
        val exceptions = syncCars(carType)
        mergeCars()
        unselectIfAbsent(selectedAppMode)
        if (exceptions.isNotEmpty()) {
            throw VehiclesSyncException(exceptions)
        } else {
            return getVehicles()
        }
    }

    override fun getVehicles(): List<Vehicle> {
        return vehiclesState.value
            .filter { it.vehicleType != VehicleType.HUANFU }
    }

    override suspend fun deleteNonConnectedVehicle(vin: String?): Result<Unit> {
        // The delete Result is returned as is. The reload runs even after a failed delete, and its
        // own Result is not passed on.
        return brisaVoDataSource.deleteCar(vin).also {
            loadVehicles()
        }
    }

    override suspend fun getC3Vehicles(): Result<List<C3Vehicle>> {
        return runCatching {
            // getOrThrow makes a failed C3 sync fail this call instead of returning the old list.
            // No merge happens here, so vehiclesState keeps its previous value.
            syncC3Cars().getOrThrow()
            c3Cars.filter { it.vehicleType != VehicleType.HUANFU }
        }
    }

    override suspend fun syncVocmoVehicles(): Result<Unit> {
        // The merge runs only after a successful Vocmo sync; a failure is returned without
        // republishing.
        return syncVocmoCarsInternally().mapCatching {
            mergeCars()
        }
    }

    private suspend fun syncCars(carType: VehicleType?): List<Throwable> {
        return withSpan("Sync cars", clusterName = "startUpSpanClusterName", isRoot = false) {
            val syncBlocksResultList = when (getLoadingCarsStrategy()) {
                LoadingCarsStrategy.C3First -> syncC3First(carType)
                LoadingCarsStrategy.Parallel -> syncCarsParallel(carType)
                LoadingCarsStrategy.Sequential -> syncCarsSequentially(carType)
                else -> syncCarsSequentially(carType)
            }
            // Keeps only the failures, in the order of the sync calls.
            syncBlocksResultList.mapNotNull { it.exceptionOrNull() }
        }
    }

    private suspend fun syncC3First(carType: VehicleType?): List<Result<Unit>> {
        val c3CarsSyncResult = syncC3Cars()
        // For ACCOUNT_LINKING only C3 syncs; the non-C3 job is not started.
        if (carType != VehicleType.ACCOUNT_LINKING) {
            // Non-C3 sources are launched separately and awaited only when a vehicle type is
            // selected, so their failures never reach the caller. When they finish, the cars are
            // merged a second time. Until then, vehiclesState reflects only the fresh C3 list.
            val nonC3Sync = launchNonC3Sync(carType)
            if (carType != null) nonC3Sync.join()
        }
        return listOf(c3CarsSyncResult)
    }

    private suspend fun syncCarsParallel(carType: VehicleType?): List<Result<Unit>> {
        return coroutineScope {
            val syncCarCalls = getSyncCarCalls(carType)
            // Every call is started before any is awaited. The results come back in list order,
            // one per call.
            syncCarCalls.map { async { it() } }.map { it.await() }
        }
    }

    private suspend fun syncCarsSequentially(carType: VehicleType?): List<Result<Unit>> {
        val syncCarCalls = getSyncCarCalls(carType)
        // Runs the calls one at a time in list order, so C3 runs last here.
        val syncBlocksResultList = syncCarCalls.map { block ->
            block()
        }
        return syncBlocksResultList
    }

    private suspend fun syncNonC3CarsParallel(carType: VehicleType?): List<Result<Unit>> {
        return coroutineScope {
            val syncCarCalls = getNonC3SyncCalls(carType)
            syncCarCalls.map { async { it() } }.map { it.await() }
        }
    }

    /**
     * Non-C3 lists are joined in the order TSP, Vocmo, order, non-connected before the C3 list is
     * merged in; how overlaps are resolved is up to the merge use case.
     */
    private suspend fun mergeCars() {
        withSpan("Merge cars", isRoot = false) {
            val availableCars = tspCars + vocmoCars + orderCars + nonConnectedCars
            vehiclesState.value = getMergeC3VehicleListUseCase.merge(availableCars, c3Cars)
        }
    }

    private suspend fun syncC3Cars(): Result<Unit> {
        // Fetches on the injected dispatcher. The list is replaced only when the fetch returns,
        // and an error comes back as a failed Result.
        return withContext(coroutineDispatcher) {
            withSpan("Sync C3 cars", clusterName = "startUpSpanClusterName", isRoot = false) {
                runCatching {
                    c3Cars = getC3VehicleListUseCase()
                }
            }
        }
    }

    private suspend fun syncNonConnectedCars(): Result<Unit> {
        return withContext(coroutineDispatcher) {
            withSpan("Sync non connected cars", clusterName = "startUpSpanClusterName", isRoot = false) {
                runCatching {
                    nonConnectedCars = getNonConnectedVehicleListUseCase()
                }
            }
        }
    }

    private suspend fun syncOrderCars(): Result<Unit> {
        return withContext(coroutineDispatcher) {
            withSpan("Sync order cars", clusterName = "startUpSpanClusterName", isRoot = false) {
                runCatching {
                    orderCars = getOrderVehicleListUseCase()
                }
            }
        }
    }

    private suspend fun syncTspCars(): Result<Unit> {
        return withContext(coroutineDispatcher) {
            withSpan("Sync TSP cars", clusterName = "startUpSpanClusterName", isRoot = false) {
                runCatching {
                    tspCars = syncTspVehiclesUseCase()
                }
            }
        }
    }

    /**
     * Unlike the other sources, this does not switch dispatchers. The current Vocmo list goes to
     * the use case, and the field is replaced only on success.
     */
    private suspend fun syncVocmoCarsInternally(): Result<Unit> {
        return withSpan("Sync Vocmo cars", clusterName = "startUpSpanClusterName", isRoot = false) {
            syncVocmoVehiclesUseCase(vocmoCars).mapCatching {
                vocmoCars = it
            }
        }

    }

    override suspend fun unselectAppMode() {
        unselectAppModeUseCase()
    }

    /**
     * C3 is added after the non-C3 calls, so for ACCOUNT_LINKING the list holds only the C3 sync.
     */
    private fun getSyncCarCalls(vehicleType: VehicleType?): List<suspend () -> Result<Unit>> {
        return getNonC3SyncCalls(vehicleType) + ::syncC3Cars
    }

    /**
     * The else branch covers null and HUANFU and syncs all four non-C3 sources.
     */
    private fun getNonC3SyncCalls(vehicleType: VehicleType?): List<suspend () -> Result<Unit>> {
        return when (vehicleType) {
            VehicleType.ACCOUNT_LINKING -> emptyList()
            VehicleType.TSP -> listOf(::syncTspCars)
            VehicleType.VOCMO -> listOf(::syncVocmoCarsInternally)
            VehicleType.NON_CONNECTED -> listOf(::syncNonConnectedCars)
            VehicleType.ORDER -> listOf(::syncOrderCars)
            else -> listOf(
                ::syncTspCars,
                ::syncVocmoCarsInternally,
                ::syncNonConnectedCars,
                ::syncOrderCars
            )
        }
    }

    private companion object {
        private val TAG = VehicleRepositoryImpl::class.simpleName
    }
}
