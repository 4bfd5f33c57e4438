/*
 * Turns a callback-based TspVehicle into suspend calls that return Result, and mirrors vehicle
 * state into one VehicleModel2 that is published as VehicleData2 through both a LiveData and a
 * StateFlow. Commands wrap a TspVehicle call in awaitSimpleResponse or awaitResponse and pass its
 * outcome on. Fetches that return data first write into vehicleModel and then call
 * updateVehicleData, which maps the model and pushes the snapshot to both observers. A second
 * piece of shared state, the chargingLocations cache, is filled only by the two new-locations
 * fetches. saveNewTspDranoVo and deleteTspRecentLocation read that cache, so one of those fetches
 * must succeed before either of them can work.
 */
package se.evtanor.vcc.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dranovo.DranoVoParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger as Logger2
import se.evtanor.vcc.common.model.charging.ChargingLocation
import se.evtanor.vcc.common.model.charging.ChargingLocations
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendar
import se.evtanor.vcc.managers.TspVehicle
import se.evtanor.vcc.managers.VehicleStateSync
import se.evtanor.vcc.managers.awaitResponse
import se.evtanor.vcc.managers.awaitSimpleResponse
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.helper.ValdaDex
import se.evtanor.vcc.vehicle.connectedcar.C3Vehicle
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar
import se.evtanor.vcc.vehicle.data.TimerSetting
import se.evtanor.vcc.vehicle.datastorage.VehicleDataMapper
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.parameters.AlarmSetType
import se.evtanor.vcc.vehicle.parameters.UnlockType
import vehicledata.ChargingLocationInfo
import app.device.VehicleData2
import vehiclemappers.ChargingLocationMapper
import vehiclemappers.ClimateCalendarMapper
import vehiclemappers.TimerMapper
import vehiclemodel.VehicleDataEntity
import vehiclemodel.VehicleModel2
import vin.Vin2

