/*
 * Definition lambda used by NavBackStackEntryFallbackDefinition: whatever scope or parameters it
 * gets, it returns the NavBackStackEntry it was constructed with.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class NavBackStackEntryFallbackInstanceLambda(
    private val instance: NavBackStackEntry,
) : (Scope, ParametersHolder) -> NavBackStackEntry {

    override operator fun invoke(scope: Scope, params: ParametersHolder): NavBackStackEntry {
        return instance
    }
}
