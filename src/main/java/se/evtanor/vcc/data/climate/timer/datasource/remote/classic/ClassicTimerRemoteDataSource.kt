/*
 * Serves a vehicle's climate timers and settings from a per-Vin calendar cache and writes edits
 * back through the vehicle service. loadCalendar must run first: it fetches the calendar through
 * ClassicSdk and stores it, and every method that calls requireCalendar fails until then. The read
 * flows follow the cached StateFlow and map it into data or domain models. Each edit applies one
 * change to the cached calendar, saves the result remotely in the legacy parking-climate form, and
 * replaces the cache entry only after that save succeeds, so collectors of getCalendar then see
 * the new value.
 */
package se.evtanor.vcc.data.climate.timer.datasource.remote.classic

import calendar.analytics.CalendarAnalyticsTracker
import app.climate.timer4.addTimer
import app.climate.timer4.removeTimer
import app.climate.timer4.setTimerEnabled
import app.climate.timer4.withSettings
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
import com.galrebex.car.cloud.classic.api.dto.climate.Calendar
import com.galrebex.car.information.domain.entity.Vin
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import climate.mapper.CalendarMapper as RemoteToDataTimerListMapper
import climate.mapper.TimerMapper as RemoteToDataTimerMapper
import climate.mapper.SettingsMapper as RemoteToDomainSettingsMapper
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import app.climate.timer2.TimerFactory as TimerBuilder

