/*
 * Acts as a Koin definition that ignores the scope and parameters and always returns the one
 * NavBackStackEntry it was given.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SoldeRoNavEntryInstance(
    private val instance: NavBackStackEntry,
) : (Scope, ParametersHolder) -> NavBackStackEntry {

    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): NavBackStackEntry = instance
}
