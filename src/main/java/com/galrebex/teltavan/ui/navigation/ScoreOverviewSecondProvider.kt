/*
 * A generic Koin definition function that returns the single instance it holds for every
 * resolution, ignoring the scope and parameters.
 */
package com.galrebex.teltavan.ui.navigation

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ScoreOverviewSecondProvider<T>(
    private val instance: T,
) : ((Scope, ParametersHolder) -> T) {
    /**
     * Returns the held instance.
     */
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): T = instance
}
