/*
 * Supplies Koin with a recipe for ServiceCostUseCase, built solely from the
 * AppointmentCreationCache that the container resolves through get when the definition runs.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.usecase.ServiceCostUseCase
import se.evtanor.vcc.servicebooking.usecase.buildServiceCostUseCase

internal val ServiceCostUseCaseFactory: Definition<ServiceCostUseCase> = {
    ServiceCostUseCase.buildServiceCostUseCase(appointmentCreationCache = get<AppointmentCreationCache>())
}
