/*
 * Koin definition function that ignores its scope and parameters and returns the object it was
 * built with.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition for providing a NavBackStackEntry instance.
 */
class EntryInstanceDefinition(private val instance: Any) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = instance
}
