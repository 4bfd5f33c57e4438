/*
 * Wraps one already-built NavBackStackEntry as a Koin definition function that ignores scope and
 * parameters and always returns that instance.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope
import parameter.ParametersHolder

class NavBackStackEntryDefinition(private val instance: NavBackStackEntry) :
    (Scope, ParametersHolder) -> NavBackStackEntry {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NavBackStackEntry {
        return instance
    }
}
