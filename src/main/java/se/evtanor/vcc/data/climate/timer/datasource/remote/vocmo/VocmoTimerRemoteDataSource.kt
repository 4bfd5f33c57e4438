/*
 * Manages a vehicle's climate timers through the solveza repository that the vehicle object
 * exposes. Reads look up that repository for the VIN in the vehicle list, then follow its timer
 * list. Each change reads the current list and edits it in memory. It then pushes the whole list
 * with setSolvezaTimers and, only if that succeeds, hands it to updateClimateCalendar. A failed
 * push is reported to analytics and thrown as a mapped save error, and the timer-settings calls
 * are not supported.
 */
package se.evtanor.vcc.data.climate.timer.datasource.remote.vocmo

import calendar.analytics.CalendarAnalyticsTracker
import app.cache.settings.CacheSettingsSource
import app.climate.mapper.SolvezaTimerListMapper
import app.climate.mapper.LoadCalendarErrorMapper
import app.climate.mapper.SaveCalendarErrorMapper
import app.climate.api.SolvezaRepository
import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.car.climate.data.model.toInt
import com.galrebex.car.climate.data.timer.analytics.CalendarAnalyticsOperation
import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSource
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.climate.domain.entity.error.LoadCalendarException
import com.galrebex.car.climate.domain.entity.error.TimerLoadErrorCause
import com.galrebex.car.climate.domain.entity.toNumber
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.business.solveza.model.Timer
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import logging.Logger
import com.galrebex.vocmosdk.common.Mapper
import se.evtanor.vcc.vehicle.connectedcar.C3FirstLegacyAsyncVehicle
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import app.climate.timer3.TimerCreator
import app.climate.timerlist.addTimer
import app.climate.timerlist.removeTimer
import app.climate.timerlist.replaceTimer
import app.climate.timerlist.updateTimerEnabled
import kotlin.time.Duration.Companion.seconds
import com.galrebex.car.climate.data.model.Timer as SDKTimer

