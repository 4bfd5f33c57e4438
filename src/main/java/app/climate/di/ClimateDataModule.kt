/*
 * Builds a Koin module that registers climate start/stop sources, timer (calendar) sources and the
 * mappers, builders and editors they use. Each source is built by a factory function whose
 * arguments come from the container through get(), so the mappers and builders below reach the
 * sources only when a source is first resolved. Same-type sources are told apart by qualifier
 * names, and the VOCMO timer mappers are also registered and looked up by name.
 */
package app.climate.di

import calendar.analytics.CalendarAnalyticsTracker
import app.climate.builder.MinuteOfDayProvider
import app.climate.builder.ScheduleProvider
import app.climate.builder.minuteOfDayProvider
import app.climate.builder.scheduleProvider
import com.galrebex.car.climate.data.climatestartstop.di.ClimateStartStopData
import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSource
import com.galrebex.car.climate.data.timer.di.CyviVexData
import logging4.StackTraceLogger
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.data.climate.startstop.datasource.remote.classic.StatusMapper
import se.evtanor.vcc.data.climate.startstop.datasource.remote.classic.createClassicDataSource
import se.evtanor.vcc.data.climate.startstop.datasource.remote.classic.createClassicStatusMapper
import se.evtanor.vcc.data.climate.startstop.datasource.remote.vocmo.createVocmoDataSource
import se.evtanor.vcc.data.climate.timer.datasource.remote.classic.ParkingClimateCalendarMapper
import se.evtanor.vcc.data.climate.timer.datasource.remote.classic.createMapper
import se.evtanor.vcc.data.climate.timer.datasource.remote.classic.createRemoteDataSource
import se.evtanor.vcc.data.climate.timer.datasource.remote.mca.createMcaTimerRemoteDataSource
import se.evtanor.vcc.data.climate.timer.datasource.remote.vocmo.createVocmoTimerRemoteDataSource
import vin.data.VinDataSource
import app.timer.TimerMapper
import app.timer.timerMapper
import app.climate.timer3.TimerCreator
import app.climate.timer3.createTimerCreator
import app.climate.timer2.TimerFactory
import app.climate.timer2.createTimerFactory
import climate.mapper.CalendarMapper as ClassicCalendarListMapper
import climate.mapper.SettingsMapper as ClassicSettingsMapper
import climate.mapper.TimerMapper as ClassicTimerMapper
import climate.mapper.createCalendarMapper
import climate.mapper.createSettingsMapper
import climate.mapper.createTimerMapper
import logging.Logger
import app.cache.settings.CacheSettingsSource
import app.cache.settings.asSource
import app.climate.mapper.CalendarMapper as VocmoCalendarMapper
import app.climate.mapper.LoadCalendarErrorMapper
import app.climate.mapper.SaveCalendarErrorMapper
import app.climate.mapper.SolvezaTimerListMapper
import app.climate.mapper.TimerMapper as VocmoTimerMapper
import app.climate.mapper.create
import app.featureflags9.CacheSettingsProvider
import app.featureflags9.cacheSettingsProvider
import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.business.solveza.model.Timer as SolvezaTimer
import com.galrebex.vocmosdk.common.Mapper as VocmoMapper
import mivanor.getParkingSolvezaTimersCache
import mivanor.supportsParkingSolvezaTimersCache
import com.galrebex.car.climate.data.model.Timer as DataTimer
import climate.timer5.TimerCalendarEditor
import climate.timer5.createTimerEditor
import torvotro.HeaterCalendarMapper
import torvotro.TimerMapper as HeaterTimerMapper
import torvotro.create as createHeaterMapper

/**
 * Bindings declared with single are created once, on first request, and then shared; bindings
 * declared with factory give a new instance on every get(). Each get() is resolved at runtime from
 * the type of the parameter it fills, so a missing or mismatched binding fails on first
 * resolution, not at compile time.
 */
