/*
 * Supplies Koin with a recipe for GetEnvironmentUseCase from the resolved
 * DsbEnvironmentRepository.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import se.evtanor.vcc.servicebooking.repository.DsbEnvironmentRepository
import se.evtanor.vcc.servicebooking.usecase.GetEnvironmentUseCase
import se.evtanor.vcc.servicebooking.usecase.buildGetEnvironmentUseCase

/**
 * Unlike its siblings, this calls buildGetEnvironmentUseCase as a plain top-level function rather
 * than through the use case type as receiver.
 */
internal val GetEnvironmentUseCaseFactory: Definition<GetEnvironmentUseCase> = {
    buildGetEnvironmentUseCase(dsbEnvironmentRepository = get<DsbEnvironmentRepository>())
}
