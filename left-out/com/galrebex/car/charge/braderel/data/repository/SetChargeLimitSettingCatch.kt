/*
 * Error handler for the set-setting flow that logs the stack trace at debug level, records a
 * setting error for the vin, then restarts status observation.
 */
package com.galrebex.car.charge.braderel.data.repository

import event.SetChargeLimitSettingEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SetChargeLimitSettingCatch(
    private val repository: ChargeLimitSettingRepositoryImpl,
    private val vin: String,
) : suspend (FlowCollector<SetChargeLimitSettingEvent>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SetChargeLimitSettingEvent>, cause: Throwable) {
        repository.logger.debug(repository.tag, "setChargeLimitSetting catch ${cause.stackTraceToString()}")
        repository.onSettingError(vin = vin)
        // Runs after onSettingError, so observation resumes once the failure is recorded.
        repository.launchObservation(vin)
    }
}
