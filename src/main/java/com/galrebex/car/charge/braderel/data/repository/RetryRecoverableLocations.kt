/*
 * Decides whether a failed ChargeLocationsStatus flow retries, matching the kotlinx.coroutines
 * retryWhen predicate: recoverable causes below the attempt limit back off exponentially and
 * return true; others call onFailed and return false.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.charge.ChargeLocationsStatus
import com.galrebex.car.cloud.grpccarextension.isRecoverable
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger as Logger2

/**
 * Retries if recoverable, unless it's too many.
 */
class RetryRecoverableLocations(
    private val maxNumberOfAttempts: Int,
    private val retryDelay: Long,
    private val tag: String,
    private val onFailed: () -> Unit,
    private val logger: Logger2,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ChargeLocationsStatus>,
        cause: Throwable,
        attempt: Long,
    ): Boolean {
        // attempt is 0-based: with maxNumberOfAttempts 2, attempts 0 and 1 retry, attempt 2 gives
        // up.
        return if (cause.isRecoverable() && attempt < maxNumberOfAttempts) {
            // retryDelay 1000 waits 1000, then 2000 ms.
            val delayMs = retryDelay * (2.0).pow(attempt.toDouble()).toLong()
            logger.debug(tag, "Retry ($cause): attempt: ${(attempt + 1)}, delay: $delayMs ms")
            delay(delayMs)
            true
        } else {
            logger.debug(tag, "do not retry $cause")
            onFailed()
            false
        }
    }
}
