/*
 * Offers a module-internal factory on the TimerDataSource companion that builds a
 * McaTimerRemoteDataSource from six caller-supplied collaborators and returns it as the interface
 * type, so callers never depend on the concrete class.
 */
package se.evtanor.vcc.data.climate.timer.datasource.remote.mca

import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSource
import com.galrebex.car.cloud.classic.ClassicSdk
import calendar.analytics.CalendarAnalyticsTracker
import climate.timer5.TimerCalendarEditor
import torvotro.HeaterCalendarMapper
import app.timer.TimerMapper
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

/**
 * Arguments are passed positionally in the same order as declared here, so any change to the
 * constructor's parameter list must be mirrored in this call.
 */
internal fun TimerDataSource.Companion.createMcaTimerRemoteDataSource(
    classicSdk: ClassicSdk,
    remoteHeaterToDataCalendarMapper: HeaterCalendarMapper,
    remoteToLegacyTimerMapper: TimerMapper,
    calendarBuilder: TimerCalendarEditor,
    vehicleRepository: VehicleRepository2,
    calendarAnalytics: CalendarAnalyticsTracker
): TimerDataSource = McaTimerRemoteDataSource(
    classicSdk,
    remoteHeaterToDataCalendarMapper,
    remoteToLegacyTimerMapper,
    calendarBuilder,
    vehicleRepository,
    calendarAnalytics
)
