/*
 * Logs a flow's failure with its full stack trace at error level; parameters match the
 * kotlinx.coroutines catch action, emitting nothing.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.charge.ChargeLocationsStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger as Logger2

class LogCompletionError(
    private val tag: String,
    private val logger: Logger2,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ChargeLocationsStatus>,
        cause: Throwable,
    ) {
        logger.error(tag, "catch: ${cause.stackTraceToString()}")
    }
}
