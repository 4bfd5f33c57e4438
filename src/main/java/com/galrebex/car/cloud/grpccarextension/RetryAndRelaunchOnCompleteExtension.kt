package com.galrebex.car.cloud.grpccarextension

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import logging.Logger
import kotlin.math.pow

/**
 * Emits values from [this]. Restarts on recoverable failures with exponential back-off
 * and re-collects [this] every time it completes normally.
 */
context(Logger)
inline fun <reified T> Flow<T>.asReconnectingGrpcFlow(
    tag: String,
    retryDelay: Long,
    maxNumberOfAttempts: Int,
    noinline onRetryFailed: () -> Unit,
): Flow<T> = flow {
    val retryingFlow = this@asReconnectingGrpcFlow.retryIfRecoverable(
        retryDelay = retryDelay,
        maxNumberOfAttempts = maxNumberOfAttempts,
        onFailed = onRetryFailed,
    )
    // Only an exception or cancellation ends this loop
    while (true) {
        // emitAll returns only on normal completion, which makes the loop collect the source
        // again; a non-recoverable failure or cancellation escapes instead.
        emitAll(retryingFlow)
        logger@ debug(tag, "Completed: Re-launching")
    }
}.onCompletion { cause ->
    debug(tag, "Completed: Either with CancelException or UnRecoverable Status Exception")
    exception(tag, cause as? Exception)
}

/**
 * Retries if the cause is recoverable and the attempt is below [maxNumberOfAttempts].
 * Delay doubles on each attempt (exponential back-off); otherwise [onFailed] is called
 * and the failure is passed on.
 */
context(Logger)
inline fun <reified T> Flow<T>.retryIfRecoverable(
    retryDelay: Long,
    maxNumberOfAttempts: Int,
    noinline onFailed: () -> Unit,
    tag: String = "${T::class.simpleName} gRPC Retry",
): Flow<T> = conflate().retryWhen { cause, attempt ->
    if (cause.isRecoverable() && attempt < maxNumberOfAttempts) {
        // attempt is zero-based, so with retryDelay 500 the waits are 500, 1000, 2000 ms;
        // maxNumberOfAttempts 3 allows three retries.
        val backOffDelay = retryDelay * 2.0.pow(attempt.toDouble()).toLong()

        debug(tag, "Retry ($cause): attempt: ${attempt + 1}, delay: $backOffDelay ms")
        delay(backOffDelay)
        true
    } else {
        debug(tag, "do not retry $cause")
        // onFailed runs once, just before the failure reaches downstream.
        onFailed()
        false
    }
}

/**
 * Calls [launch] when [this] completes without an exception and logs any caught exception.
 */
context(Logger)
inline fun <reified T> Flow<T>.onCompletedWithNoException(
    tag: String,
    noinline launch: () -> Unit,
): Flow<T> = onCompletion { cause ->
    if (cause == null) {
        debug(tag, "Completed: Re-launching")
        launch()
    } else {
        debug(tag, "Completed: Either with CancelException or UnRecoverable Status Exception")
    }
}.catch { cause ->
    error(tag, "catch: ${cause.stackTraceToString()}")
}
