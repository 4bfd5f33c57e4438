/*
 * Koin definition callback that disregards its scope and parameters and returns, every time, the
 * NavBackStackEntry it was constructed with.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope
import parameter.ParametersHolder

internal class NavBackStackEntryFactory(
    val instance: NavBackStackEntry,
) : Function2<Scope, ParametersHolder, NavBackStackEntry> {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): NavBackStackEntry = instance
}
