/*
 * Registers the legacy climate start/stop and timer remote data sources with Koin, along with the
 * mappers, repositories and event tracker they are built from. The three timer variants (VOCMO,
 * CLASSIC, MCA) share one type role, so each is told apart by a named qualifier. The two
 * start/stop variants (VOCMO, CLASSIC) are told apart the same way. Every get() inside a
 * definition is resolved only when that definition is first built, so the order of definitions in
 * this block does not matter.
 */
package se.evtanor.vcc.ui.dependencies.climate

import com.galrebex.car.climate.data.climatestartstop.di.ClimateStartStopData
import com.galrebex.car.climate.data.timer.datasource.remote.TimerRemoteApi
import com.galrebex.car.climate.data.timer.di.CyviVexData
import logging.Logger as Logger2
import com.galrebex.settings.units.domain.usecases.getTemperatureUnitUseCase
import ck.StartStopRemoteApi
import dk.ClimateEventsTracker
import ff0.ClimateSettingsMapper
import ff0.ClimateSettingsMapperFactory
import ff0.ClimateSettingsRepository
import ff0.ClimateSettingsRepositoryFactory
import app.climate.channel.ClimateStatusRepository
import gf0.ClimateStatusRepositoryFactory
import hf0.TimerRequestFactory
import hf0.TimerRequestFactoryProvider
import if0.CyviVexSettingsFactory
import if0.TimerSettingsRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.data.climate.startstop.datasource.remote.classic.ClimateStatusMapper
import se.evtanor.vcc.data.climate.startstop.datasource.remote.classic.ClimateStatusMapperFactory
import se.evtanor.vcc.data.climate.startstop.datasource.remote.classic.StartStopClassicRemoteFactory
import se.evtanor.vcc.data.climate.startstop.datasource.remote.vocmo.StartStopVocmoRemoteFactory
import se.evtanor.vcc.data.climate.timer.datasource.remote.classic.TimerClassicRemoteDataSource
import se.evtanor.vcc.data.climate.timer.datasource.remote.classic.TimerClassicRemoteDataSourceFactory
import se.evtanor.vcc.data.climate.timer.datasource.remote.classic.TimerClassicRemoteFactory
import se.evtanor.vcc.data.climate.timer.datasource.remote.mca.TimerMcaRemoteFactory
import se.evtanor.vcc.data.climate.timer.datasource.remote.vocmo.TimerVocmoRemoteFactory

/**
 * With createdAtStart set to false, each single is built on its first lookup rather than when the
 * module loads, so a missing dependency only fails at that lookup.
 */
public fun climateLegacyDependencies(): Module = module(createdAtStart = false) {
    // Consumers must ask for this qualifier to receive the VOCMO start/stop source; the classic
    // one below is registered under a different qualifier, so the two do not clash.
    single(named(ClimateStartStopData.Qualifier.VOCMO_DATASOURCE)) {
        StartStopVocmoRemoteFactory.create(
            remote = StartStopRemoteApi,
            vehicleRepository = get(),
            climateCloudClient = get(),
            climateRequestMapper = get(),
        )
    }

    single(named(ClimateStartStopData.Qualifier.CLASSIC_DATASOURCE)) {
        StartStopClassicRemoteFactory.create(
            remote = StartStopRemoteApi,
            vehicleRepository = get(),
            climateStatusMapper = get(),
        )
    }

    // Two of the mappers below are fetched by named qualifiers; a plain get() would not find a
    // definition registered only under those names.
    single(named(CyviVexData.Qualifier.VOCMO_DATASOURCE)) {
        TimerVocmoRemoteFactory.create(
            remote = TimerRemoteApi,
            vehicleRepository = get(),
            dataCalendarMapper = get(qualifier = named(CyviVexData.Qualifier.VOCMO_REMOTE_TO_DATA_CALENDAR_MAPPER)),
            timerScheduleMapper = get(),
            timerDataProvider = get(),
            timerEventMapper = get(),
            chargingSessionsOrchestrator = get(),
            climateEventsTracker = get(),
            dataTimerMapper = get(qualifier = named(CyviVexData.Qualifier.VOCMO_REMOTE_TO_DATA_TIMER_MAPPER)),
            timerSettingsRepository = get(),
            logger = Logger2,
        )
    }
    // As a factory, this yields a new instance on every resolution instead of one shared object.
    factory {
        ClimateStatusRepositoryFactory.create(
            climateStatusRepository = ClimateStatusRepository,
            climateSettingsRepository = get(),
            climateSettingsMapper = get(),
        )
    }
    // Uses the same settings repository and mapper lookups as the status repository above, so both
    // are built from whatever those factories produce at resolution time.
    factory {
        CyviVexSettingsFactory.create(
            timerSettingsRepository = TimerSettingsRepository,
            climateSettingsRepository = get(),
            climateSettingsMapper = get(),
        )
    }
    factory {
        ClimateSettingsRepositoryFactory.create(
            climateSettingsRepository = ClimateSettingsRepository,
            temperatureSetting = get(),
        )
    }
    factory {
        ClimateSettingsMapperFactory.create(
            climateSettingsMapper = ClimateSettingsMapper,
            temperatureSetting = get(),
        )
    }
    // The tracker gets fixed name and feature strings; as a factory, each consumer receives its
    // own instance.
    factory {
        ClimateEventsTracker(
            name = "climate",
            analyticsTracker = get(),
            feature = "climate",
        )
    }

    // The CLASSIC timer source is a single, so its dependencies are resolved once, when it is
    // first requested, and then reused.
    single(named(CyviVexData.Qualifier.CLASSIC_DATASOURCE)) {
        TimerClassicRemoteFactory.create(
            remoteSdk = TimerRemoteApi,
            classicCloudClient = get(),
            eventMapper = get(),
            classicTimerMapper = get(),
            remoteDataSource = get(),
            classicTimerScheduler = get(),
            vehicleRepository = get(),
            climateStatusRepository = get(),
            climateEventsTracker = get(),
        )
    }
    // The MCA timer source resolves a classic cloud client as well as a timer cloud client, each
    // looked up by type at first creation.
    single(named(CyviVexData.Qualifier.MCA_DATASOURCE)) {
        TimerMcaRemoteFactory.create(
            remoteSdk = TimerRemoteApi,
            classicCloudClient = get(),
            timerCloudClient = get(),
            timerRequestFactory = get(),
            timerRequestMapper = get(),
            vehicleRepository = get(),
            climateEventsTracker = get(),
        )
    }

    factory {
        TimerClassicRemoteDataSourceFactory.create(TimerClassicRemoteDataSource.Default)
    }
    // The temperature unit use case is created by passing this Koin scope, so it is built from the
    // current graph on each resolution.
    factory {
        ClimateStatusMapperFactory.create(
            climateStatusMapper = ClimateStatusMapper.Default,
            temperatureSetting = get(),
            getTemperatureUnitUseCase(this),
            unitUtil = get(),
        )
    }

    // Wraps the default request factory in a fresh provider object on every lookup.
    factory {
        TimerRequestFactoryProvider.create(TimerRequestFactory.Default)
    }
}
