/*
 * Returns the NavBackStackEntry given at construction on every call; the scope and parameters Koin
 * passes in are not read.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CancelFlowNavBackStackEntryProvider(
    private val instance: NavBackStackEntry,
) : (Scope, ParametersHolder) -> NavBackStackEntry {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): NavBackStackEntry = instance
}
