/*
 * Creates the external module use case by resolving one dependency from the given Koin scope and
 * passing it to the implementation's create function.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.ExternalModuleUseCase
import se.evtanor.vcc.servicebooking.usecase.ExternalModuleUseCaseImpl

internal object ExternalModuleUseCaseFactory : (Scope, FactoryParameters) -> ExternalModuleUseCase {
    override fun invoke(scope: Scope, params: FactoryParameters): ExternalModuleUseCase {
        return ExternalModuleUseCaseImpl.create(
            scope.get()
        )
    }
}
