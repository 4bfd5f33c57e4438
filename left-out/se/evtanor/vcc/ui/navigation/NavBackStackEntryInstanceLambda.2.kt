/*
 * Factory function that ignores its scope and parameters and returns the captured instance.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope

class NavBackStackEntryInstanceLambda(private val instance: Any?) : Function2<Scope, mF.a_2, Any?> {
    override fun invoke(scope: Scope, parameters: mF.a_2): Any? = instance
}
