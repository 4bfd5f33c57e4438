/*
 * Untyped definition function that returns its captured value, null included, whatever scope or
 * parameters are passed.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

class ProfileDestinationDefinitionAlt(private val instance: Any?) :
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return instance
    }
}
