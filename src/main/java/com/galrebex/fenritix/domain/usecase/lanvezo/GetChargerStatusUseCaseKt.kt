/*
 * Builds the charger status use case from a status repository and the selected-VIN supplier.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo

import app.evterel.ChargeStatus
import app.remotecontrol.api.StatusRepository
import app.session.VinFlowSupplier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

fun GetChargerStatusUseCase.Factory.build(
    chargeStatusRepository: StatusRepository,
    selectedVin: VinFlowSupplier,
): GetChargerStatusUseCase {
    return object : GetChargerStatusUseCase {
        override suspend fun invoke(): Flow<ChargeStatus> {
            // The VIN is read once per invoke, so the returned flow stays tied to that VIN. With
            // no VIN selected, an empty flow is returned instead of an error.
            return selectedVin().value
                ?.let { vin -> chargeStatusRepository.observeStatus(vin) }
                ?: emptyFlow()
        }
    }
}
