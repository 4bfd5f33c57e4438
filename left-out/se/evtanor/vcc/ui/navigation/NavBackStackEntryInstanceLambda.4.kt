/*
 * Koin definition function that ignores its scope and parameters and returns the given entry, null
 * included.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope
import parameter.ParametersHolder

internal class NavBackStackEntryInstanceLambda(
    private val instance: NavBackStackEntry?
) : (Scope, ParametersHolder) -> NavBackStackEntry? {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NavBackStackEntry? = instance
}
