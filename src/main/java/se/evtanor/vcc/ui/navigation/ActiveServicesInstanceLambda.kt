/*
 * Koin definition lambda that ignores its scope and parameters and returns the one
 * ActiveServicesDestination it was built with, so each resolution yields that same object.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.subscription.ActiveServicesDestination
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Provides instance for ActiveServicesDestination registration
class ActiveServicesInstanceLambda(
    private val instance: ActiveServicesDestination
) : (Scope, ParametersHolder) -> ActiveServicesDestination {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActiveServicesDestination = instance
}
