/*
 * Supplies the contact driver capabilities use case through the build extension on its companion,
 * imported here; both arguments are resolved from the Koin scope in the order written.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.FetchContactDriverCapabilitiesUseCase
import se.evtanor.vcc.servicebooking.usecase.build

internal object FetchContactDriverCapabilitiesUseCaseFactory :
    (Scope, FactoryParameters) -> FetchContactDriverCapabilitiesUseCase {

    override fun invoke(scope: Scope, params: FactoryParameters): FetchContactDriverCapabilitiesUseCase {
        return FetchContactDriverCapabilitiesUseCase.build(
            scope.get(),
            scope.get()
        )
    }
}
