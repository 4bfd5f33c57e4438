package se.evtanor.vcc.ui.navigation

import mF.a_2

import org.koin.core.scope.Scope

class PelsaVoInfoInstanceProvider(private val instance: Any) :
    (Scope, a_2) -> Any? {
    /**
     * Returns the captured instance on every call, ignoring scope and parameters.
     */
    override fun invoke(scope: Scope, parameters: a_2): Any? {
        return instance
    }
}
