/*
 * Koin definition for the AppointmentCreationUseCase that calls createAppointmentCreationUseCase
 * directly rather than through a companion, handing it the repository and appointment list cache
 * resolved from the scope.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentCreationUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createAppointmentCreationUseCase

internal val appointmentCreationUseCaseDefinition: Scope.(ParametersHolder) -> AppointmentCreationUseCase = {
    createAppointmentCreationUseCase(
        repository = get(),
        appointmentListCache = get()
    )
}
