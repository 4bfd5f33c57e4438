/*
 * Gives Koin a definition for FetchLocationCoordinatesUseCase. Its only dependency is the core
 * module bus adapter, resolved from the requesting scope and passed to
 * buildFetchLocationCoordinatesUseCase.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.FetchLocationCoordinatesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.buildFetchLocationCoordinatesUseCase

internal object FetchLocationCoordinatesUseCaseDefinition : Function2<Scope, ParametersHolder, FetchLocationCoordinatesUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        FetchLocationCoordinatesUseCase.buildFetchLocationCoordinatesUseCase(
            coreModuleBusAdapter = scope.get(),
        )
}
