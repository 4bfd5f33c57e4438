/*
 * Koin definition that builds the AppointmentSubmitter through its companion factory, resolving
 * the bookings repository, cache, luxe appointment cache and valet flow use case by type from the
 * calling scope.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentSubmitter
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createAppointmentSubmitter

internal val intentionalLazy: Scope.(ParametersHolder) -> AppointmentSubmitter = {
    AppointmentSubmitter.createAppointmentSubmitter(
        bookingsRepository = get(),
        cache = get(),
        luxeAppointmentCache = get(),
        valetFlowUseCase = get()
    )
}
