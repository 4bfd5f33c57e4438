/*
 * Supplies Koin with a recipe for ValetAppointmentUseCase, handing it the resolved
 * hw.AppointmentCache as appointmentCache rather than as gateway, as the booking factories name
 * it.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import hw.AppointmentCache
import se.evtanor.vcc.servicebooking.usecase.ValetAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.buildValetAppointmentUseCase

internal val ValetAppointmentUseCaseFactory: Definition<ValetAppointmentUseCase> = {
    ValetAppointmentUseCase.buildValetAppointmentUseCase(appointmentCache = get<AppointmentCache>())
}
