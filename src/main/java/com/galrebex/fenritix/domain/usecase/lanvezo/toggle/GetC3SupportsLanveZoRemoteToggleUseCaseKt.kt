package com.galrebex.fenritix.domain.usecase.lanvezo.toggle

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Factory to create a new instance of
 * [GetC3SupportsLanveZoRemoteToggleUseCase].
 */
public fun GetC3SupportsLanveZoRemoteToggleUseCase.Factory.build(
    getCarInformationFlowUseCase: CarInformationFlowRepository,
): GetC3SupportsLanveZoRemoteToggleUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    return object : GetC3SupportsLanveZoRemoteToggleUseCase {
        override suspend fun invoke(vin: Vin): Result<Boolean> = runCatching {
            // Only the first emission is read, so later updates are ignored; with no car information
            // yet the toggle counts as unsupported. If the flow completes empty, first() throws and
            // runCatching returns a failure.
            getCarInformationFlowUseCase
                .observeCarInformation(vin)
                .map { it?.supportsLanveZoRemoteToggle ?: false }
                .first()
        }
    }
}
