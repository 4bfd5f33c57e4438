package se.evtanor.vcc.ui.navigation

import mF.a_2
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters, returning the same captured instance on every call.
 */
class ProfileInstanceLambda(val instance: Any) : (Scope, a_2) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): Any = instance
}
