/*
 * Builds the analytics object for the vehicle information screen from a Koin scope. It pairs the
 * scope's analytics screen name with a base analytics instance resolved from that same scope.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import app.di7.getAnalyticsScreenName
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VehicleInfoAnalyticsFactory :
    (Scope, ParametersHolder) -> VehicleInformationScreenAnalytics {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): VehicleInformationScreenAnalytics {
        return VehicleInformationScreenAnalytics(
            screenName = scope.getAnalyticsScreenName(),
            baseAnalytics = scope.get()
        )
    }
}
