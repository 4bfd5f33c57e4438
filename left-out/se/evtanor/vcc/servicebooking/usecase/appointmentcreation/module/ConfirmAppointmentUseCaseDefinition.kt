/*
 * Gives Koin a definition that builds ConfirmAppointmentUseCase by resolving its booking cache
 * from the requesting scope and passing it to the build factory, ignoring any runtime parameters.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.ConfirmAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.build

internal object ConfirmAppointmentUseCaseDefinition : Function2<Scope, ParametersHolder, ConfirmAppointmentUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ConfirmAppointmentUseCase.build(
            bookingCache = scope.get(),
        )
}
