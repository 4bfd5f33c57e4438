package com.galrebex.car.climate.data.timer.di

import app.featureflags.koin.supportsC3ParkingClimateTimers
import climate.repository.TimerRepository
import climate.timer.mapping2.CalendarMapper as DataToDomainCalendarMapper
import climate.timer.mapping2.TimerMapper as DataToDomainTimerMapper
import climate.timer.mapping2.create
import climate.timer4.TimerProvider
import climate.timer4.createTimerProvider
import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSource
import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSourceProvider
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.CalendarMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.RemoteToDataTimerMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.TimerSettingsMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.TimerToRemoteMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.createCalendarMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.createTimerProtoMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.createTimerSettingsMapper
import com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper.createTimerToRemoteMapper
import com.galrebex.car.climate.data.timer.datasource.remote.createTimerRemoteDataSourceProvider
import com.galrebex.car.climate.data.timer.datasource.remote.platform.createRemoteTimerDataSource
import com.galrebex.car.climate.data.timer.repository.createTimerRepository
import com.galrebex.car.cloud.chronos.parkingCyviVexService
import featureflags.supportsC3ClimateTimersMigration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.Logger
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Definitions resolve lazily, so declaration order does not matter. The calendar mapper can come
 * before the timer mapper it depends on.
 */
val timerModule = module {
    // A single, so every consumer shares one repository and the coroutine scope built here is
    // created once for the container's lifetime. The positional get() calls resolve by the
    // factory's parameter types.
    single<TimerRepository> {
        TimerRepository.createTimerRepository(
            get(),
            get(),
            get(),
            get(),
            Logger,
            CoroutineScope(SupervisorJob() + Dispatchers.Default),
        )
    }
    // Bound under the C3 qualifier so that only TimerDataSourceProvider picks it up by name. An
    // unqualified TimerDataSource lookup does not see it. It is a single so that every
    // provider shares one Chronos data source.
    single<TimerDataSource>(named(CyviVexData.Qualifier.C3_DATASOURCE)) {
        TimerDataSource.createRemoteTimerDataSource(
            parkingCyviVexService(),
            get(),
            Logger,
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
            Logger,
        )
    }
    // The remote timer mapper is also injected into the calendar mapper above.
    factory<CalendarMapper> {
        CalendarMapper.createCalendarMapper(get(), Logger)
    }
    factory<RemoteToDataTimerMapper> {
        RemoteToDataTimerMapper.createTimerProtoMapper()
    }
    factory<TimerToRemoteMapper> {
        TimerToRemoteMapper.createTimerToRemoteMapper()
    }
    factory<TimerSettingsMapper> {
        TimerSettingsMapper.createTimerSettingsMapper(get())
    }
    factory<DataToDomainCalendarMapper> {
        DataToDomainCalendarMapper.create(get())
    }
    factory<DataToDomainTimerMapper> {
        DataToDomainTimerMapper.create()
    }
    factory<TimerProvider> {
        TimerProvider.createTimerProvider(get())
    }
}
