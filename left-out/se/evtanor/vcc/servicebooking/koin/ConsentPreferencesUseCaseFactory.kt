/*
 * Creates the consent preferences use case by resolving one dependency from the Koin scope; the
 * type it looks up comes from the parameter of the implementation's create function.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.consent.ConsentPreferencesUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.ConsentPreferencesUseCaseImpl

internal object ConsentPreferencesUseCaseFactory : (Scope, FactoryParameters) -> ConsentPreferencesUseCase {
    override fun invoke(scope: Scope, params: FactoryParameters): ConsentPreferencesUseCase {
        return ConsentPreferencesUseCaseImpl.create(scope.get())
    }
}
