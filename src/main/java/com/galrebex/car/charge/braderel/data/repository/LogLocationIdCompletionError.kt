/*
 * Logs a LocationId flow's failure with its full stack trace at error level; parameters match the
 * kotlinx.coroutines catch action, emitting nothing.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.charge.LocationId
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger as Logger2

class LogLocationIdCompletionError(
    private val tag: String,
    private val logger: Logger2,
) {
    suspend operator fun invoke(
        collector: FlowCollector<LocationId>,
        cause: Throwable,
    ) {
        logger.error(tag, "catch: ${cause.stackTraceToString()}")
    }
}
