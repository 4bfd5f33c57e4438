/*
 * Collects configuration usage events into a persisted snapshot and sends it once the snapshot's
 * period has expired. recordUsage puts keys on a buffered channel. A collector started at
 * construction folds those keys onto the latest stored snapshot with attachUsage, samples the
 * result at most once per second and writes it back. flush reads the stored snapshot under
 * sendMutex, sends its payload when it has configs and has expired, and replaces it with a new
 * snapshot on success. createdAt ties the two paths together, so a write from an older period
 * cannot overwrite a reset.
 */
package com.galrebex.featureflags.data.usage

import androidx.datastore.core.DataStore
import com.galrebex.logging.domain.Categories
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.logDebug
import logging.logError
import logging.logWarning

@OptIn(ExperimentalTime::class)
public class RemoteConfigurationUsageRepositoryImpl(
    private val getExpiryDurationUsaCase: GetExpiryDurationUseCase,
    private val api: GetCarStateUseCase,
    private val store: DataStore<UsageSnapshot>,
    private val scope: CoroutineScope
) : GetGuidesForGroupUseCase {
    private val sendMutex = Mutex()
    /**
     * With BUFFERED capacity a send suspends once the buffer is full, so recordUsage sends from a
     * launched coroutine instead of blocking its caller.
     */
    private val usageChannel = Channel<UsageKey>(Channel.Factory.BUFFERED)
    private val sendLock = Analytics()
    private val exceptionHandler = ExceptionLogger(CoroutineExceptionHandler)

    init {
        scope.launch(exceptionHandler) {
            // flatMapLatest restarts the fold from every snapshot the store emits, including ones
            // this collector wrote and resets made by flush, so the accumulation always starts
            // from persisted state.
            store.data.flatMapLatest { snapshot ->
                usageChannel
                    .receiveAsFlow()
                    .scan(snapshot, ::attachUsage)
                    .distinctUntilChanged()
                    // scan emits the stored snapshot first; only changes need writing back
                    .drop(1)
            }.sample(1.seconds).collect { snapshot ->
                logDebug(
                    """Update snapshot $snapshot""",
                    Categories.Component.remoteConfigurationsUsage
                )
                // For example, if flush reset the store to createdAt B while a sample built on
                // createdAt A was pending, A differs from B, the current value is kept and the
                // sampled usage is discarded.
                store.updateData { current ->
                    // A snapshot sampled before the store was reset belongs to the cleared period
                    if (current.createdAt == snapshot.createdAt) snapshot else current
                }
            }
        }
    }

    override fun recordUsage(
        clientVersion: String,
        id: String
    ) {
        scope.launch(exceptionHandler) {
            usageChannel.send(UsageKey(clientVersion, id))
        }
    }

    override fun flush() {
        scope.launch(exceptionHandler) {
            // A second flush that finds a send running returns at once instead of waiting for the
            // lock.
            if (sendMutex.isLocked) {
                logWarning(
                    """Send already in progress, reject this one""",
                    Categories.Component.remoteConfigurationsUsage
                )
                return@launch
            }

            sendMutex.withLock {
                store.data.first().let { snapshot ->
                    if (!snapshot.needsSend()) {
                        return@withLock
                    }
                    logDebug(
                        """Send snapshot""",
                        Categories.Component.remoteConfigurationsUsage
                    )
                    sendPayload(snapshot.payload)
                        .onSuccess {
                            logDebug(
                                """Send completed ${snapshot.payload}""",
                                Categories.Component.remoteConfigurationsUsage
                            )
                            // The store is only reset after a successful send. On failure it stays
                            // unchanged, so a later flush sends the same payload again.
                            store.updateData {
                                UsageSnapshot.create()
                            }
                        }.onFailure {
                            logError(
                                """Send failed""",
                                it,
                                Categories.Component.remoteConfigurationsUsage
                            )
                        }
                }
            }
        }
    }

    private fun attachUsage(
        snapshot: UsageSnapshot,
        key: UsageKey
    ): UsageSnapshot {
        // The payload returned by sendLock.addUsage replaces the old one, and every other snapshot
        // field is copied unchanged.
        val payload =
            sendLock.addUsage(
                payload = snapshot.payload,
                clientVersion = key.clientVersion,
                configId = key.id
            )
        return snapshot.copy(payload = payload)
    }

    private fun UsageSnapshot.hasNoConfigs(): Boolean = payload.configs.isEmpty()

    private fun UsageSnapshot.isExpired(): Boolean {
        val now = Clock.System.now()
        // With createdAt 1_000 ms and an expiry of 60 s, the snapshot counts as expired from
        // 61_000 ms, including that exact instant.
        val expiry = Instant.fromEpochMilliseconds(createdAt) + getExpiryDurationUsaCase.get()
        return now >= expiry
    }

    private suspend fun sendPayload(payload: UsagePayload): Result<Unit> =
        runCatching {
            api.send(payload)
        }

    private fun UsageSnapshot.needsSend() = !hasNoConfigs() && isExpired()

    private data class UsageKey(
        val clientVersion: String,
        val id: String
    ) {
        override fun toString(): String = "Usage(clientVersion=$clientVersion, id=$id)"
    }

    /**
     * The element is registered under the CoroutineExceptionHandler key, so uncaught exceptions
     * from the coroutines launched here are logged by this handler.
     */
    private class ExceptionLogger(
        key: CoroutineExceptionHandler.Key
    ) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            logError(
                """Error in $context""",
                exception,
                Categories.Component.remoteConfigurationsUsage
            )
        }
    }
}
