/*
 * Ties a gRPC stream to the C3 channel lifecycle. Each lifecycle event replaces the current
 * stream, and a new one is built only while the channel is open for the requested vin. A stream
 * that completes is collected again without end. Recoverable errors are retried up to five times
 * with growing delays, and any other error is logged and ends the flow.
 */
package com.galrebex.car.cloud

import vehicle.access.AccessEvent
import com.galrebex.car.c3lifecycle.domain.C3LifecycleStatusProvider
import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.information.domain.entity.Vin
import io.grpc.kotlin.AbstractCoroutineStub
import kotlin.math.pow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import logging.Logger

internal class C3StatusFlowFactoryImpl(
    private val getC3ChannelLifecycle: C3LifecycleStatusProvider,
    private val logger: Logger,
) : C3StatusFlowFactory {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun <S, T : AbstractCoroutineStub<S>, U> build(
        vin: Vin,
        buildStub: suspend () -> Result<T>,
        buildFlow: (T) -> Flow<U>,
        loggingTag: String
    ): Flow<U> =
        getC3ChannelLifecycle().flatMapLatest { accessEvent ->
            when {
                // flatMapLatest cancels the previous stream on every new event. A failed stub
                // build gives an empty flow and is not retried.
                accessEvent is AccessEvent.Open && accessEvent.vin == vin ->
                    buildStub()
                        .map { stub -> buildFlow(stub).asReconnectingGrpcFlow(loggingTag) }
                        .getOrDefault(emptyFlow())

                else -> emptyFlow()
            }
        }

    /**
     * Both emitAll calls collect the same retrying flow, so after each normal completion the
     * upstream starts again from the beginning.
     */
    fun <U> Flow<U>.asReconnectingGrpcFlow(loggingTag: String): Flow<U> = flow {
        val flows = this@asReconnectingGrpcFlow.retryIfRecoverable(loggingTag)
        emitAll(flows)
        // Restart the stream every time it completes normally
        while (true) {
            logger.debug(loggingTag, "Completed: Re-launching")
            emitAll(flows)
        }
    }.catch { cause ->
        logger.debug(
            loggingTag,
            "Completed: Either with CancelException or UnRecoverable Status Exception",
        )
        // The error is not rethrown, so downstream collectors see the flow complete normally.
        logger.error(loggingTag, cause)
    }

    fun <U> Flow<U>.retryIfRecoverable(loggingTag: String): Flow<U> = retryWhen { cause, attempt ->
        val maxRetry = 5

        if (cause.isRecoverable() && attempt < maxRetry) {
            // Exponential backoff starting at one second
            val delayDuration = 2.0.pow(attempt.toDouble()).toLong() * 1000L
            logger.debug(
                loggingTag,
                "Retry ($cause): attempt: ${attempt + 1}, delay: $delayDuration ms",
            )
            delay(delayDuration)
            true
        } else {
            logger.debug(loggingTag, "do not retry $cause")
            // Returning false rethrows the cause, which then reaches the catch in
            // asReconnectingGrpcFlow.
            false
        }
    }
}
