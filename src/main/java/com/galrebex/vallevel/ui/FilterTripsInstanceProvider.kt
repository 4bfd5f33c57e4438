/*
 * Koin definition lambda that ignores both the scope and the parameters and returns the instance
 * it was built with, so every resolution yields that same object, possibly null.
 */
package com.galrebex.vallevel.ui

import com.galrebex.navigation.destinations.vallevel.FilterTripsDestination
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Scoped instance provider: FilterTripsDestination
class FilterTripsInstanceProvider(private val instance: FilterTripsDestination?) : Function2<Scope, ParametersHolder, FilterTripsDestination?> {
    override fun invoke(scope: Scope, params: ParametersHolder): FilterTripsDestination? {
        return instance
    }
}
