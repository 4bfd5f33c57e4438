package se.evtanor.vcc.ui.navigation

import mF.a_2
import org.koin.core.scope.Scope

/**
 * Definition that always returns the already created [instance].
 */
class NavEntryInstanceProvider(private val instance: Any?) : (Scope, a_2) -> Any? {
    /**
     * Ignores scope and parameters; every resolution yields the same object, null included.
     */
    override fun invoke(scope: Scope, parameters: a_2): Any? = instance
}
