/*
 * Keeps a vehicle's departure times for a charge location in step between a local store and a
 * remote service. Each add, update, enable, disable and delete is applied to the local copy first,
 * then sent remotely in a coroutine launched on the injected scope. On remote success the local
 * entry is finalised; on failure an error is saved for the vin and the entry's status is reset,
 * and add and update also undo their local change. Reads come from ChargeSettingsApi flows, and
 * exceptions thrown before the launch are logged, not rethrown.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.charge.ChargeResult
import app.charge.LocationId
import app.charge.RemoteChargeResult
import app.evterel.EvteRel
import app.evterel.GarleTiaError
import app.evterel.schedule.findDepartureTime
import app.evterel.schedule.getDepartureTimes
import app.remotecontrol.api.DepartureTimerApi as ChargeLocationDepartureTimeRepository
import app.remotecontrol.api.ChargeSettingsApi
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeDepartureTimerDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.EvteRelErrorDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.EvteRelDepartureTimeRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.OperationRecordMapper
import com.galrebex.car.charge.braderel.data.model.Operation
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import logging.Logger
import java.time.DayOfWeek
import java.time.LocalTime
import java.util.UUID

/**
 * Model kept by the local data source; unlike the other model it carries operationInProgress,
 * which marks pending saves.
 */
private typealias DepartureTimeLocal =
    app.charge.DepartureTime

/**
 * Model read from the EvteRel flows and passed into updateDepartureTime, which maps it to the
 * local model.
 */
private typealias DepartureTimeNG =
    app.evterel.DepartureTime

