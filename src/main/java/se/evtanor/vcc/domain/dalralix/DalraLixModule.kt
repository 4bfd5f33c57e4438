/*
 * Wires the DalraLix mappers and use case as singletons inside one Koin module, returned in a
 * list. The view mapper combines the plain, data and state mappers with an initial state resolved
 * from Koin. The use case receives the vehicle, a mapper, the library's use cases, the Logger
 * object and the application coroutine scope looked up by qualifier.
 */
package se.evtanor.vcc.domain.dalralix

import dalralix.DalraLixUseCase
import com.galrebex.car.dalralix.domain.usecase.dalraLixUseCases
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import se.evtanor.vcc.domain.dalralix.mapper.DalraLixDataMapper
import se.evtanor.vcc.domain.dalralix.mapper.DalraLixMapper
import se.evtanor.vcc.domain.dalralix.mapper.DalraLixStateMapper
import se.evtanor.vcc.domain.dalralix.mapper.DalraLixViewMapper
import se.evtanor.vcc.domain.dalralix.mapper.createDalraLixDataMapper
import se.evtanor.vcc.domain.dalralix.mapper.createDalraLixMapper
import se.evtanor.vcc.domain.dalralix.mapper.createDalraLixStateMapper
import se.evtanor.vcc.domain.dalralix.mapper.createDalraLixViewMapper

val dalraLixModules = listOf(
    module {

        single {
            DalraLixMapper.createDalraLixMapper()
        }

        single {
            DalraLixDataMapper.createDalraLixDataMapper(get())
        }

        single {
            DalraLixStateMapper.createDalraLixStateMapper()
        }

        // Each get() is resolved by the parameter type the factory expects when this singleton is
        // first created.
        single {
            DalraLixViewMapper.createDalraLixViewMapper(
                mapper = get(),
                dataMapper = get(),
                stateMapper = get(),
                initialState = get()
            )
        }

        // Creation fails unless a CoroutineScope is registered under appCoroutineScopeQualifier.
        single<DalraLixUseCase> {
            DalraLixUseCase.createDalraLixUseCase(
                vehicle = get(),
                mapper = get(),
                dalraLixUseCases = dalraLixUseCases(),
                logger = Logger,
                coroutineScope = getAppCoroutineScope()
            )
        }
    }
)

// Qualifier of the application-wide coroutine scope registered in Koin
@JvmField
val appCoroutineScopeQualifier = named("AppCoroutineScope")

/**
 * This is an extension on Scope so it can be called inside definition lambdas. It needs the
 * qualifier because a plain get() would not match a named definition.
 */
fun Scope.getAppCoroutineScope(): CoroutineScope =
    get(qualifier = appCoroutineScopeQualifier)
