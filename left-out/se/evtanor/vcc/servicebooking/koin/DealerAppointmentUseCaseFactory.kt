/*
 * Supplies Koin with a recipe for DealerAppointmentUseCase, built from the resolved
 * AppointmentCreationCache, the same type that the analytics, selected-dealer and service-cost
 * factories request.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.usecase.DealerAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.buildDealerAppointmentUseCase

internal val DealerAppointmentUseCaseFactory: Definition<DealerAppointmentUseCase> = {
    DealerAppointmentUseCase.buildDealerAppointmentUseCase(appointmentCreationCache = get<AppointmentCreationCache>())
}
