/*
 * Koin definition function that ignores scope and parameters and always returns the back stack
 * entry it captured.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

class NavEntryDefinition(private val instance: NavBackStackEntry) :
    Function2<Scope, ParametersHolder, NavBackStackEntry> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NavBackStackEntry {
        return instance
    }
}
