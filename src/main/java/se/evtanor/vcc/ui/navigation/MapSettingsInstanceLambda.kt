/*
 * Koin definition function that returns the given MapSettingsDestination as is, null included, and
 * never reads its scope or parameters.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.map.MapSettingsDestination
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class MapSettingsInstanceLambda(
    private val instance: MapSettingsDestination?
) : (Scope, ParametersHolder) -> MapSettingsDestination? {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MapSettingsDestination? = instance
}
