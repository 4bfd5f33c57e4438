package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import mF.a_2
import org.koin.core.scope.Scope

/**
 * Always returns the entry captured at construction, whatever scope or parameters are given.
 */
internal class NavBackStackEntryFactory(
    private val instance: NavBackStackEntry,
) : (Scope, a_2) -> NavBackStackEntry {
    override fun invoke(scope: Scope, parameters: a_2): NavBackStackEntry {
        return instance
    }
}
