/*
 * Definition lambda for UnknownErrorViewDefinition that ignores scope and parameters, returning
 * the UnknownErrorViewDestination it received, so repeated calls yield one object.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.signin.UnknownErrorViewDestination
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class UnknownErrorViewInstanceLambda(
    private val instance: UnknownErrorViewDestination,
) : (Scope, ParametersHolder) -> UnknownErrorViewDestination {

    override operator fun invoke(scope: Scope, params: ParametersHolder): UnknownErrorViewDestination {
        return instance
    }
}
