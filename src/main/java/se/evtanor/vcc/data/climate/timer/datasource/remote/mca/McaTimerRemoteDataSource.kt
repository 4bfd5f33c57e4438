/*
 * Serves an MCA vehicle's climate calendar from a cached remote heater; only loading, editing and
 * enabling or disabling timers are supported, and the other TimerDataSource operations throw.
 * loadCalendar fetches the vehicle status and stores its heater in heaterState, and getCalendar
 * exposes that state as a Flow of Calendar. An edit reads the cached heater as a Calendar, changes
 * it with the calendar editor and converts it back to a Heater. It then saves only the changed
 * timer through the vehicle repository and replaces the cached heater only after that save
 * succeeds. loadCalendar must run before any edit, otherwise currentCalendar fails.
 */
package se.evtanor.vcc.data.climate.timer.datasource.remote.mca

import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.car.climate.data.model.Timer
import com.galrebex.car.climate.data.model.toInt
import com.galrebex.car.climate.data.timer.analytics.CalendarAnalyticsOperation
import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSource
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.climate.domain.entity.error.LoadCalendarException
import com.galrebex.car.climate.domain.entity.error.TimerLoadErrorCause
import com.galrebex.car.climate.domain.entity.toNumber
import com.galrebex.car.cloud.classic.ClassicSdk
import com.galrebex.car.cloud.classic.api.dto.Heater
import com.galrebex.car.cloud.classic.api.dto.Timer as RemoteTimer
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.vehicle.data.TimerSetting
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import app.timer.TimerMapper
import torvotro.HeaterCalendarMapper
import climate.timer5.TimerCalendarEditor
import calendar.analytics.CalendarAnalyticsTracker

