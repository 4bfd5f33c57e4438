/*
 * Gives Koin a definition that builds BookingTextUseCase from two values resolved out of the
 * requesting scope: the appointment creation cache and the text resources presenter.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.BookingTextUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.build

internal object BookingTextUseCaseDefinition : Function2<Scope, ParametersHolder, BookingTextUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        BookingTextUseCase.build(
            appointmentCreationCache = scope.get(),
            textResourcesPresenter = scope.get()
        )
}
