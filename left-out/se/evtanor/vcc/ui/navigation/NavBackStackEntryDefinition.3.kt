/*
 * Keeps a given NavBackStackEntry for a Koin bean definition; create disregards the scope and
 * parameters and returns that same entry every time.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition that provides a pre-created NavBackStackEntry instance.
 */
internal class NavBackStackEntryDefinition(
    private val instance: NavBackStackEntry,
) {
    fun create(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): NavBackStackEntry = instance
}
