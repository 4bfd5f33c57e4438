/*
 * Wires the charge-target objects into a Koin module. These are a remote data source over
 * targetSocService() with its request builders, response mappers and screen tracker, plus a local
 * status data source, caches, mappers and a repository. TargetSocRequestProvider and
 * SetTargetSocRequestFactory are both built on ChronosRequestFactory, which takes
 * IdentifierBuilder and DateTimeProvider. ChargeTargetSocMapper is built on TargetSocMapper, which
 * takes ChargeTargetLevelSettingTypeMapper. Every entry except the repository is a factory, so
 * each lookup builds fresh instances. Dependencies resolve at lookup time, so the order of the
 * definitions does not matter.
 */
package app.charge.modules

import app.battery.ChargeTargetLevelSettingTypeMapper
import app.battery.ChargeTargetSocMapper
import app.battery.SetTargetSocResponseMapper
import app.battery.TargetSocMapper
import app.battery.createChargeTargetSocMapper
import app.battery.createSetTargetSocResponseMapper
import app.battery.createSettingTypeMapper
import app.battery.createTargetSocMapper
import app.cache2.MapValueCache
import app.cache2.ValueCache
import app.charge.analytics.SaveChargeLimitScreen
import app.evterel.request.SetTargetSocRequestFactory
import app.evterel.request.TargetSocRequestProvider
import app.evterel.request.createSetTargetSocRequestFactory
import app.evterel.request.createTargetSocRequestFactory
import app.common.time.DateTimeProvider
import app.remotecontrol.api.VehicleSettingsRepository
import app.tracking.ScreenEventTracker
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeLimitStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.create
import com.galrebex.car.charge.braderel.data.datasource.remote.DranoVoRemoteDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.createChargeLimitRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.ChargeMapper
import com.galrebex.car.charge.braderel.data.mapper.SettingMapper
import com.galrebex.car.charge.braderel.data.mapper.createChargeMapper
import com.galrebex.car.charge.braderel.data.mapper.createSettingMapper
import com.galrebex.car.charge.braderel.data.repository.createChargeLimitRepository
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.cloud.chronos.IdentifierBuilder
import com.galrebex.car.cloud.chronos.create
import com.galrebex.car.cloud.chronos.targetSocService
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import identity.IdGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * An extension, so these definitions can be added into any Module; bradeRelModule() applies it to
 * a new one.
 */
internal fun Module.defineBradeRelModule() {
    factory {
        // Every get here is a factory lookup, so each new data source receives its own mappers,
        // request builders and tracker. The logger is read from LoggerHolder when the data source
        // is built.
        DranoVoRemoteDataSource.createChargeLimitRemoteDataSource(
            targetSocService(),
            get<ChargeTargetSocMapper>(),
            get<SetTargetSocResponseMapper>(),
            get<TargetSocRequestProvider>(),
            get<SetTargetSocRequestFactory>(),
            get<VinMetadataProvider>(),
            get<SaveChargeLimitScreen>(),
            LoggerHolder.logger,
        )
    }

    factory { SaveChargeLimitScreen(screenName = "charge limit", baseAnalytics = get<ScreenEventTracker>()) }

    factory {
        TargetSocRequestProvider.createTargetSocRequestFactory(get<ChronosRequestFactory>())
    }

    factory {
        SetTargetSocRequestFactory.createSetTargetSocRequestFactory(get<ChronosRequestFactory>(), get<ChargeTargetLevelSettingTypeMapper>())
    }

    factory {
        ChronosRequestFactory.create(get<IdentifierBuilder>(), get<DateTimeProvider>())
    }

    factory {
        IdentifierBuilder.create(get<IdGenerator>())
    }

    factory {
        ChargeTargetSocMapper.createChargeTargetSocMapper(get<TargetSocMapper>())
    }

    factory {
        TargetSocMapper.createTargetSocMapper(get<ChargeTargetLevelSettingTypeMapper>())
    }

    factory {
        ChargeTargetLevelSettingTypeMapper.createSettingTypeMapper()
    }

    factory {
        SetTargetSocResponseMapper.createSetTargetSocResponseMapper()
    }

    // A single, so this lambda runs once per container and its CoroutineScope is shared by every
    // user; SupervisorJob keeps one failed child from cancelling the rest. The five untyped get()
    // calls take their types from createChargeLimitRepository's parameters, and a type with no
    // definition makes the first lookup throw.
    single {
        VehicleSettingsRepository.createChargeLimitRepository(
            get(),
            get(),
            get(),
            get(),
            get(),
            CoroutineScope(SupervisorJob() + Dispatchers.Default),
            LoggerHolder.logger,
        )
    }

    factory {
        // get() infers its type from create's parameter, as ChargeMapper's get() does below.
        ChargeLimitStatusDataSource.create(get())
    }

    // Koin matches by class only, so any requested ValueCache type gets this MapValueCache<Any>. As a factory it hands every injection a new empty map, so nothing cached is shared
    // between consumers.
    factory<ValueCache<*>> {
        MapValueCache<Any>()
    }

    factory {
        ChargeMapper.createChargeMapper(get())
    }

    factory {
        SettingMapper.createSettingMapper()
    }
}

internal fun bradeRelModule(): Module = module { defineBradeRelModule() }
