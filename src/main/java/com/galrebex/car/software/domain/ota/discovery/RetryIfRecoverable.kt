package com.galrebex.car.software.domain.ota.discovery

import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.logging.domain.Categories
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger as Logger2
import kotlin.math.pow

/**
 * Retry with exponential backoff if the [cause] is recoverable.
 *
 * Keep retrying if the attempt is below [maxNumberOfAttempts] and the [cause]
 * is recoverable. The delay between attempts is [retryDelay] doubled for each
 * previous attempt. Otherwise [onFailed] is called and no retry happens.
 *
 * @param cause the failure that ended the flow
 * @param attempt the current attempt number
 */
internal suspend fun FlowCollector<*>.retryIfRecoverable(
    maxNumberOfAttempts: Int,
    retryDelay: Long,
    tag: String,
    onFailed: () -> Unit,
    cause: Throwable,
    attempt: kotlin.Long,
): Boolean {
    // Returning true asks for another attempt after the delay; false stops retrying once onFailed
    // has run.
    return if (cause.isRecoverable() && attempt < maxNumberOfAttempts) {
        // The delay doubles per attempt: with retryDelay 1000, attempts 0, 1 and 2 wait 1000, 2000
        // and 4000 ms.
        val delayMs = retryDelay * 2.0.pow(attempt.toDouble()).toLong()
        Logger2.info(
            "$tag Retry (${
                cause
            }): attempt: ${
                attempt + 1
            }, delay: $delayMs ms",
            Categories.Component.Grpc,
        )
        // Suspends before returning true, so the next attempt starts only after the backoff.
        delay(delayMs)
        true
    } else {
        Logger2.error("$tag do not retry $cause", Categories.Component.Grpc)
        onFailed()
        false
    }
}
