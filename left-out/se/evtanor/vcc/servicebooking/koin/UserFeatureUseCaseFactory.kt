/*
 * Creates the user feature use case by resolving three dependencies from the Koin scope in
 * argument order, each typed by the matching create parameter.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.UserFeatureUseCase
import se.evtanor.vcc.servicebooking.usecase.UserFeatureUseCaseImpl

internal object UserFeatureUseCaseFactory : (Scope, FactoryParameters) -> UserFeatureUseCase {
    override fun invoke(scope: Scope, params: FactoryParameters): UserFeatureUseCase {
        return UserFeatureUseCaseImpl.create(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
