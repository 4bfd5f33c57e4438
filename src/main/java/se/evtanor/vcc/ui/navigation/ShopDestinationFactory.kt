/*
 * Supplies a fixed ShopDestination as a Koin definition and ignores the scope and parameters it is
 * given.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.subscription.ShopDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShopDestinationFactory(private val instance: ShopDestination) :
    (Scope, ParametersHolder) -> ShopDestination {
    /**
     * Every call returns the same captured destination.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShopDestination = instance
}
