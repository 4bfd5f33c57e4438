/*
 * Creates the revoke consent use case, resolving both of its dependencies from the Koin scope
 * given to invoke and passing them in order to create.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.consent.RevokeConsentUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.RevokeConsentUseCaseImpl

internal object RevokeConsentUseCaseFactory : (Scope, FactoryParameters) -> RevokeConsentUseCase {
    override fun invoke(scope: Scope, params: FactoryParameters): RevokeConsentUseCase {
        return RevokeConsentUseCaseImpl.create(
            scope.get(),
            scope.get()
        )
    }

}
