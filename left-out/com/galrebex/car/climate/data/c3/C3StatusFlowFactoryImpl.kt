/*
 * Builds gRPC streaming flows for one vehicle that run only while the C3 channel is connected to
 * that VIN. flatMapLatest cancels the running stream whenever a new channel state arrives. A
 * matching connected state builds a stub and wraps its flow so recoverable failures retry with
 * backoff and normal completion relaunches it. Stub failures, other states and non-recoverable
 * errors yield no values instead of an error.
 */
package com.galrebex.car.climate.data.c3

import channel.C3ChannelState
import logging.Logger as Logger2
import com.galrebex.car.c3lifecycle.domain.GetC3ChannelLifecycle
import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlin.math.pow

internal class C3StatusFlowFactoryImpl(
    private val getC3ChannelLifecycle: GetC3ChannelLifecycle,
    private val logger: Logger2,
) : C3StatusFlowFactory {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun <S, T : io.grpc.kotlin.AbstractCoroutineStub<S>, U> build(
        vin: Vin,
        buildStub: suspend () -> Result<T>,
        buildFlow: (T) -> Flow<U>,
        loggingTag: String,
    ): Flow<U> =
        getC3ChannelLifecycle().flatMapLatest {
            when {
                it is C3ChannelState.Connected && it.vin == vin ->
                    buildStub().getOrNull()?.let {
                        // A failed stub build gives null here, so the result is an empty flow
                        // until the next channel state.
                        buildFlow(it).asReconnectingGrpcFlow(loggingTag)
                    } ?: emptyFlow()

                else -> emptyFlow()
            }
        }

    fun <U> Flow<U>.asReconnectingGrpcFlow(loggingTag: String): Flow<U> =
        flow {
            val flow = retryIfRecoverable(loggingTag)
            emitAll(flow)

            // Relaunch the flow every time it completes
            while (true) {
                logger.debug(loggingTag, "Completed: Re-launching")
                // Each relaunch collects the retrying flow afresh, so its attempt counter restarts
                // at 0; the loop ends only by an exception.
                emitAll(flow)
            }
        }.catch { exception ->
            logger.debug(
                loggingTag,
                "Completed: Either with CancelException or UnRecoverable Status Exception",
            )
            // The exception is logged and not rethrown, so collectors see the flow complete
            // normally.
            logger.error(loggingTag, exception)
        }

    fun <U> Flow<U>.retryIfRecoverable(loggingTag: String): Flow<U> =
        retryWhen { cause, attempt ->
            if (cause.isRecoverable && attempt < 5) {
                // Exponential backoff: 1s, 2s, 4s, ...
                val delay = 2.0.pow(attempt.toDouble()).toLong() * 1000

                logger.debug(
                    loggingTag,
                    "Retry ($cause): attempt: ${attempt + 1}, delay: $delay ms",
                )
                // attempt starts at 0, so five retries wait 1, 2, 4, 8 and 16 s; attempt 5 is not
                // retried.
                delay(delay)
                true
            } else {
                logger.debug(loggingTag, "do not retry $cause")
                // Returning false passes the cause downstream to the catch in
                // asReconnectingGrpcFlow.
                false
            }
        }
}