/**Adapter for the tsp vehicle model**/
class TspVehicleRepositoryImpl(
    private val tspVehicle: TspVehicle
) : ChargingSummaryOrchestrator, VehicleDataProvider {
    /**
     * Stays null until setC3Vehicle is called; once set, every sync copies C3 state into the model
     * right after the TSP state.
     */
    private var c3Vehicle: C3Vehicle? = null
    private val tag = TspVehicleRepositoryImpl::class.java.simpleName
    /**
     * The single model that all syncs and fetches write into, and the only input VehicleDataMapper
     * reads when building a snapshot.
     */
    private val vehicleModel = VehicleModel2()
    private val vehicleType = VehicleType.TSP
    /**
     * Last result of fetchNewChargingLocations; null until one of the new-locations fetches
     * succeeds.
     */
    private var chargingLocations : ChargingLocations? = null
    private val vehicleLiveData = MutableLiveData<VehicleData2>()
    /**
     * Starts at null and carries the same snapshot as vehicleLiveData after each publish.
     */
    private val vehicleDataFlow = MutableStateFlow<VehicleData2?>(null)
    override fun getVehicleDataFlow(): StateFlow<VehicleData2?> =
        vehicleDataFlow.asStateFlow()
    private val countLiveData = MutableLiveData<Int>()

    init {
        // The type is set before the first sync so that every mapped snapshot reports TSP.
        vehicleModel.getVehicleInfo().setVehicleType(vehicleType)
        VehicleStateSync.syncFromTsp(tspVehicle, vehicleModel)
        c3Vehicle?.let { VehicleStateSync.syncFromC3(it, vehicleModel) }
        tspVehicle.attachVehicleModel(vehicleModel)
        // Syncs again and publishes, so the LiveData and the StateFlow already hold a snapshot
        // when construction returns.
        syncVehicle()
    }

    /**
     * Takes the id from the account relation; if the relation, its vehicle or its vehicleId is
     * null, it falls back to tspVehicle.getVehicleId().
     */
    override fun getVehicleId(): String? {
        return tspVehicle.getVehicleAccountRelation().let {
            it?.vehicle?.vehicleId ?: tspVehicle.getVehicleId()
        }
    }

    /**
     * Returns null when the attributes or the vin are missing, or when Vin2.parse gives null;
     * otherwise it returns the parsed vinNumber, not the raw string.
     */
    override fun getVin(): String? {
        return tspVehicle.getVehicleStatus().attributes?.vin?.let { rawVin ->
            Vin2.parse(rawVin)?.vinNumber
        }
    }

    fun currentTspVehicle(): TspVehicle = tspVehicle

    override fun getVehicleType(): VehicleType {
        return vehicleType
    }

    /**
     * Runs ChargingSummaryOrchestrator's default implementation, picked explicitly with the
     * super<> qualifier; refreshChargeState, syncChargingState, sendPairingData and setValdaDex
     * are delegated the same way.
     */
    override suspend fun refreshVehicleState(): Result<Unit> {
        return super<ChargingSummaryOrchestrator>.refreshVehicleState()
    }

    override suspend fun sendPairingData(keyMaterial: List<ByteArray>): Result<Unit> {
        return super<ChargingSummaryOrchestrator>.sendPairingData(keyMaterial)
    }

    /**
     * awaitSimpleResponse suspends until the TSP callback fires and yields a Result. A success is
     * rebuilt as Result.success(Unit), and a failure passes on the same exception. The !! cannot
     * throw, because a failed Result always holds an exception.
     */
    override suspend fun startClimate(): Result<Unit> {
        val response = awaitSimpleResponse { callback ->
            currentTspVehicle().startClimate(callback)
        }
        if (response.isSuccess) {
            return Result.success(Unit)
        }
        return Result.failure(response.exceptionOrNull()!!)
    }

    /**
     * Returns awaitSimpleResponse's Result unchanged; the outcome matches the unwrap-and-rewrap
     * form used by startClimate.
     */
    override suspend fun stopClimate(): Result<Unit> {
        return awaitSimpleResponse { callback ->
            currentTspVehicle().stopClimate(callback)
        }
    }

    override suspend fun stopERS(): Result<Unit> {
        return awaitSimpleResponse { callback ->
            currentTspVehicle().stopERS(callback)
        }
    }

    override suspend fun startChargingNow(): Result<Unit> {
        return awaitSimpleResponse { callback ->
            currentTspVehicle().startChargingNow(callback)
        }
    }

    override suspend fun stopPreCleaning(): Result<Unit> {
        return awaitSimpleResponse { callback ->
            currentTspVehicle().stopPreCleaning(callback)
        }
    }

    override suspend fun startPreCleaning(): Result<Unit> {
        return awaitSimpleResponse { callback ->
            currentTspVehicle().startPreCleaning(callback)
        }
    }

    override suspend fun unlock(unlockType: UnlockType): Result<Unit> {
        val response = awaitSimpleResponse { callback ->
            currentTspVehicle().unlock(callback)
        }
        if (response.isSuccess) {
            return Result.success(Unit)
        }
        return Result.failure(response.exceptionOrNull()!!)
    }

    override suspend fun lock(alarmSetType: AlarmSetType): Result<Unit> {
        val response = awaitSimpleResponse { callback ->
            currentTspVehicle().lock(callback)
        }
        if (response.isSuccess) {
            return Result.success(Unit)
        }
        return Result.failure(response.exceptionOrNull()!!)
    }

    override suspend fun flash(): Result<Unit> {
        val response = awaitSimpleResponse { callback ->
            currentTspVehicle().flash(callback)
        }
        if (response.isSuccess) {
            return Result.success(Unit)
        }
        return Result.failure(response.exceptionOrNull()!!)
    }

    override suspend fun honkAndFlash(): Result<Unit> {
        val response = awaitSimpleResponse { callback ->
            currentTspVehicle().honkAndFlash(callback)
        }
        if (response.isSuccess) {
            return Result.success(Unit)
        }
        return Result.failure(response.exceptionOrNull()!!)
    }

    override suspend fun startERS(): Result<Unit> {
        val response = awaitSimpleResponse { callback ->
            currentTspVehicle().startERS(callback)
        }
        if (response.isSuccess) {
            return Result.success(Unit)
        }
        return Result.failure(response.exceptionOrNull()!!)
    }

    /**
     * Uses updateVehicleData, which assigns LiveData.value directly, so callers must be on the
     * main thread, and the constructor runs it too.
     */
    override fun syncVehicle() {
        VehicleStateSync.syncFromTsp(tspVehicle, vehicleModel)
        c3Vehicle?.let { VehicleStateSync.syncFromC3(it, vehicleModel) }
        updateVehicleData()
    }

    /**
     * Same sync as syncVehicle, but it uses postValue, so it can be called from any thread. The
     * StateFlow changes at once, while LiveData observers get the value later on the main thread.
     */
    override fun refreshVehicleDataNow() {
        VehicleStateSync.syncFromTsp(tspVehicle, vehicleModel)
        c3Vehicle?.let { VehicleStateSync.syncFromC3(it, vehicleModel) }
        val data = VehicleDataMapper.toVehicleData(vehicleModel)
        vehicleLiveData.postValue(data)
        postVehicleData(data)
    }
    override fun getVehicleLiveData(): MutableLiveData<VehicleData2> = vehicleLiveData

    /**
     * The flow is null only before the first publish; in that case the current model is mapped on
     * the spot.
     */
    override fun getVehicleData(): VehicleData2 {
        return vehicleDataFlow.value ?: VehicleDataMapper.toVehicleData(vehicleModel)
    }

    /**
     * StateFlow keeps only values that differ by equals, so posting a snapshot equal to the
     * current one does not notify collectors.
     */
    fun postVehicleData(data: VehicleData2) {
        Logger2.debug(tag, "update vehicle with VehicleData: $data")
        vehicleDataFlow.value = data
    }

    /**
     * Assigning LiveData.value is allowed only on the main thread, so this method and every fetch
     * that ends in it must run there.
     */
    fun updateVehicleData() {
        val data = VehicleDataMapper.toVehicleData(vehicleModel)
        vehicleLiveData.value = data
        postVehicleData(data)
    }

    override fun getChargingCount(): LiveData<Int> {
        return countLiveData
    }

    override suspend fun refreshChargeState(): Result<Unit> {
        return super<ChargingSummaryOrchestrator>.refreshChargeState()
    }

    override suspend fun syncChargingState(): Result<Unit> {
        return super<ChargingSummaryOrchestrator>.syncChargingState()
    }

    /**
     * Stores the fetched list as the cache used by saveNewTspDranoVo and
     * deleteTspRecentLocation. Running means at least one location has a non-empty service; a null
     * or empty list gives false.
     */
    override suspend fun isNewChargingLocationsServiceRunning(): Result<Boolean> {
        val response = awaitResponse<ChargingLocations> { callback ->
            currentTspVehicle().fetchNewChargingLocations(callback)
        }
        if (response.isSuccess) {
            val locations = response.getOrThrow()
            // Replaces the whole cache, even when the fetched list is null, which later makes the
            // cache lookups fail.
            chargingLocations = locations

            // Example: services ["", null, "x"] give true through the third entry; a list that is
            // all empty or null services gives false.
            val isRunning = locations.chargingLocations?.any {
                it.service?.isNotEmpty() == true
            } ?: false

            return Result.success(isRunning)
        }

        return Result.failure(response.exceptionOrNull()!!)
    }

    /**
     * Replaces the model's accepted-locations list with the fetched one and publishes it, then
     * reports running by the same rule as the new-locations check. Example: [null, location with
     * service "x"] stores one entity and returns true.
     */
    override suspend fun isAcceptedChargingLocationsServiceRunning(): Result<Boolean> {
        val response = awaitResponse<ChargingLocations> { callback ->
            currentTspVehicle().fetchAcceptedChargingLocations(callback)
        }
        if (response.isSuccess) {
            val locations = response.getOrThrow()
            val vehicleEntityLocations: MutableList<VehicleDataEntity> = mutableListOf()
            locations.chargingLocations?.let { tspLocations ->
                for (tspLocation in tspLocations) {
                    // Null entries in the server list are skipped, so the stored list can be
                    // shorter than the fetched one.
                    tspLocation?.let { vehicleEntityLocations.add(VehicleDataMapper.toEntity(it)) }
                }
            }
            vehicleModel.getChargingData()
                .setChargingLocations(vehicleEntityLocations)
            updateVehicleData()

            val isRunning = locations.chargingLocations?.any {
                it.service?.isNotEmpty() == true
            } ?: false

            return Result.success(isRunning)
        }
        return Result.failure(response.exceptionOrNull()!!)
    }

    /**
     * Refreshes the model exactly as isAcceptedChargingLocationsServiceRunning does, then maps the
     * stored entities to ChargingLocationInfo. A null server list gives an empty result and clears
     * the model's list.
     */
    override suspend fun getAcceptedChargingLocations(): Result<List<ChargingLocationInfo>> {
        val response = awaitResponse<ChargingLocations> { callback ->
            currentTspVehicle().fetchAcceptedChargingLocations(callback)
        }
        if (response.isSuccess) {
            val locations = response.getOrThrow()
            val vehicleEntityLocations: MutableList<VehicleDataEntity> = mutableListOf()
            locations.chargingLocations?.let { tspLocations ->
                for (tspLocation in tspLocations) {
                    tspLocation?.let { vehicleEntityLocations.add(VehicleDataMapper.toEntity(it)) }
                }
            }
            vehicleModel.getChargingData()
                .setChargingLocations(vehicleEntityLocations)
            updateVehicleData()
            val acceptedChargingLocations = vehicleEntityLocations.map {
                VehicleDataMapper.toChargingLocationInfo(it)
            }

            return Result.success(acceptedChargingLocations)
        }
        return Result.failure(response.exceptionOrNull()!!)
    }

    /**
     * Refills the same cache that saveNewTspDranoVo and deleteTspRecentLocation read. A null
     * server list gives success(null), not an empty list.
     */
    override suspend fun getNewChargingLocations(): Result<List<DranoVoParams>?> {
        val response = awaitResponse<ChargingLocations> { callback ->
            currentTspVehicle().fetchNewChargingLocations(callback)
        }
        if (response.isSuccess) {
            val locations = response.getOrThrow()
            chargingLocations = locations

            // Each location is flattened: timer fields come from delayCharging, and the address
            // and coordinates come from position.
            val dranoVoParamsList = locations.chargingLocations?.map {
                DranoVoParams(
                    evteRelId = it.evteRel,
                    startTime = it.delayCharging.startTime,
                    stopTime = it.delayCharging.stopTime,
                    name = it.name,
                    streetAddress = it.position.streetAddress,
                    city = it.position.city,
                    enabled = it.plugInReminderEnabled,
                    vehicleAtChargingLocation = it.vehicleAtChargingLocation,
                    delayChargingEnabled = it.delayCharging.isEnabled,
                    latitude = it.position.latitude,
                    longitude = it.position.longitude,
                )
            }

            return Result.success(dranoVoParamsList)
        }
        return Result.failure(response.exceptionOrNull()!!)
    }
    /**
     * Finds the cached location whose evteRel matches the params, and merges the timer into it
     * with applyTimer. If the cache is null or nothing matches, it fails before any network call.
     */
    override suspend fun saveNewTspDranoVo(tspDranoVo: DranoVoParams): Result<Unit> {
        val newChargingLocation =
            chargingLocations?.chargingLocations?.find {
                it.evteRel == tspDranoVo.getEvteRelId()
            }?.let { oldChargingLocation ->
                ChargingLocationMapper.applyTimer(oldChargingLocation, tspDranoVo)
            } ?: return Result.failure(IllegalStateException("chargingLocation is null."))
        val response = awaitResponse<ChargingLocation> { callback ->
            currentTspVehicle().updateChargingLocation(newChargingLocation, callback)
        }
        if (response.isSuccess) {
            val entityLocation = VehicleDataMapper.toEntity(response.getOrThrow())
            // The server's returned location is appended to the model's list, not swapped in by
            // id.
            vehicleModel.getChargingData().getChargingLocations().add(entityLocation)
            updateVehicleData()
            // Starts a further accepted-locations fetch with no callback; this call does not wait
            // for it or read its result.
            tspVehicle.fetchAcceptedChargingLocations(null)
            return Result.success(Unit)
        }
        return Result.failure(response.exceptionOrNull()!!)
    }

    /**
     * Unlike saveNewTspDranoVo, the location is looked up in tspVehicle's own status, not in the
     * local cache.
     */
    override suspend fun deleteTspDranoVo(tspDranoVo: DranoVoParams): Result<Unit> {
        val newChargingLocation =
            tspVehicle.getVehicleStatus().chargingLocations?.chargingLocations
                ?.find { it.evteRel == tspDranoVo.getEvteRelId() }
                ?.let { oldChargingLocation ->
                ChargingLocationMapper.removeTimer(oldChargingLocation, tspDranoVo)
            } ?: return Result.failure(IllegalStateException("chargingLocation is null."))
        val response = awaitResponse<ChargingLocation> { callback ->
            currentTspVehicle().updateChargingLocation(newChargingLocation, callback)
        }
        if (response.isSuccess) {
            val entityLocation = VehicleDataMapper.toEntity(response.getOrThrow())
            // The entity is matched by id against the server response. If no entity matches, the
            // call still succeeds but skips both the publish and the refetch.
            vehicleModel.getChargingData().getChargingLocations()
                .firstOrNull { it.getId() == entityLocation.getId() }
                ?.let {
                    vehicleModel.getChargingData().getChargingLocations().remove(it)
                    updateVehicleData()
                    tspVehicle.fetchAcceptedChargingLocations(null)
                }
            return Result.success(Unit)
        }
        return Result.failure(response.exceptionOrNull()!!)
    }

    /**
     * Looks up the location the same way as deleteTspDranoVo. On success the matching model entity
     * is patched in place from the params, not from the server response.
     */
    override suspend fun editTspDranoVo(tspDranoVo: DranoVoParams): Result<Unit> {
        val newChargingLocation =
            tspVehicle.getVehicleStatus().chargingLocations?.chargingLocations
                ?.find { it.evteRel == tspDranoVo.getEvteRelId() }
                ?.let { oldChargingLocation ->
                    ChargingLocationMapper.applyTimer(oldChargingLocation, tspDranoVo)
                } ?: return Result.failure(IllegalStateException("chargingLocation is null."))
        val response = awaitResponse<ChargingLocation> { callback ->
            currentTspVehicle().updateChargingLocation(newChargingLocation, callback)
        }
        if (response.isSuccess) {
            val newLocation = response.getOrThrow()
            val vehicleEntityLocation = VehicleDataMapper.toEntity(newLocation)

            vehicleModel.getChargingData().getChargingLocations()
                .firstOrNull { it.getId() == vehicleEntityLocation.getId() }
                ?.apply {
                    setName(tspDranoVo.getName())
                    setPlugInReminderEnabled(tspDranoVo.getEnabled())
                    getDelayCharging().setStartTime(tspDranoVo.getStartTime())
                    getDelayCharging().setStopTime(tspDranoVo.getStopTime())
                    getDelayCharging().setEnabled(tspDranoVo.getDelayChargingEnabled())
                }
            // Runs even when no entity matched, which publishes an unchanged snapshot.
            updateVehicleData()
            return Result.success(Unit)
        }
        return Result.failure(response.exceptionOrNull()!!)
    }

    /**
     * Depends on the same cache as saveNewTspDranoVo and fails the same way before any
     * new-locations fetch. The cached entry is removed only after the server confirms the delete.
     */
    override suspend fun deleteTspRecentLocation(tspDranoVo: DranoVoParams): Result<Unit> {
        val newChargingLocation =
            chargingLocations?.chargingLocations?.find { it.evteRel == tspDranoVo.getEvteRelId() }
                ?: return Result.failure(IllegalStateException("newChargingLocation is null."))
        val response = awaitSimpleResponse { callback ->
            currentTspVehicle().deleteChargingLocation(newChargingLocation, callback)
        }
        if (response.isSuccess) {
            // Only the cache loses the entry; the model's accepted-locations list is not changed
            // by this call.
            chargingLocations?.chargingLocations?.remove(newChargingLocation)
            updateVehicleData()
            return Result.success(Unit)
        }
        return Result.failure(response.exceptionOrNull()!!)
    }

    /**
     * The timer is mapped once, and usesPrimaryTimerApi picks the endpoint. Example: false sends
     * it through saveSecondaryTimer, and true through savePrimaryTimer.
     */
    override suspend fun saveMCATimer(timerId: Int, mcaTimer: TimerSetting): Result<Unit> {
        val timer = TimerMapper.toTimer(mcaTimer)
        if (!tspVehicle.usesPrimaryTimerApi()) {
            return awaitSimpleResponse { callback ->
               currentTspVehicle().saveSecondaryTimer( timerId,timer, callback)
            }
        }
        return awaitSimpleResponse { callback ->
            currentTspVehicle().savePrimaryTimer( timerId,timer, callback)
        }
    }

    override suspend fun saveClimateCalendar(parkingClimateCalendar: ParkingClimateCalendar): Result<Unit> {
        return awaitSimpleResponse { callback ->
            val timer = TimerMapper.toClimateCalendar(parkingClimateCalendar)
            currentTspVehicle().saveClimateCalendar(timer, callback)
        }
    }

    /**
     * On success the mapped calendar replaces the model's climate calendar and is published; on
     * failure the model is left untouched.
     */
    override suspend fun fetchClimateCalendar(): Result<Unit> {
        val response = awaitResponse<ClimateCalendar> { callback ->
            currentTspVehicle().fetchClimateCalendar(callback)
        }
        if (response.isSuccess) {
            val climateCalendar = response.getOrThrow()
            vehicleModel.getClimateData()
                .setClimateCalendar(ClimateCalendarMapper.toClimateCalendarData(climateCalendar))
            updateVehicleData()
            return Result.success(Unit)
        }
        return Result.failure(response.exceptionOrNull()!!)
    }
    /**
     * Resets tspVehicle and clears its state locally, then always reports success; nothing is
     * re-published here.
     */
    override suspend fun resetVehicle(): Result<Unit> {
        tspVehicle.reset()
        tspVehicle.setState(null)
        return Result.success(Unit)
    }
    override suspend fun setValdaDex(
        valdaDex: ValdaDex,
        isDelayEnable: Boolean,
    ): Result<Unit> {
        return super<ChargingSummaryOrchestrator>.setValdaDex(valdaDex, isDelayEnable)
    }

    /**
     * Copies C3 state into the model at once but does not publish it. Observers see it at the next
     * syncVehicle, refreshVehicleDataNow or other updateVehicleData call.
     */
    fun setC3Vehicle(c3Vehicle: C3Vehicle) {
        this.c3Vehicle = c3Vehicle
        VehicleStateSync.syncFromC3(c3Vehicle, vehicleModel)
    }
    /**
     * Does the same reset as resetVehicle, but as a plain function instead of a suspend function.
     */
    override fun clearVehicle(): Result<Unit> {
        tspVehicle.reset()
        tspVehicle.setState(null)
        return Result.success(Unit)
    }
}
