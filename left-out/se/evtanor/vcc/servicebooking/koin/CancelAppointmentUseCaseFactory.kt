/*
 * Supplies Koin with a recipe for CancelAppointmentUseCase, whose gateway is the resolved
 * hw.AppointmentCache rather than the AppointmentCreationCache used by the creation-flow
 * factories.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import hw.AppointmentCache
import se.evtanor.vcc.servicebooking.usecase.CancelAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.buildCancelAppointmentUseCase

internal val CancelAppointmentUseCaseFactory: Definition<CancelAppointmentUseCase> = {
    CancelAppointmentUseCase.buildCancelAppointmentUseCase(gateway = get<AppointmentCache>())
}
