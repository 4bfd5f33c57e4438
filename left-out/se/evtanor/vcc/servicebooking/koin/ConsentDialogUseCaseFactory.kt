/*
 * Creates the consent dialog use case for a Koin scope, resolving its single dependency from the
 * scope by the parameter type of ConsentDialogUseCaseImpl.create.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.consent.ConsentDialogUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.ConsentDialogUseCaseImpl

internal object ConsentDialogUseCaseFactory : (Scope, FactoryParameters) -> ConsentDialogUseCase {
    override fun invoke(scope: Scope, params: FactoryParameters): ConsentDialogUseCase {
        return ConsentDialogUseCaseImpl.create(scope.get())
    }
}
