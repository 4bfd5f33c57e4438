/*
 * Returns the captured NavBackStackEntry on every call, so Koin resolves this entry instead of
 * creating one; scope and parameters are ignored.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class NavEntryInstanceLambda2(
    private val instance: NavBackStackEntry
) : (Scope, ParametersHolder) -> NavBackStackEntry {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NavBackStackEntry {
        return instance
    }
}
