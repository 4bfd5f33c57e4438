/*
 * Koin factory that resolves a screen closer and a fragment navigator from the scope and combines
 * them into a VehicleInfoNavigator.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VehicleInfoNavigationFactory : (Scope, ParametersHolder) -> VehicleInformationNavigation {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VehicleInformationNavigation {
        return VehicleInfoNavigator(backNavigation = scope.get(), fragmentNavigation = scope.get())
    }
}
