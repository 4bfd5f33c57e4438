/*
 * Keeps one shared gRPC stream per key, so subscribers to the same key share one upstream
 * collection. subscribe fetches or builds the cached flow for the key and may gate it on
 * foreground state. The cached flow is the factory stream passed through GrpcStreamWrapper,
 * materialized, shared in the given scope with a replay of one, then dematerialized. flowCache is
 * the only shared state.
 */
package com.galrebex.car.cloud.grpc.sharing

import com.galrebex.app.lifecycle.domain.usecases.GetAppLifecycleStateObservableUseCase
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import com.galrebex.app.lifecycle.domain.entity.AppLifecycleState

@OptIn(ExperimentalCoroutinesApi::class)
internal class GrpcStreamSharedCacheImpl<T : Any, V>(
    private val getAppLifecycleStateObservableUseCase: GetAppLifecycleStateObservableUseCase,
    private val grpcStreamFactory: suspend (T) -> Flow<V>,
    private val grpcStreamWrapper: GrpcStreamWrapper,
    private val coroutineScope: CoroutineScope,
    private val observabilityTag: String,
) : GrpcStreamSharedCache<T, V> {
    /**
     * Keys need stable equals and hashCode; computeIfAbsent builds only one entry per key even
     * when first calls race.
     */
    private val flowCache: ConcurrentMap<T, Flow<V>> = ConcurrentHashMap()

    override fun subscribe(key: T, subscriptionPolicy: SubscriptionPolicy): Flow<V> {
        val flow = wrapAndCache(key)

        return when (subscriptionPolicy) {
            SubscriptionPolicy.Default -> flow
            // The lambda returns the same cached flow, so going back to Foreground re-subscribes
            // to the shared stream rather than building a new one.
            SubscriptionPolicy.WhileInForeground -> subscribeOnForeground { flow }
        }
    }

    /**
     * Upstream starts with the first subscriber and stops when the last leaves; with
     * replayExpirationMillis 0 the replayed value is dropped at once, so a later subscriber waits
     * for a fresh value.
     */
    private fun <T> Flow<T>.shareInScope(scope: CoroutineScope): SharedFlow<T> =
        shareIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(
                replayExpirationMillis = 0L,
            ),
            replay = 1,
        )

    // Collects the factory's flow only while the app is in the foreground.
    private fun <T> subscribeOnForeground(
        flowFactory: () -> Flow<T>,
    ): Flow<T> = getAppLifecycleStateObservableUseCase.invoke().flatMapLatest { appState ->
        when (appState) {
            is AppLifecycleState.Background -> emptyFlow()
            AppLifecycleState.Foreground -> flowFactory()
        }
    }

    // Rethrows cancellation and drops every other error.
    private fun <T> Flow<T>.swallowAllErrorsToBeCompliantWithPreviousApi(): Flow<T> = catch { cause ->
        if (cause is CancellationException) {
            // Rethrowing keeps cancellation working; swallowing it would make a cancelled
            // collector finish normally.
            throw cause
        }
    }

    private inline fun <T> createOriginalFlow(crossinline factory: suspend () -> Flow<T>): Flow<T> {
        return flow {
            // Deferring the suspend factory call into flow means grpcStreamFactory runs on each
            // upstream start, not when the entry is cached.
            emitAll(factory())
        }
    }

    // One shared upstream per key, created on first use.
    private fun wrapAndCache(key: T): Flow<V> {
        // The catch is applied outside the cache, so each subscribe call gets its own wrapper over
        // the one shared flow.
        return flowCache.computeIfAbsent(key) {
            val flow = grpcStreamWrapper.wrap(
                originalFlow = { createOriginalFlow { grpcStreamFactory(key) } },
                observabilityTag = observabilityTag,
            )
                .materialize()
                .shareInScope(coroutineScope)
                .dematerialize()

            flow
        }.swallowAllErrorsToBeCompliantWithPreviousApi()
    }
}
