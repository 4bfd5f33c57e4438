/*
 * Keeps one merged list of the user's cars in a state flow and derives the selected car from that
 * list and the app mode. A load fetches the C3 list and the non-connected list side by side, each
 * under its own mutex, then merges them and writes the result to vehicleListState. It then checks
 * the car selection against the new list. After a successful C3 fetch, legacy VOCMO vehicles are
 * synced and attached before the merge, while TSP ones are synced in the application scope and
 * attached whenever they arrive. The VOCMO VIN cache decides which VOCMO cars count as paired, and
 * clear resets all of this state.
 */
package se.evtanor.vcc.vehicle.repository

import com.galrebex.car.information.domain.entity.CarInformation2
import app.session.AppModeFlowSupplier
import app.session.SuspendUnitAction
import car.mode.CarMode
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.observability.traces.domain.span.withSpan
import app.flow.SuspendFlowConsumer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.logging3.DebugLog
import selectedcar.SelectedCarRemoved
import se.evtanor.vcc.vehicle.connectedcar.C3FirstLegacyAsyncVehicle
import se.evtanor.vcc.vehicle.connectedcar.ConnectedCarVehicle
import se.evtanor.vcc.vehicle.connectedcar.GetC3FirstVehicleListUseCase
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.nonconnected.domain.NonConnectedVehicle
import se.evtanor.vcc.vehicle.nonconnected.domain.BrisaVoDataSource
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.GetBrisaVoUseCase
import se.evtanor.vcc.vehicle.tsp.SyncTspVehiclesUseCase
import se.evtanor.vcc.vehicle.vocmo.SyncVocmoVehiclesUseCase
import vehicle.info.VehicleService

