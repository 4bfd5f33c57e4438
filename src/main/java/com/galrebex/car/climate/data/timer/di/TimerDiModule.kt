package com.galrebex.car.climate.data.timer.di

import calendar.CalendarEditor
import calendar.createCalendarEditor
import cyvivex.CyviVexRepository
import clock.ClockStatusRepository
import clock.LocalClock
import clock.createClockStatusRepository
import clock.createLocalClock
import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSourceProvider
import com.galrebex.car.climate.data.timer.datasource.remote.TimerRemoteDataSource
import com.galrebex.car.climate.data.timer.datasource.remote.platform.createChronosDataSource
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.RemoteToDataTimerMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.TimerProtoMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.TimerRemoteStateMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.TimerSettingsMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.createRemoteToDataTimerMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.createTimerProtoMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.createTimerRemoteStateMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.createTimerSettingsMapper
import com.galrebex.car.climate.data.timer.datasource.remote.createTimerRemoteDataSourceProvider
import com.galrebex.car.climate.data.timer.repository.createTimerRepository
import com.galrebex.car.cloud.chronos.parkingCyviVexService
import coroutines.AppDispatchers
import leverfeature.supportsLeverApplyToAllTypesPlsa
import mapper2.Mapper2
import notification.NotificationScheduler
import notification.TimerNotifier
import notification.createNotificationScheduler
import notification.createTimerNotifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import parkingclimate.supportsC3ParkingClimateTimers
import response.TimerResponseMapper
import response.createResponseMapper
import scheduler.TimerAlarmRepository
import scheduler.TimerAlarmSource
import scheduler.TimerScheduler
import scheduler.createTimerAlarmRepository
import scheduler.createTimerAlarmSource
import scheduler.createTimerScheduler
import timermapping.CalendarMapper
import timermapping.TimerConfigMapper
import timermapping.TimerMapper
import timermapping.TimerStateMapper
import timermapping.TimerStatusMapper
import timermapping.createTimerConfigMapper
import timermapping.createTimerStateMapper
import timermapping.createTimerStatusMapper
import timermigration.supportsC3ClimateTimersMigration

/**
 * Definitions resolve lazily, so declaration order does not matter. CalendarMapper can come before
 * the timer mapper it depends on.
 */
val timerModule = module {
    // A single, so the feature flag and dispatcher are read once, at first resolution, and kept
    // for the process lifetime. The positional get() calls resolve by the factory's parameter
    // types.
    single<CyviVexRepository> {
        CyviVexRepository.createTimerRepository(
            get(),
            get(),
            get(),
            get(),
            AppDispatchers.background(),
            supportsLeverApplyToAllTypesPlsa(),
        )
    }
    // Bound under the C3 qualifier so that only TimerDataSourceProvider picks it up by name. An
    // unqualified TimerRemoteDataSource lookup does not see it. It is a single so that every
    // provider shares one Chronos data source.
    single<TimerRemoteDataSource>(named(CyviVexData.Qualifier.C3_DATASOURCE)) {
        TimerRemoteDataSource.createChronosDataSource(
            parkingCyviVexService(),
            get(),
            AppDispatchers.background(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    // A factory, so the C3 timer and migration flags are re-read each time a provider is injected.
    // All four qualified data sources must resolve here or creating the provider fails.
    factory<TimerDataSourceProvider> {
        TimerDataSourceProvider.createTimerRemoteDataSourceProvider(
            get(),
            supportsC3ParkingClimateTimers(),
            supportsC3ClimateTimersMigration(),
            get(named(CyviVexData.Qualifier.VOCMO_DATASOURCE)),
            get(named(CyviVexData.Qualifier.CLASSIC_DATASOURCE)),
            get(named(CyviVexData.Qualifier.MCA_DATASOURCE)),
            get(named(CyviVexData.Qualifier.C3_DATASOURCE)),
            AppDispatchers.background(),
        )
    }
    // There are two Mapper2 bindings, told apart only by name. Any Mapper2 dependency must ask for
    // it with its qualifier.
    factory<Mapper2>(named(CyviVexData.Qualifier.VOCMO_REMOTE_TO_DATA_CALENDAR_MAPPER)) {
        CalendarMapper(get(named(CyviVexData.Qualifier.VOCMO_REMOTE_TO_DATA_TIMER_MAPPER)))
    }
    factory<TimerScheduler> {
        TimerScheduler.createTimerScheduler(get(), get(), AppDispatchers.background())
    }
    factory<TimerAlarmRepository> {
        TimerAlarmRepository.createTimerAlarmRepository(AppDispatchers.background())
    }
    factory<TimerAlarmSource> {
        TimerAlarmSource.createTimerAlarmSource()
    }
    factory<TimerStatusMapper> {
        TimerStatusMapper.createTimerStatusMapper()
    }
    factory<TimerStateMapper> {
        TimerStateMapper.createTimerStateMapper()
    }
    factory<ClockStatusRepository> {
        ClockStatusRepository.createClockStatusRepository(get())
    }
    factory<LocalClock> {
        LocalClock.createLocalClock()
    }
    // The Vocmo timer mapper is also injected into the calendar mapper above. Renaming this
    // qualifier requires changing both places.
    factory<Mapper2>(named(CyviVexData.Qualifier.VOCMO_REMOTE_TO_DATA_TIMER_MAPPER)) {
        TimerMapper(AppDispatchers.background())
    }
    factory<TimerConfigMapper> {
        TimerConfigMapper.createTimerConfigMapper()
    }
    factory<TimerNotifier> {
        TimerNotifier.createTimerNotifier(get())
    }
    factory<NotificationScheduler> {
        NotificationScheduler.createNotificationScheduler(AppDispatchers.background())
    }
    factory<CalendarEditor> {
        CalendarEditor.createCalendarEditor()
    }
    factory<TimerSettingsMapper> {
        TimerSettingsMapper.createTimerSettingsMapper()
    }
    factory<RemoteToDataTimerMapper> {
        RemoteToDataTimerMapper.createRemoteToDataTimerMapper(get(), AppDispatchers.background())
    }
    factory<TimerResponseMapper> {
        TimerResponseMapper.createResponseMapper(get())
    }
    factory<TimerProtoMapper> {
        TimerProtoMapper.createTimerProtoMapper()
    }
    factory<TimerRemoteStateMapper> {
        TimerRemoteStateMapper.createTimerRemoteStateMapper(get())
    }
}
