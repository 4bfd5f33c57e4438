/*
 * Flow error handler that writes a throwable's full stack trace through the repository's logger
 * under its tag, emitting nothing downstream.
 */
package com.galrebex.car.charge.braderel.data.repository

import event.ChargeLimitStatusEvent
import kotlinx.coroutines.flow.FlowCollector

internal class LogExceptionHandler(
    private val repository: ChargeLimitSettingRepositoryImpl,
) {

    suspend operator fun FlowCollector<ChargeLimitStatusEvent>.invoke(cause: Throwable) {
        repository.logger.error(repository.tag, cause.stackTraceToString())
    }
}
