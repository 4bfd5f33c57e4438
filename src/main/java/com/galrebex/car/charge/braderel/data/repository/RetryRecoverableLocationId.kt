/*
 * Decides whether a failed LocationId flow retries, matching the kotlinx.coroutines retryWhen
 * predicate: recoverable causes under the attempt limit back off exponentially and return true;
 * others call onFailed and return false.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.charge.LocationId
import com.galrebex.car.cloud.grpccarextension.isRecoverable
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger as Logger2

/**
 * Retries if recoverable, unless it's too many.
 */
class RetryRecoverableLocationId(
    private val maxNumberOfAttempts: Int,
    private val retryDelay: Long,
    private val tag: String,
    private val onFailed: () -> Unit,
    private val logger: Logger2,
) {
    suspend operator fun invoke(
        collector: FlowCollector<LocationId>,
        cause: Throwable,
        attempt: Long,
    ): Boolean {
        // With maxNumberOfAttempts 3, attempts 0 to 2 retry and attempt 3 gives up.
        return if (cause.isRecoverable() && attempt < maxNumberOfAttempts) {
            // retryDelay 500 waits 500, 1000, 2000 ms.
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
