package com.galrebex.car.charge.braderel.data.repository

import app.remotecontrol.api.ChargeSettingsApi
import app.charge.ZentaLio as ChargeLocationEntity
import app.charge.ChargeResult
import app.charge.LocationId
import app.charge.RemoteChargeResult
import app.evterel.TorraVikStatus
import app.evterel.EvteRel
import app.evterel.EvteRelResult
import app.evterel.Coordinate2 as Coordinate
import app.evterel.EvteRelState
import app.evterel.ChargeLocationsStatus
import app.evterel.ChargeProperties
import app.evterel.GarleTiaError
import app.evterel.DranoVo
import app.evterel.DepartureTime
import app.evterel.LanleRelStatus
import app.evterel.Schedule
import com.galrebex.car.charge.braderel.data.datasource.local.EvteRelErrorDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.EvteRelLocalDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeLocationsStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeSessionDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.VehicleLocationDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.EvteRelRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.EvteRelStatusOriginData
import com.galrebex.car.charge.braderel.data.mapper.ChargeLocationsStatusMapper
import com.galrebex.car.charge.braderel.data.mapper.ScheduleMapper as CreateEvteRelResponseMapper
import com.galrebex.car.charge.braderel.data.mapper.OptionalValueMapper as CurrentEvteRelMapper
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.information.domain.entity.Vin
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import logging.Logger

