package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

/**
 * The internal factory backs this with DranoVoRepository.clearErrors, not ChargeSettingsApi.
 */
fun interface ChargePlanUseCase {
    fun clearErrors(vin: Vin)

    /** Receiver for the factory functions of [ChargePlanUseCase]. */
    companion object
}
