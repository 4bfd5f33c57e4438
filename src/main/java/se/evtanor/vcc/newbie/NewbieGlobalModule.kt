/*
 * Binds the newbie repository and three newbie use cases to their stub implementations, each as
 * one shared instance.
 */
package se.evtanor.vcc.newbie

import org.koin.dsl.module
import se.evtanor.vcc.newbie.repository.NewbieRepository
import se.evtanor.vcc.newbie.usecase.ClearNewbieDataUseCase
import se.evtanor.vcc.newbie.usecase.MarkUserNewbieUseCase
import se.evtanor.vcc.newbie.usecase.NewbieFlowUseCase

/**
 * override = true lets these bindings replace definitions of the same types loaded elsewhere.
 */
internal val newbieGlobalModule = module(override = true) {
    single<NewbieRepository> { NewbieRepositoryImpl() }
    single<ClearNewbieDataUseCase> { CompleteNewbieUseCaseImpl() }
    single<NewbieFlowUseCase> { NewbieFlowUseCaseImpl() }
    single<MarkUserNewbieUseCase> { MarkUserNewbieUseCaseImpl() }
}
