package se.evtanor.vcc.ui.navigation

import mF.a_2
import org.koin.core.scope.Scope

// Definition that always hands back the already created instance.
internal class InstanceProvider(val instance: Any) : (Scope, a_2) -> Any {
    /**
     * Scope and parameters are ignored, and every call returns the same captured object.
     */
    override fun invoke(scope: Scope, parameters: a_2): Any = instance
}
