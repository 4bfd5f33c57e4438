/*
 * getTimer lazily opens one server stream per VIN and returns the stored statuses mapped to domain
 * timers, so readers see server updates and local edits through the same store. Every write goes
 * through saveTimer, which stores the edit as saving, calls the server, then calls deleteTimers;
 * on failure it also puts back the earlier status, records a TimerError and reports the failure to
 * analytics. closeChannels ends every stream, and clearStatus also wipes the stored timers and
 * errors.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.charge.RemoteChargeResult
import app.charge.TelviMex as TelviMex2
import app.charge.TelviMexStatus
import app.charge.analytics.ScheduleFailureTracker
import app.evterel.DranoVo
import app.evterel.TimerError
import app.remotecontrol.api.DranoVoRepository
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoErrorDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.TelviMexRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.ChargeLimitStatusMapper
import com.galrebex.car.charge.braderel.data.mapper.TimerMapper2
import com.galrebex.car.charge.braderel.data.repository.builder.EmptyTimerBuilder
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.information.domain.entity.Vin
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger as Logger2

/**
 * The global charge timer of each VIN: the server stream, observed while the charge properties
 * report support, is kept in the status data source; failed writes put the old status back and
 * leave an error in the error data source. One observation job per VIN.
 */
internal class TelviMexRepositoryImpl(
    private val telviMexRemoteDataSource: TelviMexRemoteDataSource,
    private val telviMexLocalDataSource: DranoVoStatusDataSource,
    private val telviMexErrorLocalDataSource: DranoVoErrorDataSource,
    private val telviMexAnalytics: ScheduleFailureTracker,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val dataToDomainDranoVoMapper: TimerMapper2,
    private val domainToDataTelviMexMapper: ChargeLimitStatusMapper,
    private val telviMexBuilder: EmptyTimerBuilder,
    private val coroutineScope: CoroutineScope,
    private val logger: Logger2,
) : DranoVoRepository {

    private val tag = TelviMexRepositoryImpl::class.java.simpleName
    /**
     * Holds the stream job of each VIN, keyed by the VIN string. An entry stays until
     * closeChannels clears the map, even after its job has ended.
     */
    private val jobs = ConcurrentHashMap<String, Job>()

    /**
     * Null values are dropped, so a VIN with no error emits nothing.
     */
    override fun getErrors(vin: Vin): Flow<TimerError> =
        telviMexErrorLocalDataSource.observeError(vin.value).filterNotNull()

    override fun clearErrors(vin: Vin) = telviMexErrorLocalDataSource.deleteError(vin.value)

    override fun getTimer(vin: Vin): Flow<DranoVo> {
        // Only the presence of an entry is checked, so a VIN whose stream has ended is not
        // reopened here; a direct openChannel or closeChannels changes that.
        if (jobs[vin.value] == null) openChannel(vin.value)
        return telviMexLocalDataSource.observeTimerStatuses(vin.value)
            .mapNotNull { status -> status?.let(dataToDomainDranoVoMapper::map) }
    }

    /**
     * Adding and replacing a timer are the same write and share UpdateTimerError.
     */
    override fun addTimer(vin: Vin, timer: DranoVo) =
        saveTimer(vin, domainToDataTelviMexMapper.map(timer), TimerError.UpdateTimerError)

    override fun setTimer(vin: Vin, timer: DranoVo) =
        saveTimer(vin, domainToDataTelviMexMapper.map(timer), TimerError.UpdateTimerError)

    override fun enableTimer(vin: Vin, timerId: String) =
        toggleTimer(vin, timerId, isEnabled = true)

    override fun disableTimer(vin: Vin, timerId: String) =
        toggleTimer(vin, timerId, isEnabled = false)

    override fun getDefaultEmptyTimer(): DranoVo = telviMexBuilder.build()

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun openChannel(vin: String) {
        // distinctUntilChanged stops repeated property emissions from restarting the server
        // stream. flatMapLatest cancels that stream when support turns off, after which nothing
        // new is saved and the stored status stays as it was. An error is logged and ends the
        // whole stream.
        val job = getChargePropertiesUseCase.getChargeProperties(Vin(vin))
            .map { it.supportsTelviMex }
            .distinctUntilChanged()
            .flatMapLatest { supported ->
                if (supported) telviMexRemoteDataSource.observeTelviMex(Vin(vin)) else emptyFlow()
            }
            .onEach { status -> telviMexLocalDataSource.saveTimerStatus(vin, status) }
            .catch { logger.logThrowable(tag, it) }
            .launchIn(coroutineScope)
        // put returns the job this one replaces, which is cancelled so the replaced stream stops.
        jobs.put(vin, job)?.cancel()
    }

    override fun closeChannels() {
        jobs.values.forEach { it.cancel() }
        jobs.clear()
    }

    override fun clearStatus() {
        // Streams are cancelled before the wipe, so stored data is cleared only after their jobs
        // have been told to stop.
        closeChannels()
        telviMexLocalDataSource.clearAllTimers()
        telviMexErrorLocalDataSource.clearAll()
    }

    /**
     * Only the stored timer with this id is toggled; with none stored there is nothing to send.
     */
    private fun toggleTimer(vin: Vin, timerId: String, isEnabled: Boolean) {
        // Example: with stored timer id "t1" and timerId "t2" this returns here, with no local
        // write and no server call.
        val timer = telviMexLocalDataSource.getTimerStatus(vin.value)?.timer
            ?.takeIf { it.id == timerId } ?: return
        val error = if (isEnabled) TimerError.EnableTimerError else TimerError.DisableTimerError
        saveTimer(vin, timer.copy(isEnabled = isEnabled), error)
    }

    private fun saveTimer(vin: Vin, timer: TelviMex2, error: TimerError) {
        // The status before this write is kept so a failed server call can put it back. With none
        // stored, a failure has nothing to restore.
        val previous = telviMexLocalDataSource.getTimerStatus(vin.value)
        if (previous == null) {
            // The local write comes before the server call, so getTimer observers see the edit,
            // marked as saving, right away.
            telviMexLocalDataSource.saveTimerStatus(vin.value, TelviMexStatus(timer, isSaving = true))
        } else {
            telviMexLocalDataSource.updateTimer(vin.value, timer)
            telviMexLocalDataSource.markSaving(vin.value)
        }
        coroutineScope.launch {
            val result = telviMexRemoteDataSource.setTelviMex(vin, timer)
            // deleteTimers runs on success and on failure alike, before any restore.
            telviMexLocalDataSource.deleteTimers(vin.value)
            if (result is RemoteChargeResult.Failure) {
                logger.error(tag, "setTelviMex failed: ${result.code}")
                previous?.let { telviMexLocalDataSource.saveTimerStatus(vin.value, it) }
                telviMexErrorLocalDataSource.saveError(vin.value, error)
                // UpdateTimerError comes from addTimer or setTimer and counts as a save failure;
                // enable and disable errors count as toggle failures.
                if (error == TimerError.UpdateTimerError) {
                    telviMexAnalytics.trackScheduleSaveFailure(result)
                } else {
                    telviMexAnalytics.trackScheduleToggleFailure(result)
                }
            }
        }
    }
}
