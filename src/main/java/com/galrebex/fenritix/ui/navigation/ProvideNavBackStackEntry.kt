/*
 * A Koin definition function that always returns the NavBackStackEntry given at construction,
 * ignoring the scope and parameters passed in.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope

/** Provider for the given [NavBackStackEntry]. */
class ProvideNavBackStackEntry(
    private val instance: NavBackStackEntry,
) : (Scope, org.koin.core.parameter.ParametersHolder) -> NavBackStackEntry {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): NavBackStackEntry = instance
}
