/*
 * A Koin definition function that always yields the one prebuilt score-overview destination it was
 * built with, ignoring the requesting scope and any parameters passed.
 */
package com.galrebex.teltavan.ui.navigation

import com.galrebex.navigation.destinations.teltavan.TeltaVanScoreOverviewDestination
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ScoreOverviewProvider(
    private val instance: TeltaVanScoreOverviewDestination,
) : ((Scope, ParametersHolder) -> TeltaVanScoreOverviewDestination) {
    /**
     * Returns the held [TeltaVanScoreOverviewDestination] instance.
     */
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): TeltaVanScoreOverviewDestination = instance
}
