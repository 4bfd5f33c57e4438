package se.evtanor.vcc.ui.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DoorsInstanceProvider(val instance : Any):(Scope, ParametersHolder) ->Any{


    /**
     * Returns the fixed instance for the definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Both arguments are ignored, so resolution never builds a new object.
        return instance
    }
}
