/*
 * Declares a Koin module that registers the four mappers and the VinStatusRepository as
 * singletons, each built through its companion factory function. Koin creates a singleton on first
 * request and resolves each unnamed get() by type at that point. Every dependency asked for must
 * therefore be registered in some loaded module, including a CoroutineScope bound under
 * applicationScopeQualifier.
 */
package se.evtanor.vcc.domain.dalralix

import app.display.AirCleaningCacheStore
import app.featureflags.air.supportsC3DalraLix
import dalralix.repository.VinStatusRepository
import com.galrebex.car.dalralix.data.di.DalraLixData
import com.galrebex.car.dalralix.domain.usecase.getDalraLixEnablersUseCase
import kotlinx.coroutines.CoroutineScope
import logging4.StackTraceLogger
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import se.evtanor.vcc.domain.dalralix.mapper.InCarMeasurementMapper
import se.evtanor.vcc.domain.dalralix.mapper.PreCleaningStatusMapper
import se.evtanor.vcc.domain.dalralix.mapper.TransitionMapper
import se.evtanor.vcc.domain.dalralix.mapper.VehicleDalraLixMapper
import se.evtanor.vcc.domain.dalralix.mapper.createInCarMeasurementMapper
import se.evtanor.vcc.domain.dalralix.mapper.createPreCleaningStatusMapper
import se.evtanor.vcc.domain.dalralix.mapper.createTransitionMapper
import se.evtanor.vcc.domain.dalralix.mapper.createVehicleDalraLixMapper

/**
 * Name under which the application-wide CoroutineScope must be registered;
 * getApplicationCoroutineScope looks the scope up by exactly this qualifier.
 */
val applicationScopeQualifier: StringQualifier = named("AppCoroutineScope")

val modules: List<Module> =
    listOf(
        module {
            // Built without a clock argument, so this mapper and the pre-cleaning status mapper
            // below both use the system clock in the default zone.
            single<InCarMeasurementMapper> { InCarMeasurementMapper.createInCarMeasurementMapper() }
            single<PreCleaningStatusMapper> {
                PreCleaningStatusMapper.createPreCleaningStatusMapper(get<AirCleaningCacheStore>())
            }
            single<TransitionMapper> { TransitionMapper.createTransitionMapper() }
            single<VehicleDalraLixMapper> {
                VehicleDalraLixMapper.createVehicleDalraLixMapper(
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
            // The C3 data source is fetched by qualifier because it has the same
            // VinStatusRepository type as this definition. An unqualified get() for it would
            // resolve back to this definition. The arguments are positional and must keep
            // createRepository's order: vehicle repository, mapper, enablers use case, C3 source,
            // C3 checker, logger and scope.
            single<VinStatusRepository> {
                VinStatusRepository.createRepository(
                    get(),
                    get(),
                    getDalraLixEnablersUseCase(),
                    get(named(DalraLixData.Qualifier.C3_DATASOURCE)),
                    supportsC3DalraLix(),
                    StackTraceLogger,
                    getApplicationCoroutineScope(),
                )
            }
        },
    )

/**
 * Koin fails the lookup if no CoroutineScope is registered under applicationScopeQualifier.
 */
fun Scope.getApplicationCoroutineScope(): CoroutineScope = get(applicationScopeQualifier)
