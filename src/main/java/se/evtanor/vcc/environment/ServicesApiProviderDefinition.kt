/*
 * Builds the services API provider from four dependencies in the scope: configuration repository,
 * server settings, context and authentication token use case.
 */
package se.evtanor.vcc.environment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicelayer.misc.servicesapi.ServicesApiProvider
import se.evtanor.vcc.servicelayer.misc.servicesapi.ServicesApiProviderImpl

object ServicesApiProviderDefinition : (Scope, ParametersHolder) -> ServicesApiProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServicesApiProvider {
        // The named arguments decide which type each scope.get() resolves, so every one of these
        // types must be registered in the scope.
        return ServicesApiProviderImpl(
            cepmobConfigurationRepository = scope.get(),
            serverSettings = scope.get(),
            context = scope.get(),
            getAuthenticationTokenUseCase = scope.get()
        )
    }
}
