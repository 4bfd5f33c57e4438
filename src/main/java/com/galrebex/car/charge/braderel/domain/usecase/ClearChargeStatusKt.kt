/*
 * Builds a ClearChargeStatusUseCase that calls clearStatus on the StatusRepository it captured at
 * creation, once each time it is invoked.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.StatusRepository

fun ClearChargeStatusUseCase.Companion.createClearChargeStatusUseCase(
    chargeStatusRepository: StatusRepository,
): ClearChargeStatusUseCase {
    return ClearChargeStatusUseCase {
        chargeStatusRepository.clearStatus()
    }
}
