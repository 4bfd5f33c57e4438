/*
 * A Koin factory lambda that ignores the scope and parameters and always returns its stored
 * instance.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class InviteQRCodeDestinationFactory(private val instance: Any?): Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
    return instance
  }
}