/*
    Remote data source for Classic

    The calendar is cached after getting it from the cloud and the local version is used to update
    the remote, when needed.

*/
internal class ClassicTimerRemoteDataSource(
    private val classicSdk: ClassicSdk,
    private val remoteToDataTimerListMapper: RemoteToDataTimerListMapper,
    private val remoteToDataTimerMapper: RemoteToDataTimerMapper,
    private val remoteToDomainSettingsMapper: RemoteToDomainSettingsMapper,
    private val remoteToLegacyMapper: ParkingClimateCalendarMapper,
    private val vehicleRepository: VehicleRepository2,
    private val timerBuilder: TimerBuilder,
    private val calendarAnalytics: CalendarAnalyticsTracker,
) : TimerDataSource {

    /**
     * Each value is null until loadCalendar or a successful remote save sets it.
     */
    private val calendarCache = ConcurrentHashMap<Vin, MutableStateFlow<Calendar?>>()

    override fun getTimers(vin: Vin): Flow<Timer> {
        // The calendar is read eagerly, so a missing calendar throws when getTimers is called
        // rather than when the flow is collected.
        val calendar = requireCalendar(vin)
        // Emits one Timer built from this snapshot and completes, so later cache updates never
        // reach this flow.
        return flowOf(timerBuilder.buildTimer(calendar))
    }

    override fun getTimerSettings(vin: Vin): Flow<TimerSettings?> {
        // mapNotNull skips calendars whose settings are null, so this flow never emits null
        // despite its nullable type. It waits until a calendar with settings is cached.
        return getCalendar(vin).mapNotNull {
            it.settings
        }
    }

    /**
     * filterNotNull holds collectors back until a calendar is stored. After that, each new cached
     * calendar is mapped again into the data model.
     */
    override fun getCalendar(vin: Vin): Flow<com.galrebex.car.climate.data.model.Calendar> =
        calendarCache.getCalendarFlow(vin)
            .filterNotNull()
            .map {
                remoteToDataTimerListMapper.map(it)
            }

    override suspend fun updateTimerSettings(vin: Vin, updatedTimerSettings: TimerSettings) {
        // The domain settings are mapped back to their remote form before being merged into the
        // cached calendar.
        val remote = requireCalendar(vin).withSettings(remoteToDomainSettingsMapper.reverse(updatedTimerSettings))
        sendCalendarChange(remote, vin, CalendarAnalyticsOperation.SETTINGS)
    }

    override suspend fun deleteTimer(vin: Vin, timerId: TimerId) {
        // removeTimer takes the numeric form of the id, while setTimerEnabled below takes the
        // TimerId itself.
        val calendar = requireCalendar(vin).removeTimer(timerId.toNumber())
        sendCalendarChange(calendar, vin, CalendarAnalyticsOperation.DELETE)
    }

    override suspend fun setTimerEnabled(vin: Vin, timerId: TimerId, isEnabled: Boolean) {
        val calendar = requireCalendar(vin).setTimerEnabled(timerId, isEnabled)
        sendCalendarChange(calendar, vin, CalendarAnalyticsOperation.TOGGLE)
    }

    override suspend fun addTimer(vin: Vin, newTimer: Timer) {
        val calendar = requireCalendar(vin).addTimer(remoteToDataTimerMapper.reverse(newTimer))
        sendCalendarChange(calendar, vin, CalendarAnalyticsOperation.ADD)
    }

    override suspend fun updateTimer(vin: Vin, updatedTimer: Timer) {
        // A replacement is a removal by id followed by an add, both applied to the local value, so
        // the remote receives one calendar containing the edit. Example: with timers 1 and 2
        // cached, editing 2 drops the old 2 and adds the mapped new 2 before a single save.
        val deletedTimer = requireCalendar(vin).removeTimer(updatedTimer.id.toInt())
        val editedTimer = deletedTimer.addTimer(remoteToDataTimerMapper.reverse(updatedTimer))
        sendCalendarChange(editedTimer, vin, CalendarAnalyticsOperation.EDIT)
    }

    override suspend fun loadCalendar(vin: Vin) {
        try {
            // The success value of the Result is written into the cache; a failure is rethrown by
            // getOrThrow.
            classicSdk.getCalendar(vin.value)
                .map { calendar -> calendarCache.getCalendarFlow(vin).value = calendar }
                .getOrThrow()
        } catch (exception: Exception) {
            // Every exception, whatever its source, reaches callers as a LoadCalendarException
            // with cause Timeout, and the cache keeps its previous value.
            throw LoadCalendarException(TimerLoadErrorCause.Timeout)
        }
    }

    /**
     * Throws IllegalStateException until loadCalendar has stored a calendar for this VIN.
     */
    private fun requireCalendar(vin: Vin): Calendar =
            checkNotNull(calendarCache.getCalendarFlow(vin).value) {
                "Remote calendar could not be found"
            }

    /**
     * Every edit passes through here. The operation value is used only for failure analytics.
     */
    private suspend fun sendCalendarChange(
        calendar: Calendar,
        vin: Vin,
        operation: CalendarAnalyticsOperation,
    ) {
        requestSetRemoteClimateCalendar(vin, calendar, operation)
    }

    private suspend fun requestSetRemoteClimateCalendar(
        vin: Vin,
        calendar: Calendar,
        operation: CalendarAnalyticsOperation,
    ) {
        try {
            setRemoteClimateCalendar(vin, calendar)
            // The save comes first, so a failed save leaves the previous calendar cached and the
            // flows emit nothing new.
            cacheCalendar(vin, calendar)
        } catch (exception: Exception) {
            // The failure is counted under this edit's operation and then rethrown unchanged to
            // the caller.
            calendarAnalytics.reportUnknown(operation)
            throw exception
        }
    }

    private fun cacheCalendar(vin: Vin, remoteClimateCalendar: Calendar) {
        calendarCache.getCalendarFlow(vin).value = remoteClimateCalendar
    }

    private suspend fun setRemoteClimateCalendar(vin: Vin, remoteClimateCalendar: Calendar) {
        // The value inside the repository result is used as the vehicle service; getOrThrow stops
        // the save if that result is a failure.
        val vehicleService = vehicleRepository.deleteVehicle(vin).getOrThrow()
        // The remote calendar is converted to the legacy parking-climate form that
        // saveParkingClimateCalendar takes.
        val parkingClimateCalendar = remoteToLegacyMapper.map(remoteClimateCalendar)
        // A failed save is rethrown here and is reported by the catch in
        // requestSetRemoteClimateCalendar.
        vehicleService.saveParkingClimateCalendar(parkingClimateCalendar).getOrThrow()
    }
}
