package app.charge.di2

import app.charge.analytics.ScheduleFailureTracker
import app.remotecontrol.api.ChargeSettingsApi
import app.remotecontrol.api.DranoVoRepository
import app.remotecontrol.api.ConnectionStatusSource
import app.remotecontrol.api.DepartureTimerApi
import app.remotecontrol.api.TimerApi
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeDepartureTimerDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.EvteRelErrorDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.EvteRelLocalDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeLocationsStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeSessionDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoErrorDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.ChargingReminderShownDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.VehicleLocationDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.EvteRelDepartureTimeRemoteDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.EvteRelRemoteDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.EvteRelTimerRemoteDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.TelviMexRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.ChargeLimitStatusMapper
import com.galrebex.car.charge.braderel.data.mapper.ChargeLocationsStatusMapper
import com.galrebex.car.charge.braderel.data.mapper.OperationRecordMapper
import com.galrebex.car.charge.braderel.data.mapper.OptionalValueMapper
import com.galrebex.car.charge.braderel.data.mapper.ScheduleMapper
import com.galrebex.car.charge.braderel.data.mapper.TimerDataMapper
import com.galrebex.car.charge.braderel.data.mapper.TimerMapper2
import com.galrebex.car.charge.braderel.data.repository.EvteRelDepartureTimeRepositoryFactory
import com.galrebex.car.charge.braderel.data.repository.EvteRelRepositoryFactory
import com.galrebex.car.charge.braderel.data.repository.EvteRelTimerRepositoryFactory
import com.galrebex.car.charge.braderel.data.repository.ChargingReminderRepositoryFactory
import com.galrebex.car.charge.braderel.data.repository.TelviMexRepositoryFactory
import com.galrebex.car.charge.braderel.data.repository.builder.DranoVoBuilder
import com.galrebex.car.charge.braderel.data.repository.builder.EmptyTimerBuilder
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Data layer module for charge feature.
 */
fun Module.declareSingletons() {
    // Every repository below is a single. Koin builds it on first request and then hands the same
    // instance to all callers, including the other repositories in this module.
    single<ChargeSettingsApi> {
        // Each repository gets its own CoroutineScope as clock. The SupervisorJob keeps one failed
        // child coroutine from cancelling its siblings in that scope, and the work runs on the IO
        // dispatcher.
        EvteRelRepositoryFactory.createChargingRepository(
            ChargeSettingsApi,
            remoteSource = get<EvteRelRemoteDataSource>(),
            statusMapper = get<ChargeLocationsStatusMapper>(),
            timerMapper = get<OptionalValueMapper>(),
            scheduleMapper = get<ScheduleMapper>(),
            getChargePropertiesUseCase = get<GetChargePropertiesUseCase>(),
            vehicleLocationDataSource = get<VehicleLocationDataSource>(),
            localDataSource = get<EvteRelLocalDataSource>(),
            statusDataSource = get<ChargeLocationsStatusDataSource>(),
            errorDataSource = get<EvteRelErrorDataSource>(),
            chargeSessionDataSource = get<ChargeSessionDataSource>(),
            clock = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            logger = LoggerHolder.accessor.logger()
        )
    }

    // This repository and the departure time one below both resolve ChargeSettingsApi through get.
    // They therefore share the single instance built above rather than each creating its own.
    single<TimerApi> {
        EvteRelTimerRepositoryFactory.createEvteRelTimerRepository(
            TimerApi,
            evteRelRepository = get<ChargeSettingsApi>(),
            timerDataSource = get<DranoVoDataSource>(),
            errorDataSource = get<EvteRelErrorDataSource>(),
            remoteDataSource = get<EvteRelTimerRemoteDataSource>(),
            timerMapper = get<TimerDataMapper>(),
            timerBuilder = get<DranoVoBuilder>(),
            clock = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            logger = LoggerHolder.accessor.logger()
        )
    }

    // This is wired like TimerApi. It also takes the EvteRelErrorDataSource binding used by
    // both repositories above.
    single<DepartureTimerApi> {
        EvteRelDepartureTimeRepositoryFactory.createEvteRelDepartureTimeRepository(
            DepartureTimerApi,
            evteRelRepository = get<ChargeSettingsApi>(),
            remoteSource = get<EvteRelDepartureTimeRemoteDataSource>(),
            departureTimeDataSource = get<ChargeDepartureTimerDataSource>(),
            errorDataSource = get<EvteRelErrorDataSource>(),
            operationRecordMapper = get<OperationRecordMapper>(),
            clock = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            logger = LoggerHolder.accessor.logger()
        )
    }

    // The logger is fetched from LoggerHolder once, when this single is first built, and that same
    // logger is kept for the life of the instance.
    single<ConnectionStatusSource> {
        ChargingReminderRepositoryFactory.createChargingReminderRepository(
            ConnectionStatusSource,
            getCurrentUserUseCase = get<GetCurrentUserUseCase>(),
            chargingReminderShownDataSource = get<ChargingReminderShownDataSource>(),
            clock = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            logger = LoggerHolder.accessor.logger()
        )
    }

    // Unlike the location repositories, this one takes DranoVoErrorDataSource and
    // EmptyTimerBuilder, and it does not depend on ChargeSettingsApi.
    single<DranoVoRepository> {
        TelviMexRepositoryFactory.createTelviMexRepository(
            DranoVoRepository,
            errorDataSource = get<DranoVoErrorDataSource>(),
            scheduleFailureTracker = get<ScheduleFailureTracker>(),
            statusDataSource = get<DranoVoStatusDataSource>(),
            remoteDataSource = get<TelviMexRemoteDataSource>(),
            getChargePropertiesUseCase = get<GetChargePropertiesUseCase>(),
            timerMapper = get<TimerMapper2>(),
            limitsMapper = get<ChargeLimitStatusMapper>(),
            timerBuilder = get<EmptyTimerBuilder>(),
            clock = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            logger = LoggerHolder.accessor.logger()
        )
    }
}

/**
 * Declaration order inside the module does not matter. Each get call is resolved when a definition
 * is first built, not when it is declared.
 */
fun dataModule(): Module = module {
    declareSingletons()
}
