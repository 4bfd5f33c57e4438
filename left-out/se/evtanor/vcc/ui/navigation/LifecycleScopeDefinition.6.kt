package se.evtanor.vcc.ui.navigation

import mF.a_2
import org.koin.core.scope.Scope

/**
 * Definition for providing a LifecycleCoroutineScope instance.
 */
class LifecycleScopeDefinition(private val instance: Any) : Function2<Scope, a_2, Any> {
    /**
     * Both arguments are ignored; every call returns the object given at construction, so each
     * lookup yields that same instance.
     */
    override fun invoke(p1: Scope, p2: a_2): Any = instance
}
