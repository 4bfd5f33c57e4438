/*
 * Keeps the app's vehicle list and current selection in memory, built from several sources.
 * requestVehicles runs the per-source syncs picked by the last selected vehicle's type, and each
 * sync stores its result in a private list. mergeVehicles then folds those lists with the C3 list,
 * and the result is published to two state flows: vehiclesState without HUANFU vehicles, and
 * lastSelectedTypeVehiclesState with them. selectedVehicleFlow joins the saved selection id with
 * vehiclesState. Order matters: syncBrisaVo and syncOrderVehicles read c3Vehicles, so
 * syncC3Vehicles has to run before them to give them fresh data.
 */
package se.evtanor.vcc.vehicle

import analytics.RegisterC3AnalyticsUseCase
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters
import com.galrebex.car.syrarex.domain.entity.Propulsion
import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import logging.logOnFailure
import se.evtanor.vcc.domain.vehicle.GetVocSubscriptionStatusUseCase
import se.evtanor.vcc.vehicle.connectedcar.C3Vehicle
import se.evtanor.vcc.vehicle.connectedcar.ConnectedCarVehicleFetcher
import se.evtanor.vcc.vehicle.connectedcar.GetMergeC3VehicleListUseCase
import se.evtanor.vcc.vehicle.datastorage.ChargingState
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.nonconnected.domain.NonConnectedVehicleRepository
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.GetNonConnectedVehicleListUseCase
import se.evtanor.vcc.vehicle.ordertracking.GetOrderVehicleListUseCase
import se.evtanor.vcc.vehicle.selectedvehicle.SelectedVehicle
import se.evtanor.vcc.vehicle.selectedvehicle.SelectedVehicleDataSource
import se.evtanor.vcc.vehicle.selectedvehicle.toSelectedVehicle
import se.evtanor.vcc.vehicle.tsp.TspVehiclesSyncUseCase
import se.evtanor.vcc.vehicle.vocmo.SyncVocmoVehiclesUseCase
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource

