/*
 * Keeps one MutableStateFlow of the remote calendar per Vin in a map, created on first access with
 * a null value. It also builds the Classic timer data source, which reads and writes its calendar
 * cache through these flows.
 */
package se.evtanor.vcc.data.climate.timer.datasource.remote.classic

import calendar.analytics.CalendarAnalyticsTracker
import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSource
import com.galrebex.car.cloud.classic.ClassicSdk
import com.galrebex.car.cloud.classic.api.dto.climate.Calendar
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.MutableStateFlow
import climate.mapper.CalendarMapper as RemoteToDataTimerListMapper
import climate.mapper.TimerMapper as RemoteToDataTimerMapper
import climate.mapper.SettingsMapper as RemoteToDomainSettingsMapper
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import app.climate.timer2.TimerFactory as TimerBuilder

/**
 * getOrPut inserts a null-valued flow the first time a Vin is seen, so every later caller shares
 * that same flow object. Even a read therefore adds an entry, and nothing here removes entries.
 */
private fun MutableMap<Vin, MutableStateFlow<Calendar?>>.getOrCreateCalendarFlow(vin: Vin) =
    getOrPut(vin) { MutableStateFlow(null) }

/**
 * Internal entry point to the private helper. A collector that starts before any calendar is
 * stored receives it later on the same flow.
 */
internal fun MutableMap<Vin, MutableStateFlow<Calendar?>>.getCalendarFlow(vin: Vin) =
    getOrCreateCalendarFlow(vin)

/**
 * Passes each dependency through by name; the only renaming is remoteToDataMapper becoming
 * remoteToDataTimerListMapper.
 */
internal fun TimerDataSource.Companion.createRemoteDataSource(
    classicSdk: ClassicSdk,
    remoteToDataMapper: RemoteToDataTimerListMapper,
    remoteToDataTimerMapper: RemoteToDataTimerMapper,
    remoteToDomainSettingsMapper: RemoteToDomainSettingsMapper,
    remoteToLegacyMapper: ParkingClimateCalendarMapper,
    vehicleRepository: VehicleRepository2,
    timerBuilder: TimerBuilder,
    calendarAnalytics: CalendarAnalyticsTracker,
): TimerDataSource = ClassicTimerRemoteDataSource(
    classicSdk = classicSdk,
    remoteToDataTimerListMapper = remoteToDataMapper,
    remoteToDataTimerMapper = remoteToDataTimerMapper,
    remoteToDomainSettingsMapper = remoteToDomainSettingsMapper,
    remoteToLegacyMapper = remoteToLegacyMapper,
    vehicleRepository = vehicleRepository,
    timerBuilder = timerBuilder,
    calendarAnalytics = calendarAnalytics,
)
