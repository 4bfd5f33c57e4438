/*
 * Gives Koin a definition that builds CreateStandardAppointmentUseCase from a user repository, a
 * bookings repository, the appointment creation cache and two use cases, all looked up in the
 * requesting scope.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CreateStandardAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.buildCreateStandardAppointmentUseCase

internal object CreateStandardAppointmentUseCaseDefinition : Function2<Scope, ParametersHolder, CreateStandardAppointmentUseCase> {

    /**
     * Each scope.get() infers its requested type from the build parameter it fills. Changing a
     * parameter type in the builder changes which binding is looked up here, without any edit to
     * this file.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CreateStandardAppointmentUseCase.buildCreateStandardAppointmentUseCase(
            dsbUserRepository = scope.get(),
            bookingsRepository = scope.get(),
            appointmentCreationCache = scope.get(),
            formattedUserMessagesUseCase = scope.get(),
            getVehicleMarketUseCase = scope.get()
        )
}
