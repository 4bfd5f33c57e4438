/*
 * Adapts the callback-based TSP VehicleService to the suspend, Result-returning VehicleRepository
 * interface, and keeps a local VehicleModel mirror that it publishes as VehicleData snapshots.
 * Each remote command goes through awaitSimpleResponse or awaitResponse, whose lambdas hand the
 * received callback to the TSP call. On success, the charging-location methods edit vehicleData
 * and then call updateStateFlow, so the StateFlow, its LiveData and the settings source all see
 * the change. Accepted locations for edit and delete come from tspVehicle.tspVehicleData. The
 * private chargingLocations field holds the last new-locations response, which must be loaded
 * before saveNewTspDranoVo or deleteTspRecentLocation can succeed.
 */
package se.evtanor.vcc.vehicle.tsp

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.charging.EvteRelModel
import app.charging.VehicleModel
import app.climate.api.SolvezaStateSource
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import app.device.ZentaLio
import app.device.VehicleData
import kotlinx.coroutines.flow.MutableStateFlow
import vehicle.info.VehicleService as VehicleRepository
import se.evtanor.vcc.common.model.charging.ChargingLocation
import se.evtanor.vcc.common.model.charging.ChargingLocations
import se.evtanor.vcc.managers.populateConnectedCarModel
import se.evtanor.vcc.managers.populateVehicleModel
import se.evtanor.vcc.managers.VehicleService
import se.evtanor.vcc.managers.awaitResponse
import se.evtanor.vcc.managers.awaitSimpleResponse
import se.evtanor.vcc.vehicle.connectedcar.ConnectedCarVehicle
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar
import se.evtanor.vcc.vehicle.data.TimerSetting
import se.evtanor.vcc.vehicle.datastorage.toChargingLocationModel
import se.evtanor.vcc.vehicle.datastorage.toLocationDto
import se.evtanor.vcc.vehicle.datastorage.toVehicleSnapshot
import se.evtanor.vcc.vehicle.entities.VehicleType
import app.timer2.applyNewTspDranoVo as applyNewTspChargeTimer
import app.timer2.applyTspDranoVo as applyTspChargeTimer
import app.timer2.toClimateCalendar
import app.timer2.toTimer
import app.tsp.TspDranoVo

