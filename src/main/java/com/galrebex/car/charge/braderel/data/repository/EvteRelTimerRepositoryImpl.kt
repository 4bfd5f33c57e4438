/*
 * Keeps charging timers for a car and location in step between a local store and the remote
 * service, applying each change locally first and then sending it in a coroutine on the injected
 * scope. Add, update, enable and disable write the local record at once; if the remote call fails,
 * the local change is undone (the added timer removed, or the earlier timer written back) and a
 * per-vin error is saved for that kind of operation. Before each remote call the vin's stored
 * error is cleared, and afterwards the timer's local operation state is reset, whatever the
 * result. Reads go elsewhere: fetchTimers uses the builder and observeTimer follows the settings
 * API flow.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.evterel.EvteRel
import app.evterel.GarleTiaError
import app.evterel.DranoVo
import app.charge.ChargeResult
import app.charge.DranoVo as ChargeTimerDomain
import app.charge.RemoteChargeResult
import app.charge.LocationId
import app.remotecontrol.api.ChargeSettingsApi
import app.remotecontrol.api.TimerApi
import app.evterel.schedule.findTimer
import com.galrebex.car.charge.braderel.data.datasource.local.EvteRelErrorDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.EvteRelTimerRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.TimerDataMapper
import com.galrebex.car.charge.braderel.data.repository.builder.DranoVoBuilder
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The public write methods return before the remote result arrives, so callers see remote outcomes
 * through the error data source and the local timer store, not through a return value.
 */
