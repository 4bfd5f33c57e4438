/*
 * A Koin definition lambda that disregards scope and parameters, handing back the same held object
 * on every call.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StandAloneRetailerDetailsFactory(private val instance: Any) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    return instance
  }
}