@Suppress("LargeClass")
internal class EvteRelDepartureTimeRepositoryImpl(
    private val evteRelRepository: ChargeSettingsApi,
    private val remoteDataSource: EvteRelDepartureTimeRemoteDataSource,
    private val localDataSource: ChargeDepartureTimerDataSource,
    private val localErrorDataSource: EvteRelErrorDataSource,
    private val departureTimeMapper: OperationRecordMapper,
    private val coroutineScope: CoroutineScope,
    private val logger: Logger,
) : ChargeLocationDepartureTimeRepository {

    /**
     * Ends with a separator so that logError can append the function name directly.
     */
    private val logTag = "charge_locations|${EvteRelDepartureTimeRepositoryImpl::class.java.simpleName}|"

    /**
     * All seven days, so subtracting the days covered by departure times leaves exactly the
     * unselected ones.
     */
    private val weekDays: Set<DayOfWeek> =
        setOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
            DayOfWeek.SATURDAY,
            DayOfWeek.SUNDAY,
        )

    override fun deleteDepartureTime(
        vin: Vin,
        locationId: String,
        departureTimeId: String,
    ) {
        // The local removal runs before the remote request, so the change shows locally while the
        // request is in flight; on remote failure the entry is reset rather than saved again.
        try {
            removeLocalDepartureTime(vin, locationId, departureTimeId)
            deleteDepartureTimeRemotelyAndLocally(vin, locationId, departureTimeId)
        } catch (e: Exception) {
            logError(e, "deleteDepartureTime")
        }
    }

    override fun disableDepartureTime(
        vin: Vin,
        locationId: String,
        departureTimeId: String,
    ) {
        // Shares the enable path and differs only in the flag.
        updateDepartureTimeIsEnabled(vin, locationId, departureTimeId, false)
    }

    override fun updateDepartureTime(
        vin: Vin,
        locationId: String,
        departureTime: DepartureTimeNG,
    ) {
        try {
            // Converts the incoming model into the local model that is stored and sent remotely.
            val newDepartureTime =
                departureTimeMapper.map(departureTime)
            // Snapshot of the stored version taken before it is overwritten; it is restored if the
            // remote update fails. A missing id throws here, so nothing is saved or sent.
            val localDepartureTime = getLocalDepartureTime(vin, locationId, departureTime.id)
            // Called with the stored entry's id before the new version is saved over it.
            clearLocalDepartureTimeStatus(vin, locationId, localDepartureTime.id)
            saveLocalDepartureTime(vin, locationId, newDepartureTime)
            updateDepartureTimeRemotely(
                vin,
                locationId,
                newDepartureTime,
                localDepartureTime,
            )
        } catch (e: Exception) {
            logError(e, "updateDepartureTime")
        }
    }

    override fun enableDepartureTime(
        vin: Vin,
        locationId: String,
        departureTimeId: String,
    ) {
        updateDepartureTimeIsEnabled(vin, locationId, departureTimeId, true)
    }

    /**
     * Example: if the departure times cover MONDAY and FRIDAY, the flow emits the other five days;
     * a null list emits all seven. mapUnselectedDays never returns null, so no emission is
     * dropped.
     */
    override fun getDepartureTimesUnselectedDays(
        vin: Vin,
        locationId: String,
    ): Flow<Set<DayOfWeek>> =
        observeEvteRel(vin, locationId)
            .mapNotNull {
                mapUnselectedDays(it.getDepartureTimes())
            }

    override fun addDepartureTime(
        vin: Vin,
        locationId: String,
        time: LocalTime,
        days: Set<DayOfWeek>,
        activated: Boolean,
    ) {
        try {
            // Temporary id for the pending entry; the random UUID keeps concurrent adds apart, and
            // the id is swapped for the server id on success.
            val departureTimeId = "new_departure_time_id_${UUID.randomUUID()}"
            val localDepartureTime =
                DepartureTimeLocal(
                    id = departureTimeId,
                    time = time,
                    days = days,
                    activated = activated,
                    operationInProgress = Operation.Save,
                )
            // Stored with Operation.Save before the remote call so the pending entry is visible at
            // once.
            saveNewLocalDepartureTime(vin, locationId, localDepartureTime)
            addDepartureTimeRemotely(vin, locationId, time, days, activated, localDepartureTime)
        } catch (e: Exception) {
            logError(e, "addDepartureTime")
        }
    }

    /**
     * Emissions where findDepartureTime finds no match are skipped, so the flow stays silent until
     * the id appears.
     */
    override fun getDepartureTime(
        vin: Vin,
        locationId: String,
        departureTimeId: String,
    ): Flow<DepartureTimeNG> =
        observeEvteRel(vin, locationId)
            .mapNotNull { it.findDepartureTime(departureTimeId) }

    private fun addDepartureTimeRemotely(
        vin: Vin,
        locationId: String,
        time: LocalTime,
        days: Set<DayOfWeek>,
        activated: Boolean,
        localDepartureTime: DepartureTimeLocal,
    ) {
        // Stored errors for the vin are cleared before the request, so an error from an earlier
        // operation does not outlive this one.
        clearEvteRelErrors(vin)
        // launch returns at once; the public caller returns before the remote result arrives, and
        // exceptions inside this coroutine are not caught by the caller's try.
        coroutineScope.launch {
            when (val result = remoteDataSource.addDepartureTime(vin, LocationId(locationId).id, time, days, activated)) {
                is ChargeResult.Success -> {
                    // The confirmed entry takes the id issued by the remote side and no longer
                    // shows an operation in progress.
                    val newDepartureTime =
                        DepartureTimeLocal(
                            id = result.newEntityId,
                            time = time,
                            days = days,
                            activated = activated,
                            operationInProgress = Operation.None,
                        )
                    // Swaps the temporary-id entry for the confirmed one.
                    replaceLocalDepartureTime(vin, locationId, localDepartureTime, newDepartureTime)
                }

                is ChargeResult.Failure -> {
                    // Drop the unsaved entry and report the failure
                    deleteLocalDepartureTime(vin, locationId, localDepartureTime.id)
                    // The error is saved after the temporary entry is dropped, and the status
                    // reset still uses the temporary id.
                    markAddFailed(vin)
                    resetLocalDepartureTime(vin, locationId, localDepartureTime.id)
                }
            }
        }
    }

    private fun saveNewLocalDepartureTime(
        vin: Vin,
        locationId: String,
        localDepartureTime: DepartureTimeLocal,
    ) {
        localDataSource.setDepartureTime(vin.value, locationId, localDepartureTime)
    }

    private fun removeLocalDepartureTime(
        vin: Vin,
        locationId: String,
        localDepartureTimeId: String,
    ) {
        localDataSource.deleteDepartureTime(vin.value, locationId, localDepartureTimeId)
    }

    private fun deleteLocalDepartureTime(
        vin: Vin,
        locationId: String,
        departureTimeId: String,
    ) {
        localDataSource.clearDepartureTimeId(vin.value, locationId, departureTimeId)
    }

    /**
     * Throws IllegalStateException through error when the id is not stored; every caller catches
     * and logs it.
     */
    private fun getLocalDepartureTime(
        vin: Vin,
        locationId: String,
        departureTimeId: String,
    ): DepartureTimeLocal =
        localDataSource.getDepartureTime(vin.value, locationId, departureTimeId)
            ?: error("DepartureTime $departureTimeId does not exist locally")

    private fun deleteDepartureTimeRemotelyAndLocally(
        vin: Vin,
        locationId: String,
        departureTimeId: String,
    ) {
        // Same ordering as the add path: errors cleared first, then the request is launched.
        clearEvteRelErrors(vin)
        coroutineScope.launch {
            when (val result = remoteDataSource.deleteDepartureTime(vin, LocationId(locationId).id, departureTimeId)) {
                is RemoteChargeResult.Success -> {
                    // Only a confirmed remote delete clears the id locally.
                    deleteLocalDepartureTime(vin, locationId, departureTimeId)
                }

                is RemoteChargeResult.Failure -> {
                    // Saves the delete error and resets the entry that was removed before the
                    // request.
                    markDeleteFailed(vin)
                    resetLocalDepartureTime(vin, locationId, departureTimeId)
                }
            }
        }
    }

    /**
     * Shared by updateDepartureTime and the enable and disable path; localDepartureTime is the
     * pre-change snapshot used for rollback.
     */
    private fun updateDepartureTimeRemotely(
        vin: Vin,
        locationId: String,
        newDepartureTime: DepartureTimeLocal,
        localDepartureTime: DepartureTimeLocal,
    ) {
        clearEvteRelErrors(vin)
        coroutineScope.launch {
            when (
                val result =
                    remoteDataSource.updateDepartureTime(vin, LocationId(locationId).id, newDepartureTime)
            ) {
                is RemoteChargeResult.Success -> {
                    // On success the new version stays and only its status is reset.
                    resetLocalDepartureTime(vin, locationId, newDepartureTime.id)
                }

                is RemoteChargeResult.Failure -> {
                    // Restore the previous departure time and report the failure
                    saveLocalDepartureTime(vin, locationId, localDepartureTime)
                    markUpdateFailed(vin)
                    resetLocalDepartureTime(vin, locationId, newDepartureTime.id)
                }
            }
        }
    }

    /**
     * Reads go to ChargeSettingsApi rather than the local data source used for writes.
     */
    private fun observeEvteRel(
        vin: Vin,
        locationId: String,
    ): Flow<EvteRel> = evteRelRepository.getEvteRel(vin, locationId)

    /**
     * A null list is treated as empty, giving all seven days.
     */
    private fun mapUnselectedDays(departureTimes: List<DepartureTimeNG>?): Set<DayOfWeek> =
        weekDays - departureTimes.orEmpty().flatMap { it.days }.toSet()

    private fun updateDepartureTimeIsEnabled(
        vin: Vin,
        locationId: String,
        departureTimeId: String,
        enabled: Boolean,
    ) {
        try {
            val localDepartureTime = getLocalDepartureTime(vin, locationId, departureTimeId)
            // Copy of the stored entry with only the flag changed; it is sent remotely, while the
            // original is kept for rollback.
            val newDepartureTime = localDepartureTime.copy(activated = enabled)
            clearLocalDepartureTimeStatus(vin, locationId, departureTimeId)
            // The local store is changed through its own enable and disable calls rather than by
            // saving the copy.
            updateLocalEnabled(vin, locationId, departureTimeId, enabled)
            updateDepartureTimeRemotely(vin, locationId, newDepartureTime, localDepartureTime)
        } catch (e: Exception) {
            logError(e, "updateDepartureTimeIsEnabled")
        }
    }

    private fun updateLocalEnabled(
        vin: Vin,
        locationId: String,
        departureTimeId: String,
        enabled: Boolean,
    ) {
        if (enabled) {
            localDataSource.enableDepartureTime(vin.value, locationId, departureTimeId)
        } else {
            localDataSource.disableDepartureTime(vin.value, locationId, departureTimeId)
        }
    }

    /**
     * Each failure kind saves its own error value under the vin; clearEvteRelErrors removes it
     * when the next operation starts.
     */
    private fun markDeleteFailed(vin: Vin) {
        localErrorDataSource.saveError(vin.value, GarleTiaError.DeleteDepartureTimeError)
    }

    private fun markUpdateFailed(vin: Vin) {
        localErrorDataSource.saveError(vin.value, GarleTiaError.UpdateDepartureTimeError)
    }

    private fun markAddFailed(vin: Vin) {
        localErrorDataSource.saveError(vin.value, GarleTiaError.AddDepartureTimeError)
    }

    private fun resetLocalDepartureTime(
        vin: Vin,
        locationId: String,
        localDepartureTimeId: String,
    ) {
        localDataSource.resetDepartureTime(vin.value, locationId, localDepartureTimeId)
    }

    /**
     * Clears the old id before setting the new entry, since the two ids differ and the temporary
     * entry would otherwise remain.
     */
    private fun replaceLocalDepartureTime(
        vin: Vin,
        locationId: String,
        localDepartureTime: DepartureTimeLocal,
        newDepartureTime: DepartureTimeLocal,
    ) {
        localDataSource.clearDepartureTimeId(vin.value, locationId, localDepartureTime.id)
        localDataSource.setDepartureTime(vin.value, locationId, newDepartureTime)
    }

    private fun saveLocalDepartureTime(
        vin: Vin,
        locationId: String,
        departureTime: DepartureTimeLocal,
    ) {
        localDataSource.setDepartureTime(vin.value, locationId, departureTime)
    }

    private fun clearLocalDepartureTimeStatus(
        vin: Vin,
        locationId: String,
        departureTimeId: String,
    ) {
        localDataSource.saveDepartureTime(vin.value, locationId, departureTimeId)
    }

    /**
     * Clears by vin alone, so errors are cleared across all locations of that vehicle.
     */
    private fun clearEvteRelErrors(vin: Vin) {
        localErrorDataSource.clearError(vin.value)
    }

    private fun logError(
        throwable: Exception,
        functionName: String,
    ) {
        // The tag is built from the class name and the function name, for example
        // "charge_locations|EvteRelDepartureTimeRepositoryImpl|addDepartureTime". The full
        // stack trace is logged as the message.
        logger.error(logTag + functionName, throwable.stackTraceToString())
    }

    companion object
}
