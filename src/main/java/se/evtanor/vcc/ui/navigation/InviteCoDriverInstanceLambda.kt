/*
 * Koin definition function that discards the scope and ParametersHolder and returns the captured
 * instance.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope

class InviteCoDriverInstanceLambda(private val instance: Any?) : Function2<Scope, org.koin.core.parameter.ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: org.koin.core.parameter.ParametersHolder): Any? = instance
}
