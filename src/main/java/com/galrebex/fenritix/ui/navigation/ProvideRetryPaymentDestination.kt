/*
 * A Koin definition function for ChargingSessionsRetryPaymentDestination that returns the caller's
 * instance on every call, so no new destination is built through it; the scope and parameters
 * passed in are not read.
 */
package com.galrebex.fenritix.ui.navigation

import com.galrebex.navigation.destinations.publicharging.history.ChargingSessionsRetryPaymentDestination
import org.koin.core.scope.Scope

/** Provider for [ChargingSessionsRetryPaymentDestination] with caller-supplied instance. */
class ProvideRetryPaymentDestination(
    private val instance: ChargingSessionsRetryPaymentDestination,
) : (Scope, org.koin.core.parameter.ParametersHolder) -> ChargingSessionsRetryPaymentDestination {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): ChargingSessionsRetryPaymentDestination = instance
}
