/*
 * Registers the domain layer's Koin bindings as factories, so each injection builds a new mapper
 * or orchestrator factory. The orchestrator factory takes the VIN-to-status function and the
 * application coroutine scope from the same Koin scope.
 */
package com.galrebex.car.soldero.domain.di

import com.galrebex.car.soldero.domain.usecase.AppointmentSummaryOrchestratorFactory
import com.galrebex.car.soldero.domain.usecase.AppointmentSummaryViewDataMapper
import com.galrebex.car.soldero.domain.usecase.getSoldeRoStatusUseCase
import com.galrebex.car.soldero.domain.usecase.invoke
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import repository.EngineRemoteStartRepository

/**
 * Named qualifier that keeps the application-wide CoroutineScope apart from any unqualified
 * CoroutineScope binding.
 */
val appCoroutineScopeQualifier = named("AppCoroutineScope")

/**
 * Koin's get throws when no CoroutineScope is bound under this qualifier, so resolving the
 * orchestrator factory fails until one is declared.
 */
fun Scope.getAppCoroutineScope(): CoroutineScope {
    return get(appCoroutineScopeQualifier)
}

fun soldeRoDomainModule(): Module = module {
    factory<AppointmentSummaryViewDataMapper> {
        AppointmentSummaryViewDataMapper(
            get<EngineRemoteStartRepository>()
        )
    }

    factory<AppointmentSummaryOrchestratorFactory> {
        AppointmentSummaryOrchestratorFactory(
            getSoldeRoStatusUseCase(),
            getAppCoroutineScope()
        )
    }
}
