/*
 * Koin definition function that ignores the scope and the parameters and always returns the back
 * stack entry it was built with.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavEntryInstanceProvider(private val instance: NavBackStackEntry) : (Scope, ParametersHolder) -> NavBackStackEntry {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NavBackStackEntry =
            instance
}
