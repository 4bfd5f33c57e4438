/*
 * Used by NavBackStackEntryDefinition as its definition lambda; it disregards both arguments and
 * returns the stored NavBackStackEntry every time.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope
import parameter.ParametersHolder

class NavBackStackEntryInstanceLambda(
    private val instance: NavBackStackEntry,
) : (Scope, ParametersHolder) -> NavBackStackEntry {

    override operator fun invoke(scope: Scope, it: ParametersHolder): NavBackStackEntry {
        return instance
    }
}
