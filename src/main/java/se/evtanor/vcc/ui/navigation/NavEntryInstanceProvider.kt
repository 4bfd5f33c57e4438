/*
 * Koin definition lambda that ignores scope and parameters and returns the instance it was built
 * with.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NavEntryInstanceProvider<T>(private val instance: T):
     (Scope,ParametersHolder)->T {
    public override fun invoke(scope:Scope,params:ParametersHolder):T = instance
}