fun createModule(): Module = module {
    // Both start/stop sources have the type VinDataSource, so neither is registered without a
    // name, and a consumer must ask with one of the two qualifiers.
    single<VinDataSource>(named(ClimateStartStopData.Qualifier.VOCMO_DATASOURCE)) {
        VinDataSource.createVocmoDataSource(
            vehicleRepository = get(),
            remoteToDataClimateStatusMapper = get(),
            startStopErrorMapper = get(),
        )
    }
    single<VinDataSource>(named(ClimateStartStopData.Qualifier.CLASSIC_DATASOURCE)) {
        VinDataSource.createClassicDataSource(
            vehicleRepository = get(),
            statusMapper = get(),
        )
    }
    // This is one of three TimerDataSource bindings, named VOCMO, CLASSIC and MCA. Its two mapper
    // arguments must be fetched by qualifier because they are registered only under those names.
    single<TimerDataSource>(named(CyviVexData.Qualifier.VOCMO_DATASOURCE)) {
        TimerDataSource.createVocmoTimerRemoteDataSource(
            vehicleRepository = get(),
            remoteToDataCalendarMapper = get(named(CyviVexData.Qualifier.VOCMO_REMOTE_TO_DATA_CALENDAR_MAPPER)),
            remoteToDataTimerMapper = get(named(CyviVexData.Qualifier.VOCMO_REMOTE_TO_DATA_TIMER_MAPPER)),
            remoteGetToSaveModelMapper = get(),
            saveErrorMapper = get(),
            fetchErrorMapper = get(),
            getCacheSettingsUseCase = CacheSettingsSource.asSource(
                CacheSettingsProvider.cacheSettingsProvider(
                    supportsParkingSolvezaTimersCache(), getParkingSolvezaTimersCache()
                )
            ),
            calendarAnalytics = get(),
            timerBuilder = get(),
            logger = StackTraceLogger,
        )
    }
    // These builders are factories, so each source that asks for one receives its own instance.
    factory<TimerFactory> { TimerFactory.createTimerFactory(get(), get()) }
    factory<TimerCreator> { TimerCreator.createTimerCreator(get(), get()) }
    factory<MinuteOfDayProvider> { MinuteOfDayProvider.minuteOfDayProvider(get()) }
    factory<ScheduleProvider> { ScheduleProvider.scheduleProvider(get()) }
    // Every get() of the tracker creates a new tracker, always with the "climate" label.
    factory<CalendarAnalyticsTracker> { CalendarAnalyticsTracker("climate", get()) }

    single<TimerDataSource>(named(CyviVexData.Qualifier.CLASSIC_DATASOURCE)) {
        TimerDataSource.createRemoteDataSource(
            classicSdk = get(),
            remoteToDataMapper = get(),
            remoteToDataTimerMapper = get(),
            remoteToDomainSettingsMapper = get(),
            remoteToLegacyMapper = get(),
            vehicleRepository = get(),
            timerBuilder = get(),
            calendarAnalytics = get(),
        )
    }

    single<TimerDataSource>(named(CyviVexData.Qualifier.MCA_DATASOURCE)) {
        TimerDataSource.createMcaTimerRemoteDataSource(
            classicSdk = get(),
            remoteHeaterToDataCalendarMapper = get(),
            remoteToLegacyTimerMapper = get(),
            calendarBuilder = get(),
            vehicleRepository = get(),
            calendarAnalytics = get(),
        )
    }

    // The source bindings above pull these mappers by type with unqualified get(), so registering
    // a second binding of any of these types without a name would make that lookup ambiguous.
    factory<ParkingClimateCalendarMapper> { ParkingClimateCalendarMapper.createMapper() }
    // Mappers of the classic calendar source (CLASSIC_DATASOURCE above).
    factory<ClassicTimerMapper> { ClassicTimerMapper.createTimerMapper(Logger) }
    factory<ClassicSettingsMapper> { ClassicSettingsMapper.createSettingsMapper() }
    factory<ClassicCalendarListMapper> { ClassicCalendarListMapper.createCalendarMapper(get(), get(), Logger) }
    factory<StatusMapper> { StatusMapper.createClassicStatusMapper(get()) }
    // This is the app.timer TimerMapper. It is a separate type from the aliased
    // ClassicTimerMapper, VocmoTimerMapper and HeaterTimerMapper.
    factory<TimerMapper> { TimerMapper.timerMapper() }
    // Mappers of the VOCMO timer source (VOCMO_DATASOURCE above), under the names it asks for.
    factory<VocmoMapper<SolvezaTimer, DataTimer>>(named(CyviVexData.Qualifier.VOCMO_REMOTE_TO_DATA_TIMER_MAPPER)) {
        VocmoTimerMapper(Logger)
    }
    factory<VocmoMapper<SolvezaTimerList, Calendar>>(named(CyviVexData.Qualifier.VOCMO_REMOTE_TO_DATA_CALENDAR_MAPPER)) {
        // The calendar mapper receives the timer mapper by the same qualifier that the VOCMO
        // source uses. If either binding's name changes without the other, resolution fails when
        // the calendar mapper is first built.
        VocmoCalendarMapper(get(named(CyviVexData.Qualifier.VOCMO_REMOTE_TO_DATA_TIMER_MAPPER)))
    }
    factory<SolvezaTimerListMapper> { SolvezaTimerListMapper.create() }
    factory<SaveCalendarErrorMapper> { SaveCalendarErrorMapper.create() }
    factory<LoadCalendarErrorMapper> { LoadCalendarErrorMapper.create() }
    // Calendar mapper and editor of the MCA timer source (MCA_DATASOURCE above).
    factory<HeaterCalendarMapper> { HeaterCalendarMapper.createHeaterMapper(HeaterTimerMapper.createHeaterMapper(Logger)) }
    factory<TimerCalendarEditor> { TimerCalendarEditor.createTimerEditor() }
}
