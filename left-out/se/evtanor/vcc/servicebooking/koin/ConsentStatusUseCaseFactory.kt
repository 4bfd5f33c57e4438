/*
 * Creates the consent status use case from two dependencies resolved out of the Koin scope, each
 * typed by the matching create parameter and resolved in argument order.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.consent.ConsentStatusUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.ConsentStatusUseCaseImpl

internal object ConsentStatusUseCaseFactory : (Scope, FactoryParameters) -> ConsentStatusUseCase {
    override fun invoke(scope: Scope, params: FactoryParameters): ConsentStatusUseCase {
        return ConsentStatusUseCaseImpl.create(
            scope.get(),
            scope.get()
        )
    }
}
