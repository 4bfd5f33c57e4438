/*
 * Offers a module-internal factory on the TimerDataSource companion that builds a
 * VocmoTimerRemoteDataSource from ten caller-supplied collaborators and returns it as a plain
 * TimerDataSource. The factory holds no state and creates none of these dependencies itself.
 */
package se.evtanor.vcc.data.climate.timer.datasource.remote.vocmo

import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSource
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.business.solveza.model.Timer
import app.climate.mapper.SolvezaTimerListMapper
import app.climate.mapper.LoadCalendarErrorMapper
import app.climate.mapper.SaveCalendarErrorMapper
import app.cache.settings.CacheSettingsSource
import calendar.analytics.CalendarAnalyticsTracker
import app.climate.timer3.TimerCreator
import logging.Logger
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import com.galrebex.vocmosdk.common.Mapper

/**
 * Two parameters share the Mapper type with different type arguments. The data-model Timer is
 * fully qualified because the imported SDK Timer already owns the short name.
 */
internal fun TimerDataSource.Companion.createVocmoTimerRemoteDataSource(
    vehicleRepository: VehicleRepository2,
    remoteToDataCalendarMapper: Mapper<SolvezaTimerList, Calendar>,
    remoteToDataTimerMapper: Mapper<Timer, com.galrebex.car.climate.data.model.Timer>,
    remoteGetToSaveModelMapper: SolvezaTimerListMapper,
    saveErrorMapper: SaveCalendarErrorMapper,
    fetchErrorMapper: LoadCalendarErrorMapper,
    getCacheSettingsUseCase: CacheSettingsSource,
    calendarAnalytics: CalendarAnalyticsTracker,
    timerBuilder: TimerCreator,
    logger: Logger
): TimerDataSource = VocmoTimerRemoteDataSource(
    vehicleRepository,
    remoteToDataCalendarMapper,
    remoteToDataTimerMapper,
    remoteGetToSaveModelMapper,
    saveErrorMapper,
    fetchErrorMapper,
    getCacheSettingsUseCase,
    calendarAnalytics,
    timerBuilder,
    logger
)
