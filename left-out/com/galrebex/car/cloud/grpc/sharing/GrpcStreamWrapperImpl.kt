/*
 * Turns a gRPC flow factory into an endless stream: each pass builds a fresh flow, can attach a
 * tagged monitor, and retries failures the predicate accepts after a one-second pause. When a pass
 * completes normally, the outer loop subscribes again.
 */
package com.galrebex.car.cloud.grpc.sharing

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.isActive

/**
 * Container used configure how to wrap a long running grpc communication
 *
 * @param retryPredicate when to retry the [Flow]
 */
internal class GrpcStreamWrapperImpl(
    private val retryPredicate: (Throwable) -> Boolean,
    private val grpcStreamMonitorFactory: GrpcStreamMonitorFactory,
) : GrpcStreamWrapper {

    override fun <T> streamWithRetry(grpcFactory: () -> Flow<T>, tag: String?): Flow<T> =
        resubscribeOnCompletion {

            // The factory runs once per outer pass, so each resubscription opens a new call.
            grpcFactory()
                .addObservabilityWithTag(tag)
                .addRetries()
        }

    private fun <T> Flow<T>.addObservabilityWithTag(tag: String?): Flow<T> {
        if (tag == null) return this

        // Monitors are per pass, and the retries sit downstream, so each retried attempt calls
        // onStart again.
        val monitor = grpcStreamMonitorFactory.create(tag)

        return this
            .onStart {
                monitor.onStart()
            }
            .onEach {
                monitor.onNext(it)
            }
            .onCompletion {
                // The cause is null on normal completion and is reported before any retry.
                monitor.onError(it)
            }
    }

    /**
     * Adds retries to a grpc call according to used config
     *
     * @return modified grpc call implementation
     */
    private fun <T> Flow<T>.addRetries() =
        retryWhen { cause, _ ->
            if (retryPredicate(cause)) {
                delay(RETRY_DELAY_MS)
                true
            } else {
                false
            }
        }

    /**
     * Resubscribes upon completion
     */
    private fun <T> resubscribeOnCompletion(factory: () -> Flow<T>): Flow<T> =
        flow {
            // Errors the predicate rejects escape emitAll and end the loop.
            while (currentCoroutineContext().isActive) {
                emitAll(factory())
            }
        }

    companion object {
        private const val RETRY_DELAY_MS = 1_000L
    }
}
