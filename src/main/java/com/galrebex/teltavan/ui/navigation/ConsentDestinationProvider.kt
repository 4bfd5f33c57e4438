/*
 * A Koin definition function that returns one prebuilt consent destination and ignores the
 * requesting scope and its parameters, so every resolution through this definition yields the same
 * object.
 */
package com.galrebex.teltavan.ui.navigation

import com.galrebex.navigation.destinations.teltavan.TeltaVanConsentDestination
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ConsentDestinationProvider(
    private val instance: TeltaVanConsentDestination,
) : ((Scope, ParametersHolder) -> TeltaVanConsentDestination) {
    /**
     * Returns the held [TeltaVanConsentDestination] instance.
     */
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): TeltaVanConsentDestination = instance
}
