/*
 * Builds the Luxe authentication use case by resolving its dependencies from the given Koin scope
 * and passing them to the implementation's create function.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.usecase.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.AuthenticateUserOnLuxeUseCaseImpl

internal object AuthenticateUserOnLuxeUseCaseFactory : (Scope, FactoryParameters) -> AuthenticateUserOnLuxeUseCase {

    override fun invoke(scope: Scope, params: FactoryParameters): AuthenticateUserOnLuxeUseCase {
        // The repository is resolved before the other three and enters create as the second
        // argument through this.
        return scope.get<DsbUserRepository>().run {
            AuthenticateUserOnLuxeUseCaseImpl.create(
                scope.get(),
                this,
                scope.get(),
                scope.get()
            )
        }
    }
}
