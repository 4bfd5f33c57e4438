/*
 * Definition lambda holding one object and returning it unchanged from every call, regardless of
 * scope or parameters.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class MapBottomTabsNavigationUnusedInstanceFactory(
    private val instance: Any,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any {
        return instance
    }
}
