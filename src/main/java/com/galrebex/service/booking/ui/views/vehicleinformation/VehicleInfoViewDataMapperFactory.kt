/*
 * Koin factory that builds the vehicle information view binding state. It takes mileage and field
 * error text helpers resolved from the scope, plus the Compose navigation support flag evaluated
 * once at creation.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import kotlinx.coroutines.CoroutineScope
import navigation2.supportsComposeNavigation
import org.koin.core.scope.Scope

object VehicleInfoViewDataMapperFactory : (Scope, CoroutineScope) -> VehicleInformationContract.VehicleInformationBinding {
    override fun invoke(
        scope: Scope,
        coroutineScope: CoroutineScope,
    ): VehicleInformationContract.VehicleInformationBinding {
        return VehicleInformationContract.createState(
            mileageTextHelper = scope.get(),
            fieldErrorDetailTextHelper = scope.get(),
            supportsComposeNavigation = scope.supportsComposeNavigation().invoke(),
        )
    }
}