internal class C3FirstLegacyAsyncVehicleRepositoryImpl(
    private val c3AsyncLegacyVehicleListProvider: GetC3FirstVehicleListUseCase,
    private val applicationCoroutineScope: CoroutineScope,
    private val appModeProvider: AppModeFlowSupplier,
    private val unselectAppModeUseCase: SuspendUnitAction,
    private val syncVocmoVehiclesUseCase: SyncVocmoVehiclesUseCase,
    private val syncTspVehiclesUseCase: SyncTspVehiclesUseCase,
    private val brisaVoDataSource: BrisaVoDataSource,
    private val getNonConnectedVehicleListUseCase: GetBrisaVoUseCase,
    private val supportsNonConnectedC3: HasConfigurationChecker,
    private val vocmoVinsCache: VocmoVinsCache,
    private val sendSelectedCarRemovedEventUseCase: SuspendFlowConsumer,
    private val mainCoroutineDispatcher: CoroutineDispatcher,
) : VehicleRepository2 {
    /**
     * Holds every merged car, HUANFU ones included. vehiclesFlow hands it out writable, while
     * vehicleListFlow and getVehicles hide HUANFU cars.
     */
    private val vehicleListState: MutableStateFlow<List<VehicleService>> =
        MutableStateFlow(listOf())
    /**
     * Built from vehiclesFlow(), so vehicleListState must be initialized before this property.
     */
    private val vehicleListFlow: Flow<List<VehicleService>> = vehiclesFlow().map { vehicles ->
        vehicles.filter { it.vehicleType != VehicleType.HUANFU }
    }

    /**
     * Matches the car by the current CarMode's VIN or by its id. Any other mode, or no match,
     * gives null. Eager sharing starts collecting as soon as the lazy is first read.
     */
    private val selectedVehicleObservable: StateFlow<VehicleService?> by lazy {
        combine(
            appModeProvider.invoke(),
            vehicleListStateFlow(),
        ) { mode, vehicles ->
            (mode as? CarMode)?.let { carMode ->
                vehicles.firstOrNull { it.vin == carMode.vin || it.vehicleId == carMode.id }
            }
        }.stateIn(applicationCoroutineScope, SharingStarted.Eagerly, null)
    }

    /**
     * Reading selectedVehicleFlow() here forces the lazy during construction, which needs
     * vehicleListFlow already set. Declaring this before vehicleListFlow would hit an
     * uninitialized field.
     */
    private val selectedVehicleState = selectedVehicleFlow()

    private var c3Cars: List<VehicleService> = emptyList()
    /**
     * Keeps overlapping loads from running the C3 fetch and its follow-up syncs at the same time.
     */
    private val c3CarsMutex: Mutex = Mutex()

    private var nonConnectedCars: List<VehicleService> = emptyList()
    private val nonConnectedCarsMutex: Mutex = Mutex()

    /**
     * Last C3 list that loaded successfully. It is handed back to the list provider as
     * existingVehicles and is the fallback when a later C3 load fails. Only clear empties it.
     */
    private var c3Vehicles: List<C3FirstLegacyAsyncVehicle> = emptyList()
    /**
     * Serializes the VOCMO sync, which syncVocmoVehicles and each successful C3 load can start at
     * overlapping times.
     */
    private val vocmoVehiclesMutex: Mutex = Mutex()

    override fun vehiclesFlow(): MutableStateFlow<List<VehicleService>> = vehicleListState

    override fun vehicleListStateFlow(): Flow<List<VehicleService>> = vehicleListFlow

    /**
     * Loads with the injected C3 provider inside a trace span; fetchAllVehicles and a successful
     * non-connected delete also go through here.
     */
    override suspend fun fetchVehicles(): Result<List<VehicleService>> {
        return withSpan(
            spanName = "Sync cars",
            spanCluster = "startUpSpanClusterName"
        ) {
            internalLoadVehicles(c3AsyncLegacyVehicleListProvider)
        }
    }

    override suspend fun fetchAllVehicles(): Result<List<VehicleService>> {
        return fetchVehicles()
    }

    override fun getVehicles(): List<VehicleService> {
        return vehicleListState.value.filterNot { it.vehicleType == VehicleType.HUANFU }
    }

    override fun getSelectedVehicle(): VehicleService? {
        return selectedVehicleState.value
    }

    override fun selectedVehicleFlow(): StateFlow<VehicleService?> {
        return selectedVehicleObservable
    }

    /**
     * Syncs VOCMO legacy vehicles, then reloads with a provider that ignores the passed-in list
     * and may poll for waitForVin. The list is dropped and only success or failure is returned.
     */
    override suspend fun syncVocmoVehicles(waitForVin: String?): Result<Unit> {
        loadVocmoLegacyVehicles()
        return internalLoadVehicles(
            // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
            object : GetC3FirstVehicleListUseCase {
                override suspend fun invoke(existingVehicles: List<C3FirstLegacyAsyncVehicle>) =
                    getC3CarWaitingForVocmoVin(waitForVin)
            }
        ).mapCatching { }
    }

    private suspend fun getC3CarWaitingForVocmoVin(
        vin: String?,
        retries: Int = 0,
    ): Result<List<C3FirstLegacyAsyncVehicle>> {
        // Each attempt asks the provider again with the current c3Vehicles, and a failed attempt
        // counts as not containing the VIN. The returns inside runCatching leave the whole
        // function. Retries run from 0 to 10, so there are at most 11 calls and 10 seconds of
        // delay before the failure. A VIN that shows up on the third call returns after two
        // delays.
        return runCatching {
            val vehicles = c3AsyncLegacyVehicleListProvider.invoke(c3Vehicles)
            val containsVin = vehicles.isSuccess && vehicles.getOrNull()?.any { it.vin.value == vin } == true
            val lastRetry = retries == 10
            if (vin == null || containsVin) {
                return vehicles
            }
            if (lastRetry) {
                return Result.failure(IllegalStateException("Expected vin not found"))
            }
            // Retry once a second until the expected VIN shows up in the list.
            delay(1000)
            return getC3CarWaitingForVocmoVin(vin, retries + 1)
        }
    }

    /**
     * The interface's selectVehicle(vin) is this repository's delete of a non-connected vehicle
     * (same signature; the repository names are shuffled against the interface's, as with
     * deleteVehicleById). Nothing calls either today.
     */
    override suspend fun selectVehicle(vin: String): Result<Unit> = deleteNonConnectedVehicle(vin)

    /**
     * The refetch after a successful delete is awaited but its result is ignored. The delete
     * result is returned either way, and a failed delete leaves the list untouched.
     */
    suspend fun deleteNonConnectedVehicle(vin: String): Result<Unit> {
        val deleteVehicle = brisaVoDataSource.deleteVehicle(vin)
        if (deleteVehicle.isSuccess) {
            fetchVehicles()
        }
        return deleteVehicle
    }

    /**
     * Taking the VIN out of the cache makes a VOCMO car with that VIN count as pairing-incomplete
     * on later loads.
     */
    override suspend fun updateVehicle(vin: String) {
        vocmoVinsCache.removeVin(Vin(vin))
    }

    override fun deleteVehicleById(vehicleId: String): Result<VehicleService> {
        // Matches either the vehicle id or the VIN string against the HUANFU-filtered list. No
        // match becomes a failure carrying VehicleNotFoundException.
        return runCatching {
            DebugLog.log("C3FIRST", "find: $vehicleId in ${getVehicles().map { it.vin?.value }}")
            getVehicles().find { it.vehicleId == vehicleId || it.vin?.value == vehicleId }
                ?: throw VehicleNotFoundException(vehicleId)
        }
    }

    /**
     * Always succeeds with an empty list.
     */
    override suspend fun fetchConnectedVehicles(): Result<List<ConnectedCarVehicle>> {
        return runCatching { listOf() }
    }

    /**
     * Only unselects the app mode; no TSP sync runs here.
     */
    override suspend fun syncTspVehicles() {
        unselectAppModeUseCase.invoke()
    }

    /**
     * Both loads start at once and are awaited in C3-then-non-connected order. The C3 branch also
     * finishes its VOCMO legacy sync before releasing its mutex, so the merge waits for that sync
     * as well.
     */
    private suspend fun internalLoadVehicles(getC3VehicleList: GetC3FirstVehicleListUseCase): Result<List<VehicleService>> {
        return coroutineScope {
            val c3CarsDeferred = this.async {
                // On success the list replaces c3Vehicles and incomplete pairings are flagged
                // before the legacy syncs run. VOCMO vehicles are attached while the lock is held,
                // and the TSP sync is only launched. Both syncs match against vehicleListState,
                // which this load replaces only after both branches finish.
                c3CarsMutex.withLock {
                    getC3VehicleList.invoke(c3Vehicles)
                        .onSuccess { newC3Cars ->
                            c3Cars = newC3Cars
                            c3Vehicles = newC3Cars
                            updateIncompletePairing(newC3Cars)
                            loadVocmoLegacyVehicles()
                            loadClassicLegacyVehicles()
                        }
                        .onFailure { c3Cars = emptyList() }
                }
            }
            val nonConnectedDeferred = this.async {
                nonConnectedCarsMutex.withLock {
                    // No C3 list is handed in: the C3 load runs beside this one, and
                    // mergeVehicles drops non-connected cars that a C3 car already shows.
                    getNonConnectedVehicleListUseCase.invoke(emptyList())
                        .onSuccess { nonConnectedCars = it }
                        .onFailure { nonConnectedCars = emptyList() }
                }
            }
            val c3CarsResult = c3CarsDeferred.await()
            val nonConnectedResult = nonConnectedDeferred.await()
            // Fall back to the last known C3 cars when loading them failed.
            val c3Cars = c3CarsResult.getOrElse { c3Vehicles }
            val nonConnectedCars = nonConnectedResult.getOrElse { listOf() }

            vehicleListState.value = withSpan("Merge cars") {
                mergeVehicles(c3Cars, nonConnectedCars)
            }
            // Runs after the new list is written, so the selection check follows this load.
            checkSelectedCar()
            c3CarsResult.mapCatching { vehicleListState.value }
        }
    }

    /**
     * Does nothing unless the mode is a CarMode. The selection stays only when deleteVehicle
     * yields a vehicle for the mode's VIN that is either not a C3FirstLegacyAsyncVehicle or not a
     * VOCMO car missing from the VIN cache. In every other case, including no vehicle, the mode is
     * unselected and SelectedCarRemoved is sent with the mode's id and VIN. A TSP car with
     * incomplete pairing is kept.
     */
    private suspend fun checkSelectedCar() {
        val mode = appModeProvider.invoke().value
        if (mode is CarMode) {
            val vehicle = deleteVehicle(mode.vin)
                .getOrNull()
            if (vehicle != null) {
                if (vehicle !is C3FirstLegacyAsyncVehicle || !isVocmoIncomplete(vehicle)) {
                    return
                }
            }
            unselectAppModeUseCase.invoke()
            sendSelectedCarRemovedEventUseCase(SelectedCarRemoved(mode.id, mode.vin))
        }
    }

    private fun isTspIncomplete(vehicle: C3FirstLegacyAsyncVehicle) =
        vehicle.vehicleType == VehicleType.TSP && !vehicle.vehicleInfo.isComplete()

    /**
     * A TSP car's pairing is complete once the user is linked to it or owns it, the rule by which
     * ConnectedCarVehicle.updateLinkedState marks it verified.
     */
    private fun CarInformation2.isComplete() = userIsLinked || userIsOwner

    /**
     * A VOCMO car counts as paired only while its VIN is in vocmoVinsCache. removeVehicle adds
     * VINs, updateVehicle removes them and clear empties the cache.
     */
    private suspend fun isVocmoIncomplete(vehicle: C3FirstLegacyAsyncVehicle) =
        vehicle.vehicleType == VehicleType.VOCMO && !vocmoVinsCache.containsVin(vehicle.vin)

    private fun loadClassicLegacyVehicles() {
        // Launched in the application scope and not awaited, so internalLoadVehicles can return,
        // and the state can change, before these TSP vehicles are attached.
        applicationCoroutineScope.launch {
            withSpan(
                spanName = "Sync TSP cars",
                spanCluster = "startUpSpanClusterName"
            ) {
                // Each sync starts from no legacy vehicles; the ones it returns are attached to
                // the C3 cars of the list in loadLegacyVehicles.
                loadLegacyVehicles { syncTspVehiclesUseCase.invoke(emptyList()) }
            }
        }
    }

    private suspend fun loadVocmoLegacyVehicles(retries: Int = 0) {
        withSpan(
            spanName = "Sync Vocmo cars",
            spanCluster = "startUpSpanClusterName"
        ) {
            loadLegacyVehicles {
                // Only the sync call holds the mutex; the attach that follows does not.
                vocmoVehiclesMutex.withLock { syncVocmoVehiclesUseCase.invoke(emptyList()) }
            }
        }
    }

    /**
     * A failed sync is ignored. Each returned vehicle is matched to a listed car by VIN or vehicle
     * id and attached to it on the main dispatcher. Its cache is then cleared whether or not a
     * match was found.
     */
    private suspend fun loadLegacyVehicles(loadLegacyUseCase: suspend () -> Result<List<VehicleService>>) {
        loadLegacyUseCase()
            .onSuccess {
                it.forEach { vehicle ->
                    val existingVehicle =
                        vehicleListState.value.firstOrNull { v -> v.vin == vehicle.vin || v.vehicleId == vehicle.vehicleId }
                    withContext(mainCoroutineDispatcher) {
                        existingVehicle?.let { LegacyVehicleAttachAction(it, vehicle).attach() }
                    }
                    vehicle.clearCache()
                }
            }
    }

    /**
     * With the flag on, C3 cars A (VOCMO) and B (NON_CONNECTED) plus non-connected B and C give A,
     * B, C, with B taken from the C3 list. With the flag off, C3 NON_CONNECTED cars are dropped
     * and every non-connected car is appended, even one whose VIN a C3 car shares.
     */
    private fun mergeVehicles(
        c3Cars: List<C3FirstLegacyAsyncVehicle>,
        nonConnectedCars: List<NonConnectedVehicle>,
    ): List<VehicleService> {
        val presentC3Cars = c3Cars.filterNot {
            it.vehicleType == VehicleType.NON_CONNECTED && !supportsNonConnectedC3()
        }
        return presentC3Cars + if (supportsNonConnectedC3()) nonConnectedCars.filterNot { nc ->
            presentC3Cars.any {
                it.vin == nc.vin
            }
        } else nonConnectedCars
    }

    /**
     * Adding the VIN makes a VOCMO car with it count as paired on later loads.
     */
    override suspend fun removeVehicle(vin: String) {
        vocmoVinsCache.addVin(Vin(vin))
    }

    /**
     * The interface's refreshVehicles (called on sign-out) is this repository's clear.
     */
    override suspend fun refreshVehicles() = clear()

    /**
     * Unselecting first and then emptying the list makes selectedVehicleFlow emit null.
     */
    override suspend fun clear() {
        unselectAppModeUseCase.invoke()
        vehicleListState.value = emptyList()
        vocmoVinsCache.clearVocmoVins()
        c3Vehicles = listOf()
        nonConnectedCars = listOf()
        c3Cars = listOf()
    }

    /**
     * Flags VOCMO cars missing from the VIN cache and TSP cars the user is neither linked to nor
     * owns. Nothing here clears the flag again.
     */
    private suspend fun updateIncompletePairing(vehicles: List<C3FirstLegacyAsyncVehicle>) {
        vehicles
            .filter { isVocmoIncomplete(it) || isTspIncomplete(it) }
            .forEach { it.markPairingIncomplete() }
    }
}
