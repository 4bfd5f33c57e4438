/*
 * Creates the terms and conditions API provider from four dependencies in the scope, namely
 * configuration repository, server settings, application context and authentication token source.
 */
package se.evtanor.vcc.environment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicelayer.misc.termsandconditionsapi.TermsAndConditionsApi
import se.evtanor.vcc.servicelayer.misc.termsandconditionsapi.TermsAndConditionsApiProviderImpl

object TermsAndConditionsApiDefinition : (Scope, ParametersHolder) -> TermsAndConditionsApi {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TermsAndConditionsApi {
        // Each scope.get() is resolved by the type of the named constructor parameter, so all four
        // types must be registered.
        return TermsAndConditionsApiProviderImpl(
            configurationRepo = scope.get(),
            serverSettings = scope.get(),
            applicationContext = scope.get(),
            getAuthenticationToken = scope.get()

        )
    }
}
