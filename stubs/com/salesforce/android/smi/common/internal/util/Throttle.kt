// Stand-in for the in-app messaging SDK, which is not served here: the call throttle that
// ThrottledConversationClient (first + async) and AbstractNavigation (debounce + launch) use.
package com.salesforce.android.smi.common.internal.util

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Limits how often [operation] runs. Built by [first], calls through [async] that come within
 * durationMs of a run's start share that run's result; built by [debounce], calls through [launch]
 * less than durationMs apart collapse into the last one, which runs durationMs after it.
 */
class Throttle<T, R> private constructor(
    private val durationMs: Long,
    private val operation: suspend (T) -> Result<R>,
) {
    private val mutex = Mutex()
    private var current: CompletableDeferred<Result<R>>? = null
    private var currentStart = 0L
    private var pending: Job? = null

    suspend fun async(argument: T): Result<R> {
        var own: CompletableDeferred<Result<R>>? = null
        val shared = mutex.withLock {
            val now = System.currentTimeMillis()
            current?.takeIf { now - currentStart < durationMs }
                ?: CompletableDeferred<Result<R>>().also {
                    own = it
                    current = it
                    currentStart = now
                }
        }
        own?.let { run ->
            try {
                run.complete(operation(argument))
            } catch (e: Throwable) {
                run.completeExceptionally(e)
            }
        }
        return shared.await()
    }

    @Synchronized
    fun launch(scope: CoroutineScope, argument: T) {
        pending?.cancel()
        pending = scope.launch {
            delay(durationMs)
            operation(argument)
        }
    }

    companion object {
        fun <T, R> first(durationMs: Long, operation: suspend (T) -> Result<R>): Throttle<T, R> =
            Throttle(durationMs, operation)

        fun <T, R> debounce(durationMs: Long, operation: suspend (T) -> Result<R>): Throttle<T, R> =
            Throttle(durationMs, operation)
    }
}
