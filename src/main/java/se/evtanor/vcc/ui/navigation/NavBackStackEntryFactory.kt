/*
 * Supplies a fixed NavBackStackEntry as a Koin definition and ignores the scope and parameters it
 * is given.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavBackStackEntryFactory(private val instance: NavBackStackEntry) :
    (Scope, ParametersHolder) -> NavBackStackEntry {
    /**
     * Every call returns the captured entry.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NavBackStackEntry = instance
}
