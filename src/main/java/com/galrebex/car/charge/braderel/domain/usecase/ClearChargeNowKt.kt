/*
 * Builds a ClearChargeNowUseCase that calls clearStatus on the given ChargeNowApi once each time
 * it is invoked.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeNowApi

fun ClearChargeNowUseCase.Companion.createClearChargeNowUseCase(
    chargeNowRepository: ChargeNowApi,
): ClearChargeNowUseCase {
    return ClearChargeNowUseCase {
        chargeNowRepository.clearStatus()
    }
}
