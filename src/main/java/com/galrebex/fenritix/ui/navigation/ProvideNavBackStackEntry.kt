package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope

/** Provider for the given [NavBackStackEntry]. */
class ProvideNavBackStackEntry(
    private val instance: NavBackStackEntry,
) : (Scope, mF.a_2) -> NavBackStackEntry {
    /**
     * Ignores both arguments and always returns the entry held from construction.
     */
    override fun invoke(p1: Scope, p2: mF.a_2): NavBackStackEntry = instance
}
