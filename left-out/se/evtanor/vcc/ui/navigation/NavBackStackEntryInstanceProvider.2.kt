package se.evtanor.vcc.ui.navigation

import mF.a_2
import org.koin.core.scope.Scope

class NavBackStackEntryInstanceProvider(val instance : Any):(Scope, a_2) ->Any{


    /**
     * Returns the fixed instance for the definition.
     */
    override fun invoke(p1: Scope, p2: a_2): Any {
        // Both arguments are ignored, so resolution never builds a new object.
        return instance
    }
}
