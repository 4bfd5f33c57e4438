/*
 * Creates the update consent use case from two dependencies resolved out of the Koin scope; if
 * either has no definition there, get throws before create runs.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.consent.UpdateConsentUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.UpdateConsentUseCaseImpl

internal object UpdateConsentUseCaseFactory : (Scope, FactoryParameters) -> UpdateConsentUseCase {
    override fun invoke(scope: Scope, params: FactoryParameters): UpdateConsentUseCase {
        return UpdateConsentUseCaseImpl.create(
            scope.get(),
            scope.get()
        )
    }
}