internal class EvteRelTimerRepositoryImpl(
    private val evteRelRepository: ChargeSettingsApi,
    private val evteRelErrorLocalDataSource: EvteRelErrorDataSource,
    private val dranoVoLocalDataSource: DranoVoDataSource,
    private val dranoVoRemoteDataSource: EvteRelTimerRemoteDataSource,
    private val dranoVoMapper: TimerDataMapper,
    private val dranoVoBuilder: DranoVoBuilder,
    private val coroutineScope: CoroutineScope,
    private val logger: Logger,
) : TimerApi {
    /**
     * Produces "charge_locations|EvteRelTimerRepositoryImpl|", and logError appends the
     * function label to it.
     */
    private val logTag = "charge_locations|" + EvteRelTimerRepositoryImpl::class.java.simpleName + "|"

    @SuppressWarnings("TooGenericExceptionCaught")
    override fun saveTimer(
        vin: Vin,
        locationId: String,
        timer: DranoVo,
    ) {
        // The try only covers the synchronous steps; the remote call runs later inside launch,
        // outside this catch block. Mapping comes first, so if it throws, nothing is stored
        // locally or sent.
        try {
            val mappedTimer: ChargeTimerDomain = timer.toDomainTimer()

            // Writes the full timer and then records its id before the remote call, so the timer
            // shows locally at once and is taken back in addTimerRemotely if the remote add fails.
            addLocalTimer(
                vin = vin,
                locationId = locationId,
                timer = mappedTimer,
            )

            addTimerRemotely(
                vin = vin,
                locationId = locationId,
                timer = mappedTimer,
            )
        } catch (e: Exception) {
            // Logged under the label addTimer, giving the tag
            // charge_locations|EvteRelTimerRepositoryImpl|addTimer.
            logError(e, "addTimer")
        }
    }

    /**
     * Unlike the other write methods, this one has no try block, so an exception from the local
     * delete or the error clear reaches the caller.
     */
    override fun deleteTimer(vin: Vin, locationId: String, timerId: String) {
        deleteLocalTimer(
            vin = vin,
            locationId = locationId,
            timerId = timerId,
        )

        deleteLocationError(vin)

        coroutineScope.launch {
            // The record is dropped with removeTimer only after the remote side confirms; on
            // failure only the DeleteTimerError is saved and removeTimer is not called.
            when (
                dranoVoRemoteDataSource.deleteTimer(
                    vin = vin,
                    locationId = locationId.validateLocationId(),
                    timerId = timerId,
                )
            ) {
                is RemoteChargeResult.Failure -> saveDeleteTimerError(
                    vin = vin,
                )

                RemoteChargeResult.Success -> removeLocalTimer(
                    vin = vin,
                    locationId = locationId,
                    timerId = timerId,
                )
            }

            // Runs after both branches, so the timer's operation state is reset whether the delete
            // succeeded or failed.
            resetLocalTimerOperation(
                vin = vin,
                locationId = locationId,
                timerId = timerId,
            )
        }
    }

    /**
     * Delegates wholly to the builder; none of this class's local or remote timer data sources are
     * touched.
     */
    override suspend fun fetchTimers(vin: Vin): DranoVo = dranoVoBuilder.build(vin)

    /**
     * mapNotNull drops each emission whose EvteRel has no timer with this id, so the flow stays
     * silent while the timer is absent rather than emitting null.
     */
    override fun observeTimer(vin: Vin, locationId: String, timerId: String): Flow<DranoVo> =
        observeEvteRel(vin, locationId).mapNotNull { it.findTimer(timerId) }

    override fun enableTimer(vin: Vin, locationId: String, timerId: String) {
        updateTimerIsEnabled(
            vin = vin,
            locationId = locationId,
            timerId = timerId,
            isEnabled = true,
        )
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    override fun updateTimer(vin: Vin, locationId: String, timer: DranoVo) {
        try {
            // Read before the local write below, because that write overwrites the same record;
            // reading later would make the rollback restore the new timer. If the timer is
            // missing, error() throws IllegalStateException, caught below, and nothing is changed
            // or sent.
            val previousTimer = getLocalTimer(vin, locationId, timer.id)
            val newTimer: ChargeTimerDomain = timer.toDomainTimer()

            saveLocalTimerId(
                vin = vin,
                locationId = locationId,
                timerId = timer.id,
            )

            updateLocalTimer(
                vin = vin,
                locationId = locationId,
                timer = newTimer,
            )

            updateTimerRemotely(
                vin = vin,
                locationId = locationId,
                newTimer = newTimer,
                previousTimer = previousTimer,
            )
        } catch (e: Exception) {
            // Logged under the label setTimer, not updateTimer.
            logError(e, "setTimer")
        }
    }

    override fun disableTimer(vin: Vin, locationId: String, timerId: String) {
        updateTimerIsEnabled(
            vin = vin,
            locationId = locationId,
            timerId = timerId,
            isEnabled = false,
        )
    }

    private fun addLocalTimer(
        vin: Vin,
        locationId: String,
        timer: ChargeTimerDomain,
    ) {
        dranoVoLocalDataSource.updateTimer(
            vin = vin.value,
            locationId = locationId,
            timer = timer,
        )

        dranoVoLocalDataSource.saveTimer(
            vin = vin.value,
            locationId = locationId,
            timerId = timer.id,
        )
    }

    private fun deleteLocalTimer(
        vin: Vin,
        locationId: String,
        timerId: String,
    ) {
        dranoVoLocalDataSource.deleteTimer(
            vin = vin.value,
            locationId = locationId,
            timerId = timerId,
        )
    }

    private fun updateLocalTimer(
        vin: Vin,
        locationId: String,
        timer: ChargeTimerDomain,
    ) {
        dranoVoLocalDataSource.updateTimer(
            vin = vin.value,
            locationId = locationId,
            timer = timer,
        )
    }

    /**
     * Makes the same data source call as updateLocalTimer; here it is used only for the rollback
     * in updateTimerRemotely.
     */
    private fun updateLocalTimerRecord(
        vin: Vin,
        locationId: String,
        timer: ChargeTimerDomain,
    ) {
        dranoVoLocalDataSource.updateTimer(
            vin = vin.value,
            locationId = locationId,
            timer = timer,
        )
    }

    private fun setLocalTimerEnabled(
        vin: Vin,
        locationId: String,
        timerId: String,
        isEnabled: Boolean,
    ) {
        // Changes the stored flag by id through the data source's own enable or disable call,
        // instead of writing the copied timer.
        if (isEnabled) {
            dranoVoLocalDataSource.enableTimer(
                vin = vin.value,
                locationId = locationId,
                timerId = timerId,
            )
        } else {
            dranoVoLocalDataSource.disableTimer(
                vin = vin.value,
                locationId = locationId,
                timerId = timerId,
            )
        }
    }

    private fun addTimerRemotely(
        vin: Vin,
        locationId: String,
        timer: ChargeTimerDomain,
    ) {
        // Clears the vin's stored error before the call, so an error left by an earlier operation
        // is not shown for this one.
        deleteLocationError(vin)

        coroutineScope.launch {
            when (
                dranoVoRemoteDataSource.addTimer(
                    vin = vin,
                    locationId = locationId.validateLocationId(),
                    timer = timer,
                )
            ) {
                is ChargeResult.Failure -> {
                    // Drop the locally added timer again since the car did not accept it
                    removeLocalTimer(
                        vin = vin,
                        locationId = locationId,
                        timerId = timer.id,
                    )

                    // The local timer is removed before the error is saved, so by the time the
                    // CreateTimerError appears the timer is already gone locally.
                    saveCreateTimerError(
                        vin = vin,
                    )
                }

                is ChargeResult.Success -> {}
            }

            // Runs after both branches, resetting the timer's operation state whatever the result.
            resetLocalTimerOperation(
                vin = vin,
                locationId = locationId,
                timerId = timer.id,
            )
        }
    }

    private fun updateTimerRemotely(
        vin: Vin,
        locationId: String,
        newTimer: ChargeTimerDomain,
        previousTimer: ChargeTimerDomain,
    ) {
        deleteLocationError(vin)

        // Runs asynchronously; updateTimer and updateTimerIsEnabled have already returned by the
        // time this finishes.
        coroutineScope.launch {
            when (
                dranoVoRemoteDataSource.updateTimer(
                    vin = vin,
                    locationId = locationId.validateLocationId(),
                    timer = newTimer,
                )
            ) {
                is RemoteChargeResult.Failure -> {
                    // Restore the timer as it was before the update
                    updateLocalTimerRecord(
                        vin = vin,
                        locationId = locationId,
                        timer = previousTimer,
                    )

                    // Saved after the rollback, so the restored timer is already in place when the
                    // UpdateTimerError appears.
                    saveUpdateTimerError(
                        vin = vin,
                    )
                }

                // On success the local record already holds newTimer, so nothing is written.
                RemoteChargeResult.Success -> {}
            }

            resetLocalTimerOperation(
                vin = vin,
                locationId = locationId,
                timerId = newTimer.id,
            )
        }
    }

    private fun removeLocalTimer(
        vin: Vin,
        locationId: String,
        timerId: String,
    ) {
        dranoVoLocalDataSource.removeTimer(
            vin = vin.value,
            locationId = locationId,
            timerId = timerId,
        )
    }

    /**
     * Reads through the ChargeSettingsApi held as evteRelRepository, not through the local or
     * remote timer data sources.
     */
    private fun observeEvteRel(vin: Vin, locationId: String): Flow<EvteRel> =
        evteRelRepository.getEvteRel(
            vin = vin,
            locationId = locationId,
        )

    /**
     * Returns the stored timer or throws IllegalStateException via error(); each caller relies on
     * its try block to catch this.
     */
    private fun getLocalTimer(
        vin: Vin,
        locationId: String,
        timerId: String,
    ): ChargeTimerDomain = dranoVoLocalDataSource.getTimer(
        vin = vin.value,
        locationId = locationId,
        timerId = timerId,
    ) ?: error("Timer $timerId does not exist locally")

    /**
     * Shared by enableTimer and disableTimer. Example: disableTimer on a timer stored with
     * isEnabled = true builds newTimer with isEnabled = false, sets that flag locally and sends
     * newTimer; if the remote update fails, previousTimer with isEnabled = true is written back.
     */
    private fun updateTimerIsEnabled(
        vin: Vin,
        locationId: String,
        timerId: String,
        isEnabled: Boolean,
    ) {
        try {
            val previousTimer: ChargeTimerDomain = getLocalTimer(
                vin = vin,
                locationId = locationId,
                timerId = timerId,
            )

            // copy keeps every other field of the stored timer, so the remote update sends the
            // full stored timer with only the flag changed.
            val newTimer = previousTimer.copy(isEnabled = isEnabled)

            saveLocalTimerId(
                vin = vin,
                locationId = locationId,
                timerId = timerId,
            )

            setLocalTimerEnabled(
                vin = vin,
                locationId = locationId,
                timerId = timerId,
                isEnabled = isEnabled,
            )

            updateTimerRemotely(
                vin = vin,
                locationId = locationId,
                newTimer = newTimer,
                previousTimer = previousTimer,
            )
        } catch (e: Exception) {
            // Both enable and disable log under this one label.
            logError(e, "updateTimerIsEnabled")
        }
    }

    private fun saveCreateTimerError(vin: Vin) {
        evteRelErrorLocalDataSource.saveError(
            vin = vin.value,
            value = GarleTiaError.CreateTimerError,
        )
    }

    private fun saveDeleteTimerError(vin: Vin) {
        evteRelErrorLocalDataSource.saveError(
            vin = vin.value,
            value = GarleTiaError.DeleteTimerError,
        )
    }

    private fun saveUpdateTimerError(vin: Vin) {
        evteRelErrorLocalDataSource.saveError(
            vin = vin.value,
            value = GarleTiaError.UpdateTimerError,
        )
    }

    /**
     * The error store is keyed only by vin, so this clears the vin's stored error whatever
     * location it came from.
     */
    private fun deleteLocationError(vin: Vin) {
        evteRelErrorLocalDataSource.clearError(vin = vin.value)
    }

    private fun resetLocalTimerOperation(
        vin: Vin,
        locationId: String,
        timerId: String,
    ) {
        dranoVoLocalDataSource.resetTimerOperation(
            vin = vin.value,
            locationId = locationId,
            timerId = timerId,
        )
    }

    private fun saveLocalTimerId(
        vin: Vin,
        locationId: String,
        timerId: String,
    ) {
        dranoVoLocalDataSource.saveTimer(
            vin = vin.value,
            locationId = locationId,
            timerId = timerId,
        )
    }

    /**
     * Logs the whole stack trace as text, under the class tag followed by the given label.
     */
    private fun logError(exception: Exception, functionName: String) {
        logger.error(logTag + functionName, exception.stackTraceToString())
    }

    /**
     * Every conversion from the API timer to the domain timer goes through the mapper; if it
     * throws, the exception goes to the calling method's try block.
     */
    private fun DranoVo.toDomainTimer(): ChargeTimerDomain = dranoVoMapper.map(this)

    /**
     * Unwraps the id through LocationId; this happens only when calling the remote data
     * source.
     */
    private fun String.validateLocationId(): String = LocationId(this).id
}
