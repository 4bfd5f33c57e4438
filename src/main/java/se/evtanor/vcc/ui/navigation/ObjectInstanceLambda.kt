package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope

/**
 * Every call returns the same captured instance; the scope and parameters are ignored.
 */
class ObjectInstanceLambda(private val instance: Any) : (Scope, zd0.a_2) -> Any {
    override operator fun invoke(scope: Scope, parameters: zd0.a_2): Any = instance
}
