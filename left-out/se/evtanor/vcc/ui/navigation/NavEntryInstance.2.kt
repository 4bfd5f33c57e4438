/*
 * Definition used by NavEntryRegistration; it hands back the held object regardless of scope or
 * parameters.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavEntryInstance(
    private val instance:Any
         ): Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return instance
    }
}
