/*
 * Turns a charge limit status event plus the charge properties into a ChargeLimitStatus by
 * delegating to the repository's mapping function.
 */
package com.galrebex.car.charge.braderel.data.repository

import com.galrebex.car.charge.braderel.data.repository.ChargeLimitSettingRepositoryImpl
import event.ChargeLimitStatusEvent
import mapper.ChargeLimitStatusMapperInput
import model.ChargeLimitStatus
import model.ChargeProperties

internal class GetChargeLimitStatusMapper(
    private val repository: ChargeLimitSettingRepositoryImpl,
) {

    suspend operator fun invoke(
        event: ChargeLimitStatusEvent,
        chargeProperties: ChargeProperties,
    ): ChargeLimitStatus {
        // Both inputs are packed into one ChargeLimitStatusMapperInput, so the repository mapper
        // receives them as a single argument.
        return repository.toChargeLimitStatus(
            ChargeLimitStatusMapperInput(
                chargeLimitStatusEvent = event,
                chargeProperties = chargeProperties,
            )
        )
    }
}
