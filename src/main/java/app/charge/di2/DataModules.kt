/*
 * Registers the charge feature's repositories as Koin singletons. Each one is bound to an API
 * interface and built by a companion factory function from data sources, mappers, builders and use
 * cases fetched with get. TimerApi and DepartureTimerApi both receive the ChargeSettingsApi
 * singleton, so requesting either one builds that repository first if needed and then reuses the
 * same instance. Koin runs each lambda only when its binding is first requested, so the order of
 * the single blocks does not matter. However, every type passed to get must have a definition in
 * the started container, or resolution throws. Each repository gets its own coroutine scope and
 * logger.
 */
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
import com.galrebex.car.charge.braderel.data.repository.createEvteRelDepartureTimeRepository
import com.galrebex.car.charge.braderel.data.repository.createEvteRelRepository
import com.galrebex.car.charge.braderel.data.repository.createEvteRelTimerRepository
import com.galrebex.car.charge.braderel.data.repository.createChargingReminderRepository
import com.galrebex.car.charge.braderel.data.repository.createTelviMexRepository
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
    // The first request for ChargeSettingsApi runs this lambda once. Later requests return the
    // cached instance, including those made while building TimerApi and DepartureTimerApi.
    // OptionalValueMapper fills the currentLocationMapper role and ScheduleMapper fills
    // createEvteRelResponseMapper, so changing either binding changes what those roles receive.
    single<ChargeSettingsApi> {
        // A new scope is created inside the lambda, so it belongs to this singleton instance
        // alone. SupervisorJob keeps one failed child coroutine from cancelling its siblings, and
        // Dispatchers.IO runs the work on the shared IO thread pool.
        ChargeSettingsApi.createEvteRelRepository(
            evteRelRemoteDataSource = get<EvteRelRemoteDataSource>(),
            chargeLocationsStatusMapper = get<ChargeLocationsStatusMapper>(),
            currentLocationMapper = get<OptionalValueMapper>(),
            createEvteRelResponseMapper = get<ScheduleMapper>(),
            getChargePropertiesUseCase = get<GetChargePropertiesUseCase>(),
            locationLocalDataSource = get<VehicleLocationDataSource>(),
            evteRelLocalDataSource = get<EvteRelLocalDataSource>(),
            chargeLocationsStatusLocalDataSource = get<ChargeLocationsStatusDataSource>(),
            evteRelErrorLocalDataSource = get<EvteRelErrorDataSource>(),
            evteRelIdLocalDataSource = get<ChargeSessionDataSource>(),
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            logger = LoggerHolder.getDefaultLogger()
        )
    }

    // Resolving TimerApi builds ChargeSettingsApi first if it does not exist yet, because this
    // factory receives that singleton as evteRelRepository.
    single<TimerApi> {
        TimerApi.createEvteRelTimerRepository(
            evteRelRepository = get<ChargeSettingsApi>(),
            dranoVoLocalDataSource = get<DranoVoDataSource>(),
            evteRelErrorLocalDataSource = get<EvteRelErrorDataSource>(),
            dranoVoRemoteDataSource = get<EvteRelTimerRemoteDataSource>(),
            dranoVoMapper = get<TimerDataMapper>(),
            dranoVoBuilder = get<DranoVoBuilder>(),
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            logger = LoggerHolder.getDefaultLogger()
        )
    }

    // This is wired like TimerApi. It also takes the EvteRelErrorDataSource binding used by
    // both repositories above.
    single<DepartureTimerApi> {
        // OperationRecordMapper fills the departureTimeMapper role here, and unlike the timer
        // repository no builder is passed.
        DepartureTimerApi.createEvteRelDepartureTimeRepository(
            evteRelRepository = get<ChargeSettingsApi>(),
            departureTimeRemoteDataSource = get<EvteRelDepartureTimeRemoteDataSource>(),
            departureTimeLocalDataSource = get<ChargeDepartureTimerDataSource>(),
            evteRelErrorLocalDataSource = get<EvteRelErrorDataSource>(),
            departureTimeMapper = get<OperationRecordMapper>(),
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            logger = LoggerHolder.getDefaultLogger()
        )
    }

    // No other repository bound here is a dependency of this one, so it can be created on its own.
    // It takes GetCurrentUserUseCase under the name getAuthorizedUserUseCase and
    // ChargingReminderShownDataSource as its local source.
    single<ConnectionStatusSource> {
        ConnectionStatusSource.createChargingReminderRepository(
            getAuthorizedUserUseCase = get<GetCurrentUserUseCase>(),
            localDataSource = get<ChargingReminderShownDataSource>(),
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            logger = LoggerHolder.getDefaultLogger()
        )
    }

    // Unlike the location repositories, this one takes DranoVoErrorDataSource and
    // EmptyTimerBuilder, and it does not depend on ChargeSettingsApi.
    single<DranoVoRepository> {
        // This is the only definition in the module that receives ScheduleFailureTracker.
        // GetChargePropertiesUseCase is also passed to ChargeSettingsApi, and whether both receive
        // one shared object depends on how that type is bound.
        DranoVoRepository.createTelviMexRepository(
            telviMexErrorLocalDataSource = get<DranoVoErrorDataSource>(),
            telviMexAnalytics = get<ScheduleFailureTracker>(),
            telviMexLocalDataSource = get<DranoVoStatusDataSource>(),
            telviMexRemoteDataSource = get<TelviMexRemoteDataSource>(),
            getChargePropertiesUseCase = get<GetChargePropertiesUseCase>(),
            dataToDomainDranoVoMapper = get<TimerMapper2>(),
            domainToDataTelviMexMapper = get<ChargeLimitStatusMapper>(),
            telviMexBuilder = get<EmptyTimerBuilder>(),
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            logger = LoggerHolder.getDefaultLogger()
        )
    }
}

/**
 * Each call returns a fresh Module holding the five singleton definitions. The instances
 * themselves are created only when first requested from a started Koin container.
 */
fun dataModule(): Module = module {
    declareSingletons()
}