class VehicleRepositoryImpl(
    private val selectedVehiclesDataSource: SelectedVehicleDataSource,
    private val vocmoVehiclesDataSource: VocmoVehiclesDataSource,
    private val brisaVoDataSource: NonConnectedVehicleRepository,
    private val syncTspVehiclesUseCase: TspVehiclesSyncUseCase,
    private val syncVocmoVehiclesUseCase: SyncVocmoVehiclesUseCase,
    private val getC3VehicleListUseCase: ConnectedCarVehicleFetcher,
    private val getMergeC3VehicleListUseCase: GetMergeC3VehicleListUseCase,
    private val getNonConnectedVehicleListUseCase: GetNonConnectedVehicleListUseCase,
    private val getOrderVehicleListUseCase: GetOrderVehicleListUseCase,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val saveVehicleAnalyticsParameters: suspend (analyticsParameters:  Map<AnalyticsGlobalParameters, String>) -> Result<Unit>,
    private val registerC3AnalyticsUseCase: RegisterC3AnalyticsUseCase,
    private val getVocSubscriptionStatusUseCase: GetVocSubscriptionStatusUseCase
) : VehicleRepository {

    /**
     * Each list holds the last successful result from its source. The syncs assign only inside
     * mapCatching, so a failed sync keeps the previous list, and the next merge reuses it.
     */
    private var tspVehicles: List<Vehicle2> = emptyList()
    private var vocmoVehicles: List<Vehicle2> = emptyList()
    private var c3Vehicles: List<C3Vehicle> = emptyList()
    private var brisaVo: List<Vehicle2> = emptyList()
    private var orderVehicles: List<Vehicle2> = emptyList()

    /**
     * This is the published list without HUANFU vehicles. getVehiclesState and allVehiclesState
     * return this same instance, so a write through either one changes what getAllVehicles and
     * selectedVehicleFlow see.
     */
    private val vehiclesState =
        MutableStateFlow<List<Vehicle2>>(emptyList())

    /**
     * Holds the full merged list, HUANFU vehicles included, as set by requestVehicles.
     */
    private val lastSelectedTypeVehiclesState =
        MutableStateFlow<List<Vehicle2>>(emptyList())

    /**
     * Recomputed whenever the saved selection or the vehicle list changes. Because it starts
     * eagerly in GlobalScope, its value stays current even with no collectors. It is null until a
     * match is found, and also when the selected vehicle is missing or not selectable.
     */
    private val selectedVehicleFlow: StateFlow<Vehicle2?> = selectedVehiclesDataSource.selectedVehicle
        .combine(getVehiclesState()) { selectedVehicle: SelectedVehicle?, availableVehicles: List<Vehicle2> ->
            findSelectedVehicle(selectedVehicle?.vehicleId, availableVehicles)
        }
        .stateIn(GlobalScope, SharingStarted.Eagerly, null)


    // Same flow instance as the one returned by getVehiclesState().
    private val allVehiclesState = getVehiclesState()


    /**
     * Matches on vin only, unlike findVehicle, and also requires isSelectable. For example, id "A"
     * against a list whose vin "A" vehicle is not selectable returns null.
     */
    private fun findSelectedVehicle(
        selectedVehicleId: String?,
        availableVehicles: List<Vehicle2>
    ): Vehicle2? {
        val found: Vehicle2? = availableVehicles.firstOrNull { vehicle: Vehicle2 ->
            (vehicle.vin == selectedVehicleId && vehicle.info.capabilities.isSelectable)
        }
        // Lookup summary; it is built but not emitted anywhere.
        "looking for: $selectedVehicleId \nin: ${availableVehicles.map { vehicle: Vehicle2 -> vehicle.vin }} \nfound: ${found?.vin}"
        return found
    }

    /**
     * Hands out the mutable flow itself, not a read-only view.
     */
    override fun getVehiclesState(): MutableStateFlow<List<Vehicle2>> {
        return vehiclesState
    }

    /**
     * NON_CONNECTED and ORDER vehicles skip the subscription lookup. Every other type reports
     * "connected" only when the status is Valid, and a lookup failure counts as "non connected".
     */
    private suspend fun getConnectedAnalyticsParameter(vehicle: Vehicle2, vehicleId: String) : String
    {
        return if (vehicle.type == VehicleType.NON_CONNECTED || vehicle.type == VehicleType.ORDER) "non connected"
        else {
            getVocSubscriptionStatusUseCase(vehicleId).fold(
                onSuccess = { status ->
                    if (status is VocSubscriptionStatus.Valid) "connected" else "non connected"
                },
                onFailure = {
                    "non connected"
                }
            )
        }
    }

    override fun getLastSelectedTypeVehiclesState(): MutableStateFlow<List<Vehicle2>> {
        return lastSelectedTypeVehiclesState
    }

    /**
     * Concatenates the lists in the order TSP, VOCMO, non-connected, order, then passes them to
     * the C3 merge with the current c3Vehicles.
     */
    private suspend fun mergeVehicles(): List<Vehicle2> {
        return (tspVehicles + vocmoVehicles + brisaVo + orderVehicles).let { vehicles ->
            getMergeC3VehicleListUseCase.merge(vehicles, c3Vehicles)
        }
    }


   /**
    * Builds eight analytics entries. Only the connected-experience entry needs a suspending call;
    * the rest come from the companion formatters.
    */
   private suspend fun getVehicleAnalyticsParameters(vehicle: Vehicle2, vehicleId: String): Map<AnalyticsGlobalParameters, String> {
        return mapOf(
            AnalyticsGlobalParameters.CAR_MODEL to vehicle.carModelAnalyticsValue(),
            AnalyticsGlobalParameters.CAR_MODEL_YEAR to vehicle.carModelYearAnalyticsValue(),
            AnalyticsGlobalParameters.REMOTE_CONTROL_TYPE to vehicle.remoteControlTypeAnalyticsValue(),
            AnalyticsGlobalParameters.VEHICLE_TYPE to vehicle.vehicleTypeAnalyticsValue(),
            AnalyticsGlobalParameters.CAR_PLATFORM to vehicle.carPlatformAnalyticsValue(),
            AnalyticsGlobalParameters.CONNECTED_EXPERIENCE to getConnectedAnalyticsParameter(vehicle, vehicleId),
            AnalyticsGlobalParameters.CONSUMER_SOFTWARE_VERSION to vehicle.consumerSoftwareVersionAnalyticsValue(),
            AnalyticsGlobalParameters.CHARGING_STATUS to vehicle.chargingStatusAnalyticsValue()
        )
    }


    /**
     * The stored VOCMO list goes in as input and is replaced only when the sync succeeds.
     */
    private suspend fun internalSyncVocmoVehicles(): Result<Unit> {
        return withSpan("Sync Vocmo cars") {
            syncVocmoVehiclesUseCase(vocmoVehicles).mapCatching { vocmoVehicles = it }
        }
    }


    /**
     * Collects the failures of every sync, yet still merges and publishes whatever lists are
     * present before throwing. Callers therefore see updated flows even when this throws. For
     * example, if the TSP sync fails and C3 succeeds, the flows get the old TSP list plus the new
     * C3 list, and then a VehiclesSyncException with one failure is thrown.
     */
    @Throws(VehiclesSyncException::class)
    private suspend fun requestVehicles(
        lastSelectedVehicle: SelectedVehicle? = null,
    ): List<Vehicle2> {
        val failures = withSpan("Sync cars") {
            syncVehicles(lastSelectedVehicle).mapNotNull { it.exceptionOrNull() }
        }

        val mergedVehicles = mergeVehicles()

        getLastSelectedTypeVehiclesState().value = mergedVehicles
        // HUANFU vehicles are dropped only here, so the last-selected-type list keeps them.
        setAllVehicles(mergedVehicles.filter { it.type != VehicleType.HUANFU })

        // This runs only when a selection is passed in; loadVehicles passes none, so it never
        // clears. The check reads the filtered list by vin, so a selection that matches only a
        // HUANFU vehicle is cleared too.
        if (lastSelectedVehicle?.vehicleId != null) {
            // the last selected vehicle is no longer available -> clear selection but do not fail sync
            if (getAllVehicles().firstOrNull { vehicle -> vehicle.vin == lastSelectedVehicle.vehicleId } == null) {
                selectedVehiclesDataSource.clear()
            }
        }

        // The throw comes after publishing, so partial results are never discarded.
        if (failures.isNotEmpty()) {
            throw VehiclesSyncException(failures)
        }
        return getAllVehicles()
    }

    private fun setAllVehicles(vehicles: List<Vehicle2>) {
        allVehiclesState.value = vehicles
    }

    /**
     * Runs on the injected dispatcher. The same call backs getC3Vehicles, which updates c3Vehicles
     * without republishing the flows.
     */
    private suspend fun syncC3Vehicles(): Result<Unit> {
        return withContext(coroutineDispatcher) {
            withSpan("Sync C3 cars") {
                getC3VehicleListUseCase().mapCatching { c3Vehicles = it }
            }
        }
    }

    /**
     * Reads the current c3Vehicles, so it must run after syncC3Vehicles to see fresh data. Each
     * returned vehicle is initialized before the list is stored.
     */
    private suspend fun syncBrisaVo(): Result<Unit> {
        return withContext(coroutineDispatcher) {
            getNonConnectedVehicleListUseCase(c3Vehicles).mapCatching { vehicles ->
                brisaVo =
                    vehicles.onEach { nonConnectedVehicle ->
                        nonConnectedVehicle.initialize()
                    }
            }
        }
    }

    /**
     * Passes whether a selection id exists and is not blank. Orders whose vehicle vin matches a C3
     * vehicle are dropped, so an order with vin "X" disappears once a C3 vehicle with vin "X" is
     * present.
     */
    private suspend fun syncOrderVehicles(): Result<Unit> {
        return withContext(coroutineDispatcher) {
            val hasSelectedVehicleId = !selectedVehiclesDataSource.selectedVehicle.value?.vehicleId.isNullOrBlank()
            getOrderVehicleListUseCase(hasSelectedVehicleId).mapCatching { orders ->
                orderVehicles = orders
                    .filter { order ->
                        c3Vehicles.none { it.vin == order.order.vehicle?.vin }
                    }
            }
        }
    }

    /**
     * The previous TSP list goes in as input and is replaced only on success.
     */
    private suspend fun syncTspVehicles(): Result<Unit> {
        return withContext(coroutineDispatcher) {
            syncTspVehiclesUseCase(tspVehicles).mapCatching { tspVehicles = it }
        }
    }


    /**
     * Clears the selection and all vehicle data.
     */
    override suspend fun clear() {
        // The selection is cleared first. Then every source list and both flows are emptied, the
        // VOCMO data source is cleared, and the VOCMO synced flag is reset to false.
        clearSelectedVehicle()
        tspVehicles = emptyList()
        vocmoVehicles = emptyList()
        brisaVo = emptyList()
        orderVehicles = emptyList()
        c3Vehicles = emptyList()
        getVehiclesState().value = emptyList()
        getLastSelectedTypeVehiclesState().value = emptyList()
        vocmoVehiclesDataSource.clear()
        syncVocmoVehiclesUseCase.setSynced(false)
    }

    /**
     * The calls run one after another in list order, and the order sync is always appended last.
     * For example, VOCMO runs the VOCMO, C3 and order syncs, leaving the TSP and non-connected
     * lists at their previous values. A null or any other type runs all four source syncs.
     */
    private suspend fun syncVehicles(
        lastSelectedVehicle: SelectedVehicle?,
    ): List<Result<Unit>> {

        return when (lastSelectedVehicle?.type) {
            VehicleType.TSP -> listOf(
                syncTspVehicles(),
                syncC3Vehicles()
            )
            VehicleType.VOCMO -> listOf(
                internalSyncVocmoVehicles(),
                syncC3Vehicles()
            )
            VehicleType.NON_CONNECTED -> listOf(
                syncC3Vehicles(),
                syncBrisaVo()
            )
            else -> listOf(
                syncTspVehicles(),
                internalSyncVocmoVehicles(),
                syncC3Vehicles(),
                syncBrisaVo()
            )
        } + syncOrderVehicles()
    }

    /**
     * Passes no selection, so every source is synced and the selection is never cleared. The
     * exception is turned into a failed Result and logged.
     */
    override suspend fun loadVehicles(): Result<List<Vehicle2>> {
        return runCatching {
            requestVehicles()
        }.logOnFailure("VehicleRepository", "loadVehicles")
    }

    override suspend fun clearSelectedVehicle() {
        selectedVehiclesDataSource.clear()
    }

    /**
     * When the flow's value is null, the same lookup runs directly on the current saved id and the
     * published list.
     */
    override fun getCurrentVehicle(): Vehicle2? {
        return selectedVehicleFlow.value ?: findSelectedVehicle(
            selectedVehiclesDataSource.selectedVehicle.value?.vehicleId,
            getAllVehicles()
        )
    }

    override fun getAllVehicles(): List<Vehicle2> {
        return allVehiclesState.value
    }

    /**
     * The delete result is returned whatever the reload does; the reload's own failure is only
     * logged.
     */
    override suspend fun deleteNonConnectedVehicle(vin: String): Result<Unit> {
        val result = brisaVoDataSource.delete(vin)
        loadVehicles()

        return result
    }

    /**
     * Forces a fresh C3 sync and returns a failed Result if it fails. HUANFU vehicles are removed
     * from the returned copy only.
     */
    override suspend fun getC3Vehicles(): Result<List<C3Vehicle>> {
        return runCatching {
            syncC3Vehicles().getOrThrow()
            c3Vehicles.filter { c3 ->
                c3.type != VehicleType.HUANFU
            }
        }
    }

    /**
     * The lookup accepts a vin or an alternative id. Analytics run in onSuccess, so they are
     * skipped when the lookup or the save fails, and they receive the id exactly as it was passed
     * in.
     */
    override suspend fun select(vehicleId: String): Result<Vehicle2> = findVehicle(vehicleId)
        .mapCatching { vehicle ->
            selectedVehiclesDataSource.save(vehicle.toSelectedVehicle())
            vehicle
        }
        .onSuccess { vehicle ->
            registerC3AnalyticsUseCase(vehicleId)
            saveVehicleAnalyticsParameters(getVehicleAnalyticsParameters(vehicle, vehicleId))
        }
        .logOnFailure("VehicleRepository", "select vehicle with id: $vehicleId")

    override fun getSelectedVehicleFlow(): StateFlow<Vehicle2?> {
        return selectedVehicleFlow
    }


    /**
     * Unlike requestVehicles, this leaves lastSelectedTypeVehiclesState untouched.
     */
    override suspend fun syncVocmoVehicles(): Result<List<Vehicle2>> {
        return runCatching {
            // This publishes the merged vehicle list without HUANFU vehicles.
            // A failed VOCMO sync still returns success with the unchanged list.
            internalSyncVocmoVehicles().onSuccess {
                setAllVehicles(mergeVehicles().filter { it.type != VehicleType.HUANFU })
            }
            getAllVehicles()
        }
    }

    /**
     * Passes the saved selection, so only the sources for its type are synced, and the selection
     * is cleared if its vehicle is gone. The failure is not logged here.
     */
    override suspend fun loadLastSelectedTypeVehicles(): Result<List<Vehicle2>> {
        return runCatching {
            requestVehicles(
                lastSelectedVehicle = selectedVehiclesDataSource.selectedVehicle.value,
            )
        }
    }

    /**
     * The first vehicle whose vin or alternative id equals the id wins. The search covers only the
     * filtered list, so HUANFU vehicles are never found.
     */
    override fun findVehicle(vehicleId: String): Result<Vehicle2> {
        return runCatching {
            getAllVehicles().firstOrNull { vehicle: Vehicle2 ->
                vehicle.vin == vehicleId || vehicle.alternativeId == vehicleId
            } ?: throw VehicleNotFoundException(vehicleId)
        }
    }

    /**
     * Formatters for analytics values. A missing specification field becomes an empty string.
     */
    private companion object {
        val TAG = VehicleRepositoryImpl::class.simpleName

        fun Vehicle2.carModelAnalyticsValue(): String {
            return info.specification.model?.lowercase() ?: ""
        }

        fun Vehicle2.carModelYearAnalyticsValue(): String {
            return info.specification.modelYear?.toString() ?: ""
        }

        /**
         * A platform starting with "18" or "24" maps to "spa", any other non-null value to "mca",
         * and null to "". For example, "2401" gives "spa" and "3300" gives "mca".
         */
        fun Vehicle2.carPlatformAnalyticsValue(): String {
            return info.specification.platform?.let {
                when {
                    it.startsWith("18") || it.startsWith("24") -> "spa"
                    else -> "mca"
                }
            } ?: ""
        }

        /**
         * The when lists each charging state, so a new state fails to compile until it is mapped
         * here.
         */
        fun Vehicle2.chargingStatusAnalyticsValue(): String {
            return when (info.charging.state) {
                ChargingState.UNKNOWN -> "not connected first time"
                ChargingState.NOT_PLUGGED -> "unplugged"
                ChargingState.PAUSED -> "paused"
                ChargingState.CHARGING -> "charging"
                ChargingState.FULLY_CHARGED -> "fully charged"
                ChargingState.INITIALISING -> "initialising"
                ChargingState.SCHEDULED -> "scheduled"
                ChargingState.INTERRUPTED -> "interrupted"
            }
        }

        fun Vehicle2.consumerSoftwareVersionAnalyticsValue(): String {
            return info.specification.softwareVersion ?: ""
        }

        /**
         * ORDER and HUANFU vehicles report an empty remote control type.
         */
        fun Vehicle2.remoteControlTypeAnalyticsValue(): String {
            return when (type) {
                VehicleType.NON_CONNECTED -> "none"
                VehicleType.VOCMO -> "icup"
                VehicleType.TSP -> "classic"
                VehicleType.ACCOUNT_LINKED -> "account linking"
                VehicleType.ORDER, VehicleType.HUANFU -> ""
            }
        }

        /**
         * PHEV is reported as "hybrid", and UNKNOWN as an empty string.
         */
        fun Vehicle2.vehicleTypeAnalyticsValue(): String {
            return when (info.specification.propulsion) {
                Propulsion.COMBUSTION -> "combustion"
                Propulsion.PHEV -> "hybrid"
                Propulsion.ELECTRIC -> "electric"
                Propulsion.UNKNOWN -> ""
            }
        }

    }
}
