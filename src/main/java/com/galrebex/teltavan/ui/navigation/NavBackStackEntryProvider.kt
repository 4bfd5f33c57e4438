/*
 * A Koin definition function that returns one fixed NavBackStackEntry, ignoring the requesting
 * scope and parameters, so the entry itself can be injected.
 */
package com.galrebex.teltavan.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class NavBackStackEntryProvider(
    private val instance: NavBackStackEntry,
) : ((Scope, ParametersHolder) -> NavBackStackEntry) {
    /**
     * Returns the held [NavBackStackEntry] instance.
     */
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): NavBackStackEntry = instance
}
