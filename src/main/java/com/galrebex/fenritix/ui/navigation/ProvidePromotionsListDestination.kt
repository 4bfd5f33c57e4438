/*
 * A Koin definition function for PromotionsListDestination that returns the caller's instance on
 * every call; the scope and parameters passed in are not read.
 */
package com.galrebex.fenritix.ui.navigation

import com.galrebex.navigation.destinations.publicharging.promotions.PromotionsListDestination
import org.koin.core.scope.Scope

/** Provider for [PromotionsListDestination] with caller-supplied instance. */
class ProvidePromotionsListDestination(
    private val instance: PromotionsListDestination,
) : (Scope, org.koin.core.parameter.ParametersHolder) -> PromotionsListDestination {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): PromotionsListDestination = instance
}
