/*
 * Koin definition function that ignores its scope and parameters and returns, on every call, the
 * MapSearchDestination given at construction.
 */
package com.galrebex.root.tabs.map.ui

import com.galrebex.navigation.destinations.map.MapSearchDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MapSearchInstanceProvider(
    private val instance: MapSearchDestination
) : (Scope, ParametersHolder) -> MapSearchDestination {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MapSearchDestination {
        return instance
    }
}
