/*
 * Koin resolver that ignores its scope and parameters and always returns the vehicle information
 * fragment's screen name constant.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import com.galrebex.servicebooking.domain.constants.ScreenNames
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VehicleInfoScreenNameResolver : (Scope, ParametersHolder) -> String {
    override fun invoke(scope: Scope, parameters: ParametersHolder): String {
        return ScreenNames.VEHICLE_INFORMATION_FRAGMENT.value
    }
}
