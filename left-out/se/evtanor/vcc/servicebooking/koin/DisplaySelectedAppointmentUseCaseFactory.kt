/*
 * Creates the use case that displays the selected appointment, resolving its one dependency from
 * the Koin scope; Koin's get throws if no definition of that type exists.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.DisplaySelectedAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.DisplaySelectedAppointmentUseCaseImpl

internal object DisplaySelectedAppointmentUseCaseFactory : (Scope, FactoryParameters) -> DisplaySelectedAppointmentUseCase {
    override fun invoke(scope: Scope, params: FactoryParameters): DisplaySelectedAppointmentUseCase {
        return DisplaySelectedAppointmentUseCaseImpl.create(
            scope.get()
        )
    }
}