internal class EvteRelRepositoryImpl(
    private val evteRelErrorLocalDataSource: EvteRelErrorDataSource,
    private val evteRelIdLocalDataSource: ChargeSessionDataSource,
    private val evteRelLocalDataSource: EvteRelLocalDataSource,
    private val chargeLocationsStatusLocalDataSource: ChargeLocationsStatusDataSource,
    private val locationLocalDataSource: VehicleLocationDataSource,
    private val evteRelRemoteDataSource: EvteRelRemoteDataSource,
    private val chargeLocationsStatusMapper: ChargeLocationsStatusMapper,
    private val currentLocationMapper: CurrentEvteRelMapper,
    private val createEvteRelResponseMapper: CreateEvteRelResponseMapper,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val coroutineScope: CoroutineScope,
    private val logger: Logger,
) : ChargeSettingsApi {

    private val logTag: String =
        "charge_locations|${EvteRelRepositoryImpl::class.java.simpleName}|"
    /**
     * Outer key is vin.value and inner key the operation, so each VIN holds at most one job per
     * JobType. Inner maps are emptied by cancelJobsForVin, but VIN entries are never removed from
     * the outer map.
     */
    private val jobs: ConcurrentMap<String, ConcurrentMap<JobType, Job>> = ConcurrentHashMap()

    /**
     * Starts both remote observations even when cached flows already exist. Calling it twice
     * cancels the first pair of jobs, because registerJob replaces the entries for
     * GET_CHARGE_LOCATIONS and GET_CURRENT_CHARGE_LOCATION_ID.
     */
    override fun openChannel(vin: String) {
        fetchChargeLocations(Vin(vin))
        fetchCurrentEvteRelId(Vin(vin))
    }

    /**
     * combine emits only after all three sources have emitted at least once, and again on each
     * later change. A snapshot the mapper cannot map becomes null and is dropped, so the flow
     * continues. Building the first two sources may launch remote jobs at call time, before
     * anything collects.
     */
    override fun getChargeLocations(vin: Vin): Flow<ChargeLocationsStatus> {
        return combine(
            getChargeLocationsFlow(vin),
            getCurrentEvteRelIdFlow(vin),
            getChargeProperties(vin),
            ::buildEvteRelStateFromParts,
        ).filterNotNull()
    }

    /**
     * The failure branches below save errors, and clearChargeLocationsLocal clears them. The
     * cleared state is filtered out, so collectors only ever see an actual error.
     */
    override fun observeChargeLimits(vin: Vin): Flow<GarleTiaError> {
        return evteRelErrorLocalDataSource.observeError(vin.value).filterNotNull()
    }

    /**
     * In the code this only clears the saved error for the VIN; no location data is removed.
     */
    override fun clearChargeLocations(vin: Vin) {
        clearChargeLocationsLocal(vin)
    }

    /**
     * clearAllLocalCaches leaves evteRelLocalDataSource untouched, so per-location entries and
     * their saving flags survive this call.
     */
    override fun clearStatus() {
        cancelAllJobs()
        clearAllLocalCaches()
    }

    /**
     * Only cancels the jobs; every cache keeps its data, so later reads still emit stored values.
     */
    override fun closeChannels() {
        cancelAllJobs()
    }

    /**
     * The shared createEvteRel helper sets and resets the creating flag on locationLocalDataSource
     * around the remote call.
     */
    override suspend fun createEvteRelInCurrentCarLocation(vin: Vin): EvteRelResult {
        return createEvteRel(vin) {
            evteRelRemoteDataSource.createEvteRelAtCarLocation(vin)
        }
    }

    override suspend fun createEvteRel(vin: Vin, coordinate: Coordinate): EvteRelResult {
        return createEvteRel(vin) {
            evteRelRemoteDataSource.createEvteRel(vin, coordinate)
        }
    }

    /**
     * The local entry is deleted and the error cleared before the remote call. Success then calls
     * removeLocation; failure saves DeleteLocationError and does not restore the entry. Remote
     * calls get the unwrapped id, while local data sources get the raw locationId.
     */
    override fun deleteEvteRel(vin: Vin, locationId: String) {
        deleteEvteRelLocally(vin, locationId)
        clearChargeLocationsLocal(vin)
        coroutineScope.launch { withContext(NonCancellable) {
            when (
                evteRelRemoteDataSource.deleteEvteRel(
                    vin,
                    locationId.unwrapEvteRelId(),
                )
            ) {
                is RemoteChargeResult.Failure -> {
                    markChargeLocationsCleared(vin)
                }

                RemoteChargeResult.Success -> {
                    removeEvteRelLocallyImpl(vin, locationId)
                }
            }
            // clearOperation runs after either outcome, so whatever marker the local source keeps
            // for this location is cleared whether or not the delete succeeded.
            clearEvteRelAliasLocally(vin, locationId)
        } }.also { job ->
            registerJob(job, vin, JobType.DELETE_CHARGE_LOCATION)
        }
    }

    /**
     * Returns the cached current-location flow when there is one; otherwise it also launches the
     * GET_CURRENT_LOCATION job that derives the value from the charge locations.
     */
    override fun observeChargeState(vin: Vin): Flow<EvteRelState> {
        return getCurrentLocationFlow(vin)
    }

    override fun setEvteRelTorraVik(vin: Vin, locationId: String, torraVik: Int) {
        // Read before any local write so the failure branch can restore it. It is null when there
        // is no local entry, and then only the error is saved.
        val originalTorraVik =
            getEvteRelDetails(vin, locationId)?.torraVikStatus?.torraVik
        // The new value is shown locally right away and restored if the remote update fails.
        setTorraVikSavingStatus(vin, locationId, true)
        saveTorraVikLocallyImpl(vin, locationId, torraVik.passThroughTorraVik())
        clearChargeLocationsLocal(vin)
        coroutineScope.launch { withContext(NonCancellable) {
            when (
                evteRelRemoteDataSource.updateTorraVik(
                    vin,
                    locationId.unwrapEvteRelId(),
                    torraVik.passThroughTorraVik(),
                )
            ) {
                is RemoteChargeResult.Failure -> {
                    // The stored amperage value is converted with toInt before it is written back
                    // through the same setter as the new value.
                    originalTorraVik?.let { originalAmpLimit ->
                        saveTorraVikLocallyImpl(vin, locationId, originalAmpLimit.toInt())
                    }
                    markChargeLocationsUpdated(vin)
                }

                RemoteChargeResult.Success -> { }
            }
            // The saving flag is reset after both outcomes, so the UI flag set above is always
            // turned off once the remote call returns.
            setTorraVikSavingStatus(vin, locationId, false)
        } }.also { job ->
            registerJob(job, vin, JobType.SET_AMPERAGE_LIMIT)
        }
    }

    /**
     * Follows the same steps as setEvteRelTorraVik. This launch is cancellable, so a newer call
     * registered under SET_MINIMUM_CHARGE_LEVEL, or cancelAllJobs, stops it at its remote call.
     */
    override fun setEvteRelLanleRel(vin: Vin, locationId: String, lanleRel: Double) {
        val originalLanleRel =
            getEvteRelDetails(vin, locationId)?.lanleRelStatus?.lanleRel
        setLanleRelSavingStatus(vin, locationId, true)
        saveLanleRelLocallyImpl(vin, locationId, lanleRel)
        clearChargeLocationsLocal(vin)
        coroutineScope.launch {
            when (
                evteRelRemoteDataSource.updateLanleRel(
                    vin,
                    locationId.unwrapEvteRelId(),
                    lanleRel,
                )
            ) {
                is RemoteChargeResult.Failure -> {
                    // The earlier level is put back through its fraction, the same Double form
                    // that saveLanleRelLocallyImpl takes.
                    originalLanleRel?.let { originalLevel ->
                        saveLanleRelLocallyImpl(vin, locationId, originalLevel.fraction)
                    }
                    markChargeLocationsUpdated(vin)
                }

                RemoteChargeResult.Success -> { }
            }
            setLanleRelSavingStatus(vin, locationId, false)
        }.also { job ->
            registerJob(job, vin, JobType.SET_MINIMUM_CHARGE_LEVEL)
        }
    }

    /**
     * On failure the alias is restored but the earlier settings that clearEvteRelSettings replaced
     * are not; UpdateLocationError is saved as it is for the other updates.
     */
    override fun setEvteRelAlias(vin: Vin, locationId: String, alias: String) {
        // The original alias is read before clearEvteRelSettings and the new alias change
        // the local entry.
        val originalAlias = getEvteRelDetails(vin, locationId)?.alias
        clearEvteRelSettings(vin, locationId)
        saveEvteRelAliasLocally(vin, locationId, alias)
        clearChargeLocationsLocal(vin)
        coroutineScope.launch {
            when (
                evteRelRemoteDataSource.updateEvteRelAlias(
                    vin,
                    locationId.unwrapEvteRelId(),
                    alias,
                )
            ) {
                is RemoteChargeResult.Failure -> {
                    originalAlias?.let {
                        saveEvteRelAliasLocally(vin, locationId, it)
                    }
                    markChargeLocationsUpdated(vin)
                }

                RemoteChargeResult.Success -> { }
            }
            // Runs after either outcome, as in the delete and optimised-charging paths.
            clearEvteRelAliasLocally(vin, locationId)
        }.also { job ->
            registerJob(job, vin, JobType.SET_CHARGE_LOCATION_ALIAS)
        }
    }

    /**
     * Enable and disable share the SET_OPTIMISED_SETTING slot, so a disable issued while an enable
     * is still running cancels the enable job.
     */
    override fun enableChargePlan(vin: Vin, locationId: String) {
        updateEvteRelOptimisedChargingSetting(vin, locationId, true)
    }

    override fun disableChargePlan(vin: Vin, locationId: String) {
        updateEvteRelOptimisedChargingSetting(vin, locationId, false)
    }

    /**
     * Reads the location flagged isCarAtLocation. It emits false when there is no such location or
     * it has no smart departure schedule.
     */
    override fun isSmartScheduleTypeEnabledInCurrentEvteRel(vin: Vin): Flow<Boolean> {
        return getCurrentEvteRel(vin).map { evteRel ->
            evteRel.isSmartScheduleTypeEnabled()
        }
    }

    /**
     * For example, 3 locations with a maximum of 3 gives true, and 2 with a maximum of 3 gives
     * false.
     */
    override fun isMaxNumberOfChargeLocationsReached(vin: Vin): Flow<Boolean> {
        return getChargeLocations(vin).map { chargeLocations ->
            chargeLocations.locations.size >= chargeLocations.maxNumberOfLocations
        }
    }

    override fun getEvteRelSmartSchedule(
        vin: Vin,
        locationId: String,
    ): Flow<Schedule<DepartureTime>> {
        // If the id is not found or the location has no smart schedule, that snapshot emits
        // nothing instead of null.
        return getChargeLocations(vin).mapNotNull { chargeLocations ->
            chargeLocations.locations
                .firstOrNull { it.id == locationId }
                ?.schedules
                ?.smartDepartureTimes
        }
    }

    override fun getEvteRelTorraVikStatus(
        vin: Vin,
        locationId: String,
    ): Flow<TorraVikStatus> {
        // Two steps: find the location by id, then take its status. A snapshot where either is
        // missing is skipped.
        return getChargeLocations(vin)
            .mapNotNull { chargeLocations ->
                chargeLocations.locations.firstOrNull { it.id == locationId }
            }
            .mapNotNull { evteRel -> evteRel.torraVikStatus }
    }

    override fun getEvteRelLanleRelStatus(
        vin: Vin,
        locationId: String,
    ): Flow<LanleRelStatus> {
        // Same lookup as the TorraVik status, taking lanleRelStatus instead.
        return getChargeLocations(vin)
            .mapNotNull { chargeLocations ->
                chargeLocations.locations.firstOrNull { it.id == locationId }
            }
            .mapNotNull { evteRel -> evteRel.lanleRelStatus }
    }

    override fun getEvteRel(
        vin: Vin,
        locationId: String,
    ): Flow<EvteRel> {
        // Emits only when a location with this exact id is in the snapshot. If the id is absent,
        // collectors simply wait.
        return getChargeLocations(vin).mapNotNull { chargeLocations ->
            chargeLocations.locations.firstOrNull { it.id == locationId }
        }
    }

    override fun getEvteRelManualSchedule(
        vin: Vin,
        locationId: String,
    ): Flow<Schedule<DranoVo>> {
        // Mirrors the smart-schedule lookup, taking manualChargeTimers.
        return getChargeLocations(vin).mapNotNull { chargeLocations ->
            chargeLocations.locations
                .firstOrNull { it.id == locationId }
                ?.schedules
                ?.manualChargeTimers
        }
    }

    // Uses the cached flow when there is one, otherwise starts fetching from remote.
    private fun getCurrentEvteRelIdFlow(vin: Vin): Flow<LocationId> {
        // The early return inside run leaves the function. Only exceptions thrown while building
        // the flow or launching the job are caught and turned into an empty flow; errors raised
        // later while collecting are not.
        try {
            return getCachedCurrentEvteRelId(vin) ?: run {
                val defaultDataFlow = getCurrentEvteRelIdFromStore(vin)
                getCurrentEvteRelIdFromRemote(vin)
                return defaultDataFlow
            }
        } catch (e: Exception) {
            logError(e, "getCurrentEvteRelIdDataFlow")
            return emptyFlow()
        }
    }

    /**
     * Also passed as the completion callback in observeChargeLocations, so the observation is
     * launched again after it ends.
     */
    private fun fetchChargeLocations(vin: Vin) {
        getChargeLocationsFromRemote(vin)
    }

    private fun fetchCurrentEvteRelId(vin: Vin) {
        getCurrentEvteRelIdFromRemote(vin)
    }

    /**
     * catch swallows the upstream error after logging it, so the flow then completes normally and
     * the caller's collect returns without throwing.
     */
    private fun <T> Flow<T>.logException(functionName: String): Flow<T> {
        return catch { exception ->
            logger.error(logTag + functionName, exception.stackTraceToString())
        }
    }

    private fun <T> logCollecting(functionName: String, value: T) {
        logger.debug("$logTag$functionName", "Collecting $value")
    }

    private fun logError(exception: Exception, functionName: String) {
        logger.error("$logTag$functionName", exception.stackTraceToString())
    }

    /**
     * Cancels the jobs for every VIN and empties each inner map.
     */
    private fun cancelAllJobs() {
        jobs.cancelJobsForAllVins()
    }

    private fun deleteEvteRelLocally(vin: Vin, locationId: String) {
        evteRelLocalDataSource.deleteLocation(vin.value, locationId)
    }

    private fun storeJobForVin(
        jobMap: ConcurrentMap<String, ConcurrentMap<JobType, Job>>,
        vin: String,
        key: JobType,
        job: Job,
    ) {
        // Creates the inner map for the VIN on first use, then stores the job, cancelling any job
        // already held for the same key.
        jobMap.getOrCreateJobMap(vin).replaceJob(job, key)
    }

    private fun getEvteRelDetails(
        vin: Vin,
        locationId: String,
    ): ChargeLocationEntity? {
        // Returns null when there is no local entry. The setters use this to capture the value
        // they would restore.
        return evteRelLocalDataSource.getLocation(vin.value, locationId)
    }

    private fun setTorraVikSavingStatus(vin: Vin, locationId: String, status: Boolean) {
        evteRelLocalDataSource.setAmperageSaving(vin.value, locationId, status)
    }

    private fun setLanleRelSavingStatus(vin: Vin, locationId: String, status: Boolean) {
        evteRelLocalDataSource.setChargeLevelSaving(vin.value, locationId, status)
    }

    private fun ConcurrentMap<String, ConcurrentMap<JobType, Job>>.getOrCreateJobMap(
        vin: String,
    ): ConcurrentMap<JobType, Job> {
        // The ConcurrentMap overload of getOrPut stores a new map only when the key is absent, so
        // concurrent callers end up sharing one inner map per VIN.
        return getOrPut(vin) { ConcurrentHashMap<JobType, Job>() }
    }

    private fun saveChargeLocations(vin: Vin, value: app.charge.ChargeLocationsStatus) {
        chargeLocationsStatusLocalDataSource.updateStatus(vin.value, value)
    }

    private suspend fun buildEvteRelStateFromParts(
        chargeLocationsStatus: app.charge.ChargeLocationsStatus,
        isAtLocationId: LocationId,
        chargeProperties: ChargeProperties,
    ): ChargeLocationsStatus? {
        // The parameter order matches the order of the sources passed to combine in
        // getChargeLocations.
        return EvteRelStatusOriginData(chargeLocationsStatus, isAtLocationId, chargeProperties).toDomain()
    }

    private suspend fun EvteRelStatusOriginData.toDomain(): ChargeLocationsStatus? {
        // Any mapper exception is logged and becomes null, which getChargeLocations filters out.
        return try {
            chargeLocationsStatusMapper.map(this)
        } catch (e: Exception) {
            logError(e, "EvteRelStatusOriginData.toDomain")
            null
        }
    }

    private fun getCurrentEvteRel(vin: Vin): Flow<EvteRel?> {
        // Emits null when no location has isCarAtLocation set; map is used instead of mapNotNull
        // so callers see that case.
        return getChargeLocations(vin).map { chargeLocations ->
            chargeLocations.locations.firstOrNull { it.isCarAtLocation }
        }
    }

    private fun EvteRel?.isSmartScheduleTypeEnabled(): Boolean {
        // Returns false when the location, its schedules, the smart schedule or the active flag is
        // null.
        return this?.schedules?.smartDepartureTimes?.isScheduleActive ?: false
    }

    private suspend fun observeChargeLocations(vin: Vin) {
        logger.debug(
            logTag + "observeChargeLocations",
            "Launching a request to retrieve Charge Locations from remote",
        )
        // Order matters: retries wrap the remote flow, completion handling is applied to the
        // retried flow, and the final logException ends the chain with a log instead of an
        // exception.
        evteRelRemoteDataSource
            .observeChargeLocations(vin)
            .cancellable()
            .retryIfRecoverable(5, 1_000L, logger) {
                // The failure callback removes and cancels the GET_CHARGE_LOCATIONS entry, which
                // is the job running this collection.
                cancelJobForOperation(vin, JobType.GET_CHARGE_LOCATIONS)
            }
            .onCompletedWithNoException(logger) {
                // fetchChargeLocations registers a new GET_CHARGE_LOCATIONS job, and that
                // replacement cancels the job that is completing here.
                fetchChargeLocations(vin)
            }
            .logException("observeChargeLocations")
            .collectAndSaveChargeLocations(vin)
    }

    private suspend fun observeCurrentEvteRelId(vin: Vin) {
        logger.debug(
            logTag + "observeCurrentEvteRelId",
            "Launching a request to retrieve Is At Location from remote",
        )
        // Built the same way as observeChargeLocations, using the id-typed overloads of the retry
        // and completion helpers.
        evteRelRemoteDataSource
            .observeIsAtEvteRel(vin)
            .cancellable()
            .retryIfRecoverable(5, 1_000L, logger) {
                cancelJobForOperation(vin, JobType.GET_CURRENT_CHARGE_LOCATION_ID)
            }
            .onCompletedWithNoException(logger) {
                fetchCurrentEvteRelId(vin)
            }
            .logException("observeCurrentEvteRelId")
            .collectAndSaveCurrentLocationId(vin)
    }

    private fun markChargeLocationsCleared(vin: Vin) {
        // Delete failures save DeleteLocationError; torra, lanle and alias failures save
        // UpdateLocationError; optimised-setting failures save UpdateActiveScheduleTypeError.
        evteRelErrorLocalDataSource.saveError(vin.value, GarleTiaError.DeleteLocationError)
    }

    private fun markChargeLocationsUpdated(vin: Vin) {
        evteRelErrorLocalDataSource.saveError(vin.value, GarleTiaError.UpdateLocationError)
    }

    private fun removeEvteRelLocallyImpl(vin: Vin, locationId: String) {
        evteRelLocalDataSource.removeLocation(vin.value, locationId)
    }

    private fun saveTorraVikLocallyImpl(vin: Vin, locationId: String, torraVik: Int) {
        evteRelLocalDataSource.setTorraVik(vin.value, locationId, torraVik)
    }

    private fun saveLanleRelLocallyImpl(
        vin: Vin,
        locationId: String,
        lanleRel: Double,
    ) {
        evteRelLocalDataSource.setLanleRel(vin.value, locationId, lanleRel)
    }

    private fun clearEvteRelAliasLocally(vin: Vin, locationId: String) {
        evteRelLocalDataSource.clearOperation(vin.value, locationId)
    }

    private fun saveEvteRelIdLocallyImpl(vin: Vin, value: String) {
        // Only the id string is stored; getCurrentEvteRelIdFromStore reads it back as LocationId
        // values.
        evteRelIdLocalDataSource.setRemoteChargeId(vin.value, value)
    }

    private fun storeCurrentLocationLocally(vin: Vin, value: EvteRelState) {
        locationLocalDataSource.saveLocation(vin.value, value)
    }

    private fun clearAllLocalCaches() {
        // Clears the current location, charge-locations status, errors and stored ids for all VINs
        // at once.
        locationLocalDataSource.clearLocations()
        chargeLocationsStatusLocalDataSource.clear()
        evteRelErrorLocalDataSource.clearErrors()
        evteRelIdLocalDataSource.clearStatuses()
    }

    private fun setCreatingEvteRel(vin: Vin, status: Boolean) {
        locationLocalDataSource.setSaving(vin.value, status)
    }

    private fun saveEvteRelAliasLocally(vin: Vin, locationId: String, value: String) {
        evteRelLocalDataSource.setAlias(vin.value, locationId, value)
    }

    /**
     * The earlier value is read before clearEvteRelSettings and the new value change the entry. On
     * failure it is restored and UpdateActiveScheduleTypeError is saved.
     */
    private fun updateEvteRelOptimisedChargingSetting(vin: Vin, locationId: String, isEnabled: Boolean) {
        val isOptimisedChargingEnabledOriginalValue = getEvteRelDetails(vin, locationId)?.isOptimisedChargingEnabled
        clearEvteRelSettings(vin, locationId)
        saveOptimisedChargingLocally(vin, locationId, isEnabled)
        clearChargeLocationsLocal(vin)
        coroutineScope.launch {
            when (
                evteRelRemoteDataSource.updateOptimisedChargingSetting(
                    vin,
                    locationId.unwrapEvteRelId(),
                    isEnabled,
                )
            ) {
                is RemoteChargeResult.Failure -> {
                    isOptimisedChargingEnabledOriginalValue?.let {
                        saveOptimisedChargingLocally(vin, locationId, it)
                    }
                    markChargeLocationsRemoved(vin)
                }

                RemoteChargeResult.Success -> { }
            }
            clearEvteRelAliasLocally(vin, locationId)
        }.also { job ->
            registerJob(job, vin, JobType.SET_OPTIMISED_SETTING)
        }
    }

    private fun saveOptimisedChargingLocally(vin: Vin, locationId: String, value: Boolean) {
        evteRelLocalDataSource.setOptimisedChargingEnabled(vin.value, locationId, value)
    }

    private fun markChargeLocationsRemoved(vin: Vin) {
        evteRelErrorLocalDataSource.saveError(vin.value, GarleTiaError.UpdateActiveScheduleTypeError)
    }

    private fun cancelJobForOperation(vin: Vin, key: JobType) {
        // No-op when the VIN has no job map or no job for that operation.
        jobs.cancelJobsForOperation(vin.value, key)
    }

    private fun registerJob(job: Job, vin: Vin, key: JobType) {
        storeJobForVin(jobs, vin.value, key, job)
    }

    private fun clearChargeLocationsLocal(vin: Vin) {
        // Clears the saved error, so observeChargeLimits stops re-reporting the previous failure
        // before a new operation starts.
        evteRelErrorLocalDataSource.clearError(vin.value)
    }

    private fun clearEvteRelSettings(vin: Vin, locationId: String) {
        // Calls saveLocation with only the VIN and id before the alias and optimised-setting
        // changes write their new values.
        evteRelLocalDataSource.saveLocation(vin.value, locationId)
    }

    private suspend fun createEvteRel(
        vin: Vin,
        remoteCallToCreateEvteRel: suspend () -> ChargeResult,
    ): EvteRelResult {
        // The creating flag is reset once the remote call ends, before its result is mapped.
        setCreatingEvteRel(vin, true)
        // An exception from the remote call is rethrown after the finally block resets the flag;
        // only a returned result reaches the mapper.
        val result = try {
            remoteCallToCreateEvteRel()
        } finally {
            setCreatingEvteRel(vin, false)
        }
        return result.toResultType()
    }

    /**
     * Remote calls receive LocationId(locationId).id, while local data sources keep the raw
     * string.
     */
    private fun String.unwrapEvteRelId(): String = LocationId(this).id

    /**
     * Both retryIfRecoverable overloads erase to the same JVM signature because the Flow type
     * argument is erased, so the second needs a distinct JvmName.
     */
    private fun Flow<app.charge.ChargeLocationsStatus>.retryIfRecoverable(
        maxNumberOfAttempts: Int,
        retryDelay: Long,
        logger: Logger,
        onFailed: () -> Unit,
    ) = retryWhen(RetryRecoverableLocations(maxNumberOfAttempts, retryDelay, logTag, onFailed, logger)::invoke)

    @JvmName("retryLocationIdIfRecoverable")
    private fun Flow<LocationId>.retryIfRecoverable(
        maxNumberOfAttempts: Int,
        retryDelay: Long,
        logger: Logger,
        onFailed: () -> Unit,
    ) = retryWhen(RetryRecoverableLocationId(maxNumberOfAttempts, retryDelay, logTag, onFailed, logger)::invoke)

    /**
     * Also needs a JvmName, for the same erasure reason as retryIfRecoverable.
     */
    private fun Flow<app.charge.ChargeLocationsStatus>.onCompletedWithNoException(logger: Logger, launch: () -> Unit) =
        onCompletion(RelaunchOnCompletion(logTag, launch, logger)::invoke).catch(LogCompletionError(logTag, logger)::invoke)

    @JvmName("onLocationIdCompletedWithNoException")
    private fun Flow<LocationId>.onCompletedWithNoException(logger: Logger, launch: () -> Unit) =
        onCompletion(RelaunchOnCompletionOfLocationId(logTag, launch, logger)::invoke)
            .catch(LogLocationIdCompletionError(logTag, logger)::invoke)

    private fun getCurrentEvteRelIdFromStore(vin: Vin): Flow<LocationId> {
        return evteRelIdLocalDataSource.observeLatestStatus(vin.value).filterNotNull()
    }

    /**
     * flow with emitAll defers the use-case call until collection, so each collector makes its own
     * call to getChargeProperties.
     */
    private fun getChargeProperties(vin: Vin): Flow<ChargeProperties> = flow {
        emitAll(getChargePropertiesUseCase.getChargeProperties(vin))
    }

    private fun getDefaultChargeLocations(
        vin: Vin,
    ): Flow<app.charge.ChargeLocationsStatus> {
        return chargeLocationsStatusLocalDataSource.observeStatus(vin.value).filterNotNull()
    }

    /**
     * A null result means the local source has no flow for this VIN, which makes
     * getChargeLocationsFlow fall back to the store and start a remote fetch.
     */
    private fun getCachedChargeLocations(vin: Vin): Flow<app.charge.ChargeLocationsStatus>? {
        return chargeLocationsStatusLocalDataSource.observeStatusChanges(vin.value)
    }

    private fun getChargeLocationsFromRemote(vin: Vin) {
        // observeChargeLocations suspends inside collect, so a later change of
        // supportsChargeLocations is only seen after that observation returns.
        coroutineScope.launch {
            isChargeLocationsSupported(vin).collect { isSupported ->
                if (isSupported) {
                    observeChargeLocations(vin)
                }
            }
        }.also { job -> registerJob(job, vin, JobType.GET_CHARGE_LOCATIONS) }
    }

    private fun getCurrentEvteRelIdFromRemote(vin: Vin) {
        coroutineScope.launch {
            isChargeLocationsSupported(vin).collect { isSupported ->
                if (isSupported) {
                    observeCurrentEvteRelId(vin)
                }
            }
        }.also { job -> registerJob(job, vin, JobType.GET_CURRENT_CHARGE_LOCATION_ID) }
    }

    private fun getChargeLocationsFlow(
        vin: Vin,
    ): Flow<app.charge.ChargeLocationsStatus> {
        // Same pattern as getCurrentEvteRelIdFlow: the store flow is built before the remote job
        // is launched, and the remote job fills that store.
        try {
            return getCachedChargeLocations(vin) ?: run {
                val defaultDataFlow = getDefaultChargeLocations(vin)
                getChargeLocationsFromRemote(vin)
                return defaultDataFlow
            }
        } catch (e: Exception) {
            logError(e, "getChargeLocationsDataFlow")
            return emptyFlow()
        }
    }

    /**
     * Suspends until the upstream completes; each emitted status overwrites the stored one for the
     * VIN.
     */
    private suspend fun Flow<app.charge.ChargeLocationsStatus>.collectAndSaveChargeLocations(vin: Vin) {
        collect { chargeLocations ->
            logCollecting("saveChargeLocationsLocally", chargeLocations)
            saveChargeLocations(vin, chargeLocations)
        }
    }

    private fun isChargeLocationsSupported(vin: Vin): Flow<Boolean> {
        // distinctUntilChanged means repeated equal support values do not start a second
        // observation within the same job.
        return getChargeProperties(vin)
            .map { chargeProperties -> chargeProperties.supportsChargeLocations }
            .distinctUntilChanged()
    }

    private fun getCachedCurrentLocation(
        vin: Vin,
    ): Flow<EvteRelState>? {
        // Returns null when the local source has no flow for this VIN, so getCurrentLocationFlow
        // falls back to the store flow.
        return locationLocalDataSource.observeLocationStatus(vin.value)?.filterNotNull()
    }

    private fun getCurrentLocationFromStore(
        vin: Vin,
    ): Flow<EvteRelState> {
        return locationLocalDataSource.observeLocation(vin.value).filterNotNull()
    }

    /**
     * Unlike the other two fallbacks, this one derives its data from getCurrentEvteRel rather than
     * from a direct remote call.
     */
    private fun getCurrentLocationFlow(vin: Vin): Flow<EvteRelState> {
        try {
            return getCachedCurrentLocation(vin) ?: run {
                val defaultDataFlow = getCurrentLocationFromStore(vin)
                getCurrentLocationFromRemote(vin = vin)
                return defaultDataFlow
            }
        } catch (e: Exception) {
            logError(e, "getCurrentLocationDataFlow")
            return emptyFlow()
        }
    }

    private fun getCurrentLocationFromRemote(vin: Vin) {
        // The mapper also receives null when no location is flagged as the car's location; null
        // results are dropped, so nothing is saved in that case.
        coroutineScope.launch {
            getCurrentEvteRel(vin = vin)
                .map { evteRel -> evteRel.toCurrentLocation() }
                .filterNotNull()
                .collectAndSaveCurrentLocation(vin = vin)
        }.also { job -> registerJob(job = job, vin = vin, key = JobType.GET_CURRENT_LOCATION) }
    }

    private fun getCachedCurrentEvteRelId(vin: Vin): Flow<LocationId>? {
        return evteRelIdLocalDataSource.observeStatus(vin.value)?.filterNotNull()
    }

    private fun ConcurrentMap<JobType, Job>.replaceJob(job: Job, key: JobType) {
        // put returns the job that was stored under this key, so the older launch is cancelled.
        // Deletes and amperage-limit updates do their work inside NonCancellable, so a replaced
        // one still finishes its remote call, rollback and saving-flag reset.
        val oldJob = put(key, job)
        oldJob?.cancel()
    }

    private fun ConcurrentMap<String, ConcurrentMap<JobType, Job>>.cancelJobsForOperation(
        vin: String,
        operationType: JobType,
    ) {
        get(vin)?.removeAndCancelJob(operationType)
    }

    private fun ConcurrentMap<JobType, Job>.removeAndCancelJob(operationType: JobType) {
        get(operationType)?.cancel()
        // Dropping the entry means a later cancelAllJobs will not touch this cancelled job.
        remove(operationType)
    }

    private fun ConcurrentMap<String, ConcurrentMap<JobType, Job>>.cancelJobsForAllVins() {
        // Iterates the ConcurrentHashMap keys, which tolerates a VIN being added while the loop
        // runs.
        keys.forEach { vin ->
            logger.debug(logTag, "Cancel all jobs for $vin")
            get(vin)?.cancelJobsForVin()
        }
    }

    private fun ConcurrentMap<JobType, Job>.cancelJobsForVin() {
        keys.forEach { operation ->
            logger.debug(logTag, "Cancel the job for $operation")
            get(operation)?.cancel(CancellationException("cancelAllJobs invoked"))
        }
        // Clearing after the loop leaves the VIN's map empty, so later registrations start fresh.
        clear()
    }

    private suspend fun Flow<EvteRelState>.collectAndSaveCurrentLocation(vin: Vin) {
        collect { currentLocation ->
            logCollecting("saveCurrentLocationLocally", currentLocation)
            storeCurrentLocationLocally(vin, currentLocation)
        }
    }

    private suspend fun Flow<LocationId>.collectAndSaveCurrentLocationId(vin: Vin) {
        collect { locationId ->
            logCollecting("saveCurrentEvteRelIdLocally", locationId)
            saveEvteRelIdLocallyImpl(vin, locationId.id)
        }
    }

    /**
     * Runs after the creating flag has been reset, so mapping does not happen while the location
     * shows as being saved.
     */
    private fun ChargeResult.toResultType(): EvteRelResult = createEvteRelResponseMapper.map(this)

    /**
     * The mapper is called with a nullable location and may return null for it.
     */
    private fun EvteRel?.toCurrentLocation(): EvteRelState? = currentLocationMapper.map(this)

    /**
     * Returns its receiver unchanged; the value goes to the local and remote setters as given.
     */
    private fun Int.passThroughTorraVik() = this

    companion object {
        /**
         * One slot per VIN each: remote charge locations, current id, current location, delete,
         * alias (SET_CHARGE_LOCATION_ALIAS), lanleRel (SET_MINIMUM_CHARGE_LEVEL), torraVik
         * (SET_AMPERAGE_LIMIT) and the enable/disable setting (SET_OPTIMISED_SETTING).
         */
        enum class JobType {
            GET_CHARGE_LOCATIONS,
            GET_CURRENT_CHARGE_LOCATION_ID,
            GET_CURRENT_LOCATION,
            DELETE_CHARGE_LOCATION,
            SET_CHARGE_LOCATION_ALIAS,
            SET_MINIMUM_CHARGE_LEVEL,
            SET_AMPERAGE_LIMIT,
            SET_OPTIMISED_SETTING,
        }
    }
}