class TspVehicleRepositoryImpl(
    val tspVehicle: VehicleService,
) : VehicleRepository {
    override val vehicleType: VehicleType
        get() = VehicleType.TSP

    /**
     * Stays null until setConnectedVehicle is called, so vehicleInfo is null until then and the
     * connected-car merge in clearCache is skipped.
     */
    private var connectedVehicle: ConnectedCarVehicle? = null

    /**
     * When this initializer runs, connectedVehicle is still null, so only TSP data goes in;
     * connected-car data is added later by setConnectedVehicle.
     */
    private val vehicleData: VehicleModel = VehicleModel().also { vehicle ->
        tspVehicle.populateVehicleModel(vehicle)
        connectedVehicle?.let {
            it.populateConnectedCarModel(vehicle)
        }
    }
    /**
     * Lazy, so the first snapshot is taken on first access, which happens during init through
     * clearCache.
     */
    private val stateFlow: MutableStateFlow<VehicleData> by lazy { MutableStateFlow(vehicleData.toVehicleSnapshot()) }
    /**
     * Built from the same stateFlow, so LiveData observers get exactly the snapshots that
     * updateStateFlow publishes.
     */
    private val liveState: LiveData<VehicleData> by lazy { stateFlow.asLiveData() }

    /**
     * Registers the model with the TSP service before it is filled again and published, so the
     * flow starts from fresh TSP data.
     */
    init {
        tspVehicle.registerVehicleModel(vehicleData)
        clearCache()
    }

    /**
     * Refills vehicleData in place from the TSP service and then from the connected car, so
     * connected-car values overwrite any fields both sources set, and then publishes a new
     * snapshot.
     */
    override fun clearCache() {
        tspVehicle.populateVehicleModel(vehicleData)
        connectedVehicle?.let { cached ->
            cached.populateConnectedCarModel(vehicleData)
        }
        updateStateFlow()
    }

    /**
     * Reads the latest published snapshot, so changes made to vehicleData but not yet published
     * through updateStateFlow are not visible here.
     */
    override val vehicleSummary: VehicleData
        get() = vehicleFlow.value

    override val vehicleLiveData: LiveData<VehicleData>
        get() = liveState

    override val vehicleManager: VehicleService
        get() = tspVehicle

    override suspend fun startClimate(): Result<Unit> = awaitSimpleResponse {
        tspVehicle.loadClimateStartNow(it)
    }

    override suspend fun startERS(): Result<Unit> = awaitSimpleResponse {
        tspVehicle.loadErsStart(it)
    }

    /**
     * Last response from the new-locations calls, reused by saveNewTspDranoVo and
     * deleteTspRecentLocation; it stays null until one of those calls succeeds.
     */
    private var chargingLocations: ChargingLocations? = null

    /**
     * Besides answering the question, this replaces the model's accepted locations with the loaded
     * list and publishes the result.
     */
    override suspend fun isAcceptedChargingLocationsServiceRunning(): Result<Boolean> {
        return awaitResponse<ChargingLocations> {
            tspVehicle.loadAcceptedChargingLocations(it)
        }.map {
            // A null list becomes empty and null entries are dropped, so the model list may be
            // shorter than the response.
            val allChargingLocations = it.chargingLocations
                .orEmpty()
                .filterNotNull<ChargingLocation>()
            vehicleData.charging.locations = allChargingLocations.map { it.toChargingLocationModel() }.toMutableList()
            updateStateFlow()

            // A null list gives false. For example, services [null, "", "x"] give true because of
            // "x", while [null, ""] give false.
            it.chargingLocations
                ?.any {
                    it.service != null && it.service.isNotEmpty()
                } == true
        }
    }

    override suspend fun startPreCleaning(): Result<Unit> = awaitSimpleResponse {
        tspVehicle.loadPreCleaningStart(it)
    }

    override suspend fun stopERS(): Result<Unit> = awaitSimpleResponse {
        tspVehicle.loadErsStop(it)
    }

    override suspend fun startChargingNow(): Result<Unit> = awaitSimpleResponse {
        tspVehicle.loadChargingNow(it)
    }

    override suspend fun editTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        // Looks the location up in the TSP service's accepted-locations data, not in the
        // new-locations cache, matching on evteRel.
        val existing = tspVehicle.tspVehicleData.chargingLocations?.chargingLocations?.find {
            it.evteRel == tspDranoVo.evteRel
        }
        // If no location has this evteRel, the method fails without any network call.
        val newChargingLocation = existing?.applyTspChargeTimer(tspDranoVo)
            ?: return Result.failure(IllegalStateException("chargingLocation is null."))
        return awaitResponse<ChargingLocation> {
            tspVehicle.updateChargingLocation(newChargingLocation, it)
        }.map {
            val model = it.toChargingLocationModel()
            // The local entry is matched by the evteRel of the server's response, but its fields
            // are copied from tspDranoVo, not from the response.
            val internalEvteRel = vehicleData.charging.locations.find { it.evteRel == model.evteRel }
            if (internalEvteRel != null) {
                internalEvteRel.name = tspDranoVo.name
                internalEvteRel.pluginReminderEnabled = tspDranoVo.plugInReminderEnabled
                internalEvteRel.delayCharging.startTime = tspDranoVo.startTime
                internalEvteRel.delayCharging.endTime = tspDranoVo.stopTime
                internalEvteRel.delayCharging.isEnabled = tspDranoVo.timerEnabled
            }
            // Publishes even when no local entry matched, in which case the snapshot is unchanged.
            updateStateFlow()
            Unit
        }
    }

    override suspend fun deleteTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        val existing = tspVehicle.tspVehicleData.chargingLocations?.chargingLocations?.find {
            it.evteRel == tspDranoVo.evteRel
        }
        // Same lookup as editTspDranoVo but uses the other timer mapper; a missing location fails
        // before any request is sent.
        val newChargingLocation = existing?.applyNewTspChargeTimer(tspDranoVo)
            ?: return Result.failure(IllegalStateException("chargingLocation is null."))
        return awaitResponse<ChargingLocation> {
            this@TspVehicleRepositoryImpl.tspVehicle.updateChargingLocation(newChargingLocation, it)
        }.map {
            val model = it.toChargingLocationModel()
            // Nothing is removed, published or reloaded when the response's evteRel has no local
            // entry.
            val internalEvteRel = vehicleData.charging.locations.find { it.evteRel == model.evteRel }
            if (internalEvteRel != null) {
                vehicleData.charging.locations.remove(internalEvteRel)
                updateStateFlow()
                // Starts a reload of accepted locations with a null callback; the method does not
                // wait for it.
                tspVehicle.loadAcceptedChargingLocations(null)
            }
        }
    }

    /**
     * Same precondition as saveNewTspDranoVo: the location must be in the cache from the
     * new-locations calls, or this fails immediately.
     */
    override suspend fun deleteTspRecentLocation(tspDranoVo: TspDranoVo): Result<Unit> {
        val newChargingLocation = chargingLocations?.chargingLocations?.find {
            it.evteRel == tspDranoVo.evteRel
        } ?: return Result.failure(IllegalStateException("newChargingLocation is null."))
        return awaitSimpleResponse {
            tspVehicle.deleteChargingLocation(newChargingLocation, it)
        }.map {
            // Removes the entry from the cached new-locations list only, and vehicleData is
            // unchanged, so the snapshot published next does not differ because of this removal.
            chargingLocations?.chargingLocations?.remove(newChargingLocation)
            updateStateFlow()
        }
    }

    override suspend fun saveNewTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        // Reads the new-locations cache, so getNewChargingLocations or
        // isNewChargingLocationsServiceRunning must have succeeded first.
        val existing = chargingLocations?.chargingLocations?.find {
            it.evteRel == tspDranoVo.evteRel
        }
        val newChargingLocation = existing?.applyTspChargeTimer(tspDranoVo)
            ?: return Result.failure(IllegalStateException("chargingLocation is null."))
        return awaitResponse<ChargingLocation> {
            tspVehicle.updateChargingLocation(newChargingLocation, it)
        }.map {
            // Appends the server's version without checking for an existing entry with the same
            // evteRel.
            vehicleData.charging.locations.add(it.toChargingLocationModel())
            updateStateFlow()
            tspVehicle.loadAcceptedChargingLocations(null)
        }
    }

    override suspend fun isNewChargingLocationsServiceRunning(): Result<Boolean> {
        return awaitResponse<ChargingLocations> {
            tspVehicle.loadNewChargingLocations(it)
        }.map {
            // Cached here because saveNewTspDranoVo and deleteTspRecentLocation read from it.
            chargingLocations = it

            // A null list gives false; otherwise true only if some location has a non-null,
            // non-empty service.
            it.chargingLocations
                ?.any {
                    it.service != null && it.service.isNotEmpty()
                } == true
        }
    }

    override suspend fun getAcceptedChargingLocations(): Result<List<ZentaLio>> {
        return awaitResponse<ChargingLocations> {
            tspVehicle.loadAcceptedChargingLocations(it)
        }.map {
            val locations = mutableListOf<EvteRelModel>()

            // Null list and null entries are dropped, as in
            // isAcceptedChargingLocationsServiceRunning.
            val allChargingLocations = it.chargingLocations
                .orEmpty()
                .filterNotNull<ChargingLocation>()
            allChargingLocations.map {
                locations.add(it.toChargingLocationModel())
            }
            // Replaces the model's list with this new one, so entries added or removed locally
            // before the load are lost.
            vehicleData.charging.locations = locations
            updateStateFlow()
            // The returned DTOs are built from the same models that were just published.
            locations.map {
                it.toLocationDto()
            }
        }
    }

    override suspend fun getNewChargingLocations(): Result<List<TspDranoVo>?> {
        return awaitResponse<ChargingLocations> {
            tspVehicle.loadNewChargingLocations(it)
        }.map {
            // Replaces the cache even when the list is null, which makes later save or
            // recent-delete calls fail.
            chargingLocations = it

            // A null list gives success(null), not an empty list; each location maps to TspDranoVo
            // by argument position, so the order must match its constructor.
            it.chargingLocations?.map {
                TspDranoVo(
                    it.evteRel,
                    it.delayCharging.startTime,
                    it.delayCharging.stopTime,
                    it.name,
                    it.position.streetAddress,
                    it.position.city,
                    it.plugInReminderEnabled,
                    it.vehicleAtChargingLocation,
                    it.delayCharging.isEnabled,
                    it.position.latitude,
                    it.position.longitude,
                )
            }
        }
    }

    override suspend fun stopPreCleaning(): Result<Unit> = awaitSimpleResponse {
        tspVehicle.loadPreCleaningStop(it)
    }

    override suspend fun saveParkingClimateCalendar(parkingClimateCalendar: ParkingClimateCalendar): Result<Unit> = awaitSimpleResponse {
        tspVehicle.setClimateCalendar(parkingClimateCalendar.toClimateCalendar(), it)
    }

    override suspend fun stopClimate(): Result<Unit> = awaitSimpleResponse {
        tspVehicle.loadClimateStopNow(it)
    }

    /**
     * Returns success at once; polling and the ERS status load are only started, and neither
     * outcome reaches the caller.
     */
    override suspend fun sync(): Result<Unit> {
        tspVehicle.startPolling()

        // With a null error callback, an ERS status failure is not reported here.
        tspVehicle.loadErsStatus(errorCallback = null)

        return Result.success(Unit)
    }

    override val vehicleInfo: CarInformation2?
        get() = connectedVehicle?.vehicleInfo

    /**
     * Exposes the mutable flow itself, so any caller can set its value, and a later
     * updateStateFlow overwrites that value.
     */
    override val vehicleFlow: MutableStateFlow<VehicleData>
        get() = stateFlow

    /**
     * Captures vehicleFlow once when it is built; this runs after init, when the lazy stateFlow
     * already exists.
     */
    override val settings: SolvezaStateSource = object : SolvezaStateSource {
        private val flow = vehicleFlow

        override fun observeState(): MutableStateFlow<VehicleData> = flow
    }

    /**
     * Null when attributes or the vin are missing; otherwise whatever Vin.parseOrNull returns.
     */
    override val vin: Vin?
        get() = tspVehicle.tspVehicleData.attributes?.vin?.let { Vin.parseOrNull(it) }

    /**
     * Falls back from the account's vehicleId to vehicleName, then to an empty string when both
     * are null.
     */
    override val vehicleId: String
        get() = tspVehicle.accountRelation?.vehicle?.vehicleId ?: tspVehicle.vehicleName.orEmpty()

    override suspend fun saveTimer(timerId: Int, mcaTimer: TimerSetting): Result<Unit> {
        val timer = mcaTimer.toTimer()

        // The login state picks the TSP call: setTimer when logged in, updateTimer otherwise; both
        // get the same converted timer.
        return if (tspVehicle.isLoggedIn()) {
            awaitSimpleResponse {
                tspVehicle.setTimer(timerId, timer, it)
            }
        } else {
            awaitSimpleResponse {
                tspVehicle.updateTimer(timerId, timer, it)
            }
        }
    }

    /**
     * Refills the model from the TSP vehicle after its attributes were loaded, and publishes it.
     */
    fun refreshLegacyAttributes() = clearCache()

    /** Whether the TSP car is connected now, as its service reports. */
    fun vehicleConnectionStatus(): Boolean = tspVehicle.isConnected()

    /**
     * Takes a new snapshot every time; StateFlow does not emit when the new value equals the
     * current one.
     */
    private fun updateStateFlow() {
        stateFlow.value = vehicleData.toVehicleSnapshot()
    }

    /**
     * This merges into vehicleData and publishes a new snapshot, so observers see the
     * connected-car data right away.
     */
    fun setConnectedVehicle(c3Vehicle: ConnectedCarVehicle) {
        // Stored before the merge, so a later clearCache merges this car too.
        connectedVehicle = c3Vehicle
        if (c3Vehicle != null) {
            vehicleData?.let {
                c3Vehicle.populateConnectedCarModel(it)
            }
            updateStateFlow()

        }
    }

}