internal class McaTimerRemoteDataSource(
    private val classicSdk: ClassicSdk,
    private val remoteHeaterToDataCalendarMapper: HeaterCalendarMapper,
    private val remoteToLegacyTimerMapper: TimerMapper,
    private val calendarBuilder: TimerCalendarEditor,
    private val vehicleRepository: VehicleRepository2,
    private val calendarAnalytics: CalendarAnalyticsTracker
) : TimerDataSource {

    /**
     * Last known heater, null until loadCalendar succeeds; it is written only by a remote load or
     * a successful save, so a failed save leaves it unchanged.
     */
    private val heaterState = MutableStateFlow<Heater?>(null)

    /**
     * Each collector receives the current heater mapped to a Calendar, including the null heater
     * before loading, and a new Calendar on each later change.
     */
    private val calendarFlow = heaterState.asStateFlow().map {
        heaterToCalendar(it)
    }

    /**
     * Throws as soon as it is called, not when collected, because the body is a throw expression;
     * getTimerSettings behaves the same way.
     */
    override fun getTimers(vin: Vin): Flow<Timer> = throw IllegalStateException(
        "An MCA timer cannot be created"
    )

    override fun getTimerSettings(vin: Vin): Flow<TimerSettings?> = throw IllegalStateException(
        "The MCA datasource does not support Climate Timer Settings"
    )

    override fun getCalendar(vin: Vin): Flow<Calendar?> = calendarFlow

    override suspend fun updateTimerSettings(vin: Vin, updatedTimerSettings: TimerSettings) {
        throw IllegalStateException("The MCA datasource does not support Climate Timer Settings")
    }

    override suspend fun deleteTimer(vin: Vin, timerId: TimerId) {
        throw IllegalStateException("An MCA timer cannot be deleted")
    }

    /**
     * Uses the same save path as updateTimer, but any failure is reported to analytics as TOGGLE
     * rather than EDIT.
     */
    override suspend fun setTimerEnabled(vin: Vin, timerId: TimerId, isEnabled: Boolean) {
        val updatedCalendar = withTimerEnabled(
            calendar = currentCalendar(),
            timerId = timerId.toNumber(),
            isEnabled = isEnabled
        )
        toggleHeater(
            heater = calendarToHeater(updatedCalendar),
            vin = vin,
            timerIdToSave = timerId.toNumber()
        )
    }

    override suspend fun addTimer(vin: Vin, timer: Timer) {
        throw IllegalStateException("An MCA timer cannot be created")
    }

    override suspend fun loadCalendar(vin: Vin) {
        try {
            // The heater is stored only when the status call succeeds; getOrThrow then surfaces a
            // failed result so that the catch below handles it.
            classicSdk.getVehicleStatus(vin.value)
                .map { updateHeaterState(it.heater) }
                .getOrThrow()
        } catch (exception: Exception) {
            // Every failure, whether the request itself or the mapping in updateHeaterState, is
            // reported with a Timeout cause, and the original exception is not kept.
            throw LoadCalendarException(timerLoadErrorCause = TimerLoadErrorCause.Timeout)
        }
    }

    override suspend fun updateTimer(vin: Vin, timer: Timer) {
        val updatedCalendar = mergeTimer(currentCalendar(), timer)
        val updatedRemoteHeater = calendarToHeater(updatedCalendar)
        // The timer id selects which heater slot is sent: 0 sends timer1, 1 sends timer2, and any
        // other id fails in getRemoteTimer.
        editHeater(
            vin = vin,
            heater = updatedRemoteHeater,
            timerIdToSave = timer.id.toInt()
        )
    }

    private fun mergeTimer(calendar: Calendar, timer: Timer): Calendar {
        return calendarBuilder.addTimer(calendar, timer)
    }

    private fun withTimerEnabled(calendar: Calendar, timerId: Int, isEnabled: Boolean): Calendar {
        return calendarBuilder.setTimerEnabled(
            calendar,
            com.galrebex.car.climate.data.model.TimerId.Number(timerId),
            isEnabled
        )
    }

    /**
     * Rebuilds a Calendar from the cached heater on every call and throws IllegalStateException if
     * loadCalendar has not yet stored a heater.
     */
    private fun currentCalendar(): Calendar {
        return heaterState.value?.let { heaterToCalendar(it) }
            ?: error("Heater should be known at this point")
    }

    private suspend fun editHeater(
        vin: Vin,
        heater: Heater,
        timerIdToSave: Int
    ) {
        saveHeater(vin, heater, CalendarAnalyticsOperation.EDIT, timerIdToSave)
    }

    private suspend fun toggleHeater(
        vin: Vin,
        heater: Heater,
        timerIdToSave: Int
    ) {
        saveHeater(vin, heater, CalendarAnalyticsOperation.TOGGLE, timerIdToSave)
    }

    private suspend fun saveHeater(
        vin: Vin,
        heater: Heater,
        operation: CalendarAnalyticsOperation,
        timerIdToSave: Int
    ) {
        requestSetRemoteHeater(
            vin = vin,
            updatedRemoteHeater = heater,
            timerIdToSave = timerIdToSave,
            operation = operation
        )
    }

    private suspend fun requestSetRemoteHeater(
        vin: Vin,
        updatedRemoteHeater: Heater,
        timerIdToSave: Int,
        operation: CalendarAnalyticsOperation
    ) {
        // The remote save comes first and the cache is updated only after it returns, so
        // getCalendar observers never see an unsaved change; on failure an unknown event is
        // reported for the operation and the exception is rethrown to the caller.
        try {
            saveTimerToHeater(vin, timerIdToSave, updatedRemoteHeater)
            setHeaterState(updatedRemoteHeater)
        } catch (exception: Exception) {
            calendarAnalytics.reportUnknown(operation)
            throw exception
        }
    }

    private suspend fun saveTimerToHeater(
        vin: Vin,
        timerIdToSave: Int,
        updatedRemoteHeater: Heater
    ) {
        // Only the one timer named by timerIdToSave is sent, not the whole heater.
        val remoteTimer = getRemoteTimer(updatedRemoteHeater, timerIdToSave)
            ?: error("Remote Timer should not be null at this point")
        setRemoteMcaTimer(vin, timerIdToSave, timerToSetting(remoteTimer))
    }

    /**
     * Maps the zero-based id to the heater's fixed timer slots; only ids 0 and 1 are supported.
     */
    private fun getRemoteTimer(heater: Heater, timerId: Int): RemoteTimer? {
        return when (timerId) {
            0 -> heater.timer1
            1 -> heater.timer2
            else -> error("Timer ID $timerId is out of bounds")
        }
    }

    private fun setHeaterState(updatedHeaterState: Heater) {
        heaterState.value = updatedHeaterState
    }

    /**
     * Normalises the fetched heater by mapping it to a Calendar and back, so the cache holds what
     * calendarToHeater produces; if the reverse mapping yields null, calendarToHeater throws and
     * loadCalendar reports a Timeout.
     */
    private fun updateHeaterState(updatedHeaterState: Heater?) {
        val updatedCalendar = heaterToCalendar(updatedHeaterState)
        val updatedHeater = calendarToHeater(updatedCalendar)
        setHeaterState(updatedHeater)
    }

    /**
     * Both getOrThrow calls turn a missing vehicle or a failed save into an exception, which
     * requestSetRemoteHeater reports and rethrows; for example, id 1 (timer2) is saved as remote
     * timer 2.
     */
    private suspend fun setRemoteMcaTimer(
        vin: Vin,
        timerId: Int,
        timerSettings: TimerSetting
    ) {
        // The remote API numbers timers from 1
        vehicleRepository.getVehicle(vin.value)
            .getOrThrow()
            .saveTimer(timerId + 1, timerSettings)
            .getOrThrow()
    }

    private fun heaterToCalendar(heater: Heater?): Calendar {
        return remoteHeaterToDataCalendarMapper.map(heater)
    }

    /**
     * Converts the heater's timer into the TimerSetting shape that the vehicle's saveTimer
     * accepts.
     */
    private fun timerToSetting(timer: RemoteTimer) = remoteToLegacyTimerMapper.map(timer)

    private fun calendarToHeater(calendar: Calendar): Heater {
        // Throws IllegalStateException when the reverse mapper yields no heater.
        return remoteHeaterToDataCalendarMapper.reverse(calendar) ?: error("Heater should not be null at this point")
    }
}
