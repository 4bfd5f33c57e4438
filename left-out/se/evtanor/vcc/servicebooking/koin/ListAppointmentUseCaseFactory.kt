/*
 * Supplies Koin with a recipe for ListAppointmentUseCase, combining the AppointmentListCache and
 * the LuxeAppointmentCache, both resolved from the container when the lambda runs.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import cache.AppointmentListCache
import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.usecase.ListAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.buildListAppointmentUseCase

internal val ListAppointmentUseCaseFactory: Definition<ListAppointmentUseCase> = {
    ListAppointmentUseCase.buildListAppointmentUseCase(
        appointmentListCache = get<AppointmentListCache>(),
        appointmentCache = get<LuxeAppointmentCache>()
    )
}
