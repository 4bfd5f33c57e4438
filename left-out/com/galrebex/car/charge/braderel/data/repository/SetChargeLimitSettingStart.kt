/*
 * Start hook for the set-setting flow that logs at debug level and notifies the repository for the
 * vin before any event is collected.
 */
package com.galrebex.car.charge.braderel.data.repository

import event.SetChargeLimitSettingEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SetChargeLimitSettingStart(
    private val repository: ChargeLimitSettingRepositoryImpl,
    private val vin: String,
) : suspend (FlowCollector<SetChargeLimitSettingEvent>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SetChargeLimitSettingEvent>) {
        repository.logger.debug(repository.tag, "setChargeLimitSetting onStart")
        repository.onSettingStart(vin)
    }
}
