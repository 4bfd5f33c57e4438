/*
 * Retry predicate for status event flows: recoverable errors are retried with exponential backoff
 * while attempts remain, otherwise onFailed runs and retrying stops.
 */
package com.galrebex.car.charge.braderel.data.repository

import com.galrebex.car.cloud.grpccarextension.isRecoverable
import logging.Logger
import event.ChargeLimitStatusEvent
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class RetryIfRecoverable(
    private val maxNumberOfAttempts: Int,
    private val retryDelay: Long,
    private val logger: Logger,
    private val tag: String,
    private val onFailed: () -> Unit,
) {

    @Suppress("unused", "UNUSED_PARAMETER")
    suspend operator fun FlowCollector<ChargeLimitStatusEvent>.invoke(cause: Throwable, attempt: Long) = if (cause.isRecoverable()
        && attempt < maxNumberOfAttempts
    ) {
        // Do exponential backoff (by power of attempt x retryDelay).
        val delayFactor = 2.0.pow(attempt.toDouble()).toLong()
        // The delay doubles per attempt; with retryDelay 1000, attempts 0, 1 and 2 wait 1000, 2000
        // and 4000 ms.
        val delayMillis = retryDelay * delayFactor
        logger.debug(tag, "Retry ($cause): attempt: ${attempt + 1}, delay: $delayMillis ms")
        delay(delayMillis)
        true
    } else {
        logger.debug(tag, "do not retry $cause")
        // Runs whenever retrying stops, whether the cause is unrecoverable or maxNumberOfAttempts
        // has been reached.
        onFailed()
        false
    }
}