internal class VocmoTimerRemoteDataSource(
    private val vehicleRepository: VehicleRepository2,
    private val remoteToDataCalendarMapper: Mapper<SolvezaTimerList, Calendar>,
    private val remoteToDataTimerMapper: Mapper<Timer, SDKTimer>,
    private val remoteGetToSaveModelMapper: SolvezaTimerListMapper,
    private val saveErrorMapper: SaveCalendarErrorMapper,
    private val fetchErrorMapper: LoadCalendarErrorMapper,
    private val getCacheSettingsUseCase: CacheSettingsSource,
    private val calendarAnalytics: CalendarAnalyticsTracker,
    private val timerBuilder: TimerCreator,
    private val logger: Logger,
) : TimerDataSource {
    /**
     * Used only as the log tag when an analytics call fails.
     */
    private val tag = VocmoTimerRemoteDataSource::class.java.simpleName

    /**
     * Emits one value and completes: a timer built from the whole current list, not a stream of
     * later changes. Throws if the list is not available within the 10-second lookup timeout.
     */
    override fun getTimers(vin: Vin): Flow<SDKTimer> = flow {
        emit(timerBuilder.createTimer(getRemoteCalendar(vin)))
    }

    override fun getTimerSettings(vin: Vin): Flow<TimerSettings?> {
        // The exception is thrown when the method is called, before any flow exists, so callers
        // fail at call time rather than on collection.
        throw IllegalStateException("The VOCMO datasource does not support Climate Timer Settings")
    }

    override fun getCalendar(vin: Vin): Flow<Calendar?> {
        // Unlike getTimers, this keeps following the repository, mapping every distinct list to a
        // Calendar for as long as it is collected.
        return getRemoteCalendarFlow(vin).distinctUntilChanged().map { remoteToDataCalendarMapper.map(it) }
    }

    override suspend fun updateTimerSettings(vin: Vin, updatedTimerSettings: TimerSettings) {
        throw IllegalStateException("The VOCMO datasource does not support Climate Timer Settings")
    }

    override suspend fun deleteTimer(vin: Vin, timerId: TimerId) {
        // Every change follows this order: read, edit, push, then save. A failed push throws
        // inside setRemoteCalendar, so saveTimerListForVin is skipped and the list is not saved.
        val timerList = getRemoteCalendar(vin).removeTimer(timerId.toNumber())

        setRemoteCalendar(
            vin = vin,
            calendar = timerList,
            operation = CalendarAnalyticsOperation.DELETE,
        )
        saveTimerListForVin(vin, timerList)
    }

    override suspend fun setTimerEnabled(vin: Vin, timerId: TimerId, isEnabled: Boolean) {
        // Only the enabled flag of the matching timer changes. The rest of the list is sent back
        // as read.
        val timerList = getRemoteCalendar(vin).updateTimerEnabled(timerId.toNumber(), isEnabled)

        setRemoteCalendar(
            vin = vin,
            calendar = timerList,
            operation = CalendarAnalyticsOperation.TOGGLE,
        )
        saveTimerListForVin(vin, timerList)
    }

    override suspend fun addTimer(vin: Vin, timer: SDKTimer) {
        // The new timer is converted to the remote model before it is added to the freshly read
        // list.
        val timerList = getRemoteCalendar(vin).addTimer(timer.toRemoteTimer())

        setRemoteCalendar(
            vin = vin,
            calendar = timerList,
            operation = CalendarAnalyticsOperation.ADD,
        )
        saveTimerListForVin(vin, timerList)
    }

    override suspend fun loadCalendar(vin: Vin) {
        // A Success result ends the call with nothing returned. Only a Failure becomes an
        // exception, through fetchErrorMapper.
        val errorResult = requestCalendarFromRemote(vin)
        if (errorResult is VocmoResult.Failure) {
            throw fetchErrorMapper.map(errorResult.error)
        }
    }

    override suspend fun updateTimer(vin: Vin, timer: SDKTimer) {
        // Looks up the timer to replace by timer.id.toInt(), where delete and toggle use
        // TimerId.toNumber().
        val timerList = getRemoteCalendar(vin).replaceTimer(timer.id.toInt(), timer.toRemoteTimer())
        setRemoteCalendar(
            vin = vin,
            calendar = timerList,
            operation = CalendarAnalyticsOperation.EDIT,
        )
        saveTimerListForVin(vin, timerList)
    }

    private fun handleClimateError(error: ClimateError, operation: CalendarAnalyticsOperation) {
        // Each known error type maps to its own analytics event, and all others go to
        // reportUnknown. An exception from the tracker is logged and swallowed, so the caller
        // still goes on to throw the mapped save error.
        try {
            when (error) {
                is ClimateError.DataSharingOff -> calendarAnalytics.reportDataSharingOff(operation)
                is ClimateError.TimeNotSynced -> calendarAnalytics.reportTimeNotSynced(operation)
                is ClimateError.ProvisioningError -> calendarAnalytics.reportProvisioningError(operation)
                is ClimateError.VehicleIsBusy -> calendarAnalytics.reportVehicleBusy(operation)
                is ClimateError.InternalVehicleError -> calendarAnalytics.reportInternalVehicleError(operation)
                else -> calendarAnalytics.reportUnknown(operation)
            }
        } catch (ex: Exception) {
            logger.error(tag, ex)
        }
    }

    private suspend fun getRemoteCalendar(vin: Vin): SolvezaTimerList {
        return getRemoteCalendarWithTimeout(vin)
    }

    private suspend fun getRemoteCalendarWithTimeout(vin: Vin): SolvezaTimerList {
        // first() takes the first list emitted. If no vehicle with this VIN exposes a repository,
        // or the repository emits no list within 10 seconds, withTimeout throws
        // TimeoutCancellationException.
        return withTimeout(10.seconds) { getRemoteCalendarFlow(vin).first() }
    }

    fun getRemoteCalendarFlow(vin: Vin): Flow<SolvezaTimerList> {
        // flatMapLatest drops the previous repository's timer stream whenever the vehicle list
        // yields a repository, so only the latest one is followed.
        return getVocmoRepositoryFlow(vin)
            .flatMapLatest { repository ->
                repository.solvezaTimers
            }.distinctUntilChanged()
    }

    private suspend fun getVocmoRepository(vin: Vin): SolvezaRepository {
        // The repository is looked up again on every call. A single change can therefore wait up
        // to 10 seconds at each of its three lookups: read, push and save.
        return withTimeout(10.seconds) { getVocmoRepositoryFlow(vin).first() }
    }

    private fun getVocmoRepositoryFlow(vin: Vin): Flow<SolvezaRepository> {
        // Emissions where the VIN is missing or the vehicle offers no solveza repository are
        // dropped, so the flow waits for a later vehicle list instead of failing.
        return vehicleRepository.vehicleListStateFlow().mapNotNull { vehicles ->
            val vehicle = vehicles.find { it.vin == vin }
            (vehicle as? SolvezaRepository) ?: (vehicle as? C3FirstLegacyAsyncVehicle)?.getSolvezaRepository()
        }
    }

    // Any failure while reaching the vehicle is reported as a timeout.
    private suspend fun requestCalendarFromRemote(vin: Vin): VocmoResult<Unit, ClimateError> {
        return try {
            // Returns the setCacheSettings result unchanged, whether Success or Failure. Only
            // thrown exceptions are turned into the timeout cause.
            getVocmoRepository(vin).setCacheSettings(getCacheSettingsUseCase())
        } catch (_: Exception) {
            throw LoadCalendarException(TimerLoadErrorCause.Timeout)
        }
    }

    private suspend fun requestSetCalendar(
        vin: Vin,
        calendar: SolvezaTimerList,
    ): VocmoResult<Unit, ClimateError> {
        // The list read from the repository is converted to the save model before it is sent.
        return getVocmoRepository(vin).setSolvezaTimers(
            remoteGetToSaveModelMapper.map(
                calendar,
            ),
        )
    }

    private suspend fun saveTimerListForVin(vin: Vin, timerList: SolvezaTimerList) {
        // Runs only after the push succeeded, with the same edited list that was sent.
        getVocmoRepository(vin).updateClimateCalendar(timerList)
    }

    private suspend fun setRemoteCalendar(
        vin: Vin,
        calendar: SolvezaTimerList,
        operation: CalendarAnalyticsOperation,
    ) {
        requestSetCalendar(vin, calendar).let {
            // On Failure, the error is reported to analytics before it is mapped and thrown.
            // Success returns normally, letting the caller move on to the save.
            when (it) {
                is VocmoResult.Failure -> {
                    handleClimateError(it.error, operation)
                    throw saveErrorMapper.map(it.error)
                }

                is VocmoResult.Success -> {
                    // Do nothing
                }
            }
        }
    }

    private fun SDKTimer.toRemoteTimer(): Timer {
        // Uses the reverse direction of the remote-to-data timer mapper to turn an app timer into
        // the remote Timer model.
        return remoteToDataTimerMapper.reverse(this)
    }
}
