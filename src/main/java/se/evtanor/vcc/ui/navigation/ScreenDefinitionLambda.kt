package se.evtanor.vcc.ui.navigation

import mF.a_2
import org.koin.core.scope.Scope

internal class ScreenDefinitionLambda(
    private val instance: Any,
) : (Scope, a_2) -> Any {
    /**
     * Ignores both arguments; every call returns the same captured instance.
     */
    override fun invoke(scope: Scope, parameters: a_2): Any {
        return instance
    }
}
