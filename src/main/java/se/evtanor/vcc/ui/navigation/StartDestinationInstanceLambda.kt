/*
 * Koin definition function that hands back the StartDestination passed to its constructor,
 * ignoring the scope and parameters it receives.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.landing.StartDestination
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class StartDestinationInstanceLambda(private val instance: StartDestination) :
    (Scope, ParametersHolder) -> StartDestination {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StartDestination {
        return instance
    }
}
