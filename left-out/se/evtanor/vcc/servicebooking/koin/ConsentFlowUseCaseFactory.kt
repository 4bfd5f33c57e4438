/*
 * Creates the consent flow use case from one dependency resolved out of the given Koin scope; if
 * that type has no definition, Koin's get throws at creation.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.consent.ConsentFlowUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.ConsentFlowUseCaseImpl

internal object ConsentFlowUseCaseFactory : (Scope, FactoryParameters) -> ConsentFlowUseCase {
    override fun invoke(scope: Scope, params: FactoryParameters): ConsentFlowUseCase {
        return ConsentFlowUseCaseImpl.create(scope.get());
    }
}
