/*
 * Error handler for status event flows that logs the throwable's stack trace as an error, prefixed
 * with "catch:", and emits nothing.
 */
package com.galrebex.car.charge.braderel.data.repository

import logging.Logger
import event.ChargeLimitStatusEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCompletedError(
    private val logger: Logger,
    private val tag: String,
) {

    suspend operator fun FlowCollector<ChargeLimitStatusEvent>.invoke(cause: Throwable) {
        logger.error(tag, "catch: ${cause.stackTraceToString()}")
    }
}
