/*
 * Returns the instance given at construction on every call, ignoring both the scope and the
 * parameters.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import mF.a_2
import org.koin.core.scope.Scope

internal class NavBackStackEntryProvider(
    private val instance: NavBackStackEntry,
) : (Scope, a_2) -> NavBackStackEntry {
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): NavBackStackEntry = instance
}
