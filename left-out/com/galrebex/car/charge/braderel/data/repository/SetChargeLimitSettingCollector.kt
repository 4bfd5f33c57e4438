/*
 * Receives each SetChargeLimitSettingEvent from the set-setting flow, logs it at debug level, and
 * passes it with the vin to the repository.
 */
package com.galrebex.car.charge.braderel.data.repository

import event.SetChargeLimitSettingEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SetChargeLimitSettingCollector(
    private val repository: ChargeLimitSettingRepositoryImpl,
    private val vin: String,
) : FlowCollector<SetChargeLimitSettingEvent> {

    override suspend fun emit(value: SetChargeLimitSettingEvent) {
        repository.logger.debug(repository.tag, "setChargeLimitSetting collect: $value")
        repository.onSettingCollected(vin, value)
    }
}
