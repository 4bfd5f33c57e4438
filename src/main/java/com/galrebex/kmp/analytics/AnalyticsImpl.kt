package com.galrebex.kmp.analytics

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import analytics.logging.Logger as Logging
import analytics.logging.debug as log
import persistence.Storage
import app.session2.SessionHandle
import app.session2.SessionManager

/**
 * Core analytics implementation that tracks events, persists them, and sends them to a backend.
 *
 * Events are serialized and stored through [Storage] until explicitly flushed via [flush].
 * During flush, events are chunked and sent in parallel through [Sender].
 *
 * Session tracking is delegated to a [SessionManager], which provides the session ID
 * and the active [SessionHandle].
 *
 * A [Mutex] ensures that concurrent [flush] calls are serialized.
 *
 * @property sessionRepository Source of the session ID and the active [SessionHandle].
 *
 * @see Analytics2
 */
class AnalyticsImpl(
    private val sender: Sender,
    private val storage: Storage,
    private val logger: Logging,
    private val chunkSize: Int,
    private val sessionRepository: SessionManager,
) : Analytics {
    /**
     * Evaluated on every read: each access calls startSession, and nothing is cached here.
     */
    override val session: SessionHandle
        get() = sessionRepository.startSession()

    internal val sessionProperties
        get() = Pair("session_id", sessionRepository.sessionId.orEmpty())

    internal val List<Event>.eventIds
        get() = map { it.eventId }

    private val mutex = Mutex()

    init {
        logger.log("New instance of Analytics created $this")
    }

    private suspend fun sendChunk(
        index: Int,
        chunk: List<Event>,
    ): Result<List<String>> {
        val prefix = "Chunk ${index + 1}"
        logger.log("- $prefix sending ${chunk.size} events")

        val result = sender.send(chunk).onSuccess {
            when (it) {
                is SendResult.Success -> logger.log("- $prefix successfully completed")
                is SendResult.Failure -> logger.log("- $prefix rejected with ${it.code} code")
                else -> {}
            }
        }.onFailure {
            logger.log("- $prefix failed with $it")
        }

        // A rejected SendResult still counts as success, so its events get removed; only a failed
        // Result keeps them in storage.
        return when {
            result.isSuccess -> Result.success(chunk.eventIds)
            else -> Result.failure(result.exceptionOrNull()!!)
        }
    }

    internal fun sendEvent(
        name: String,
        properties: Map<String, String>,
    ) {
        storage.add(
            name,
            Json.encodeToString(properties),
            Clock.System.now().toEpochMilliseconds(),
        )
    }

    /**
     * The lock stops two flushes from reading the same stored events and sending them twice.
     */
    override suspend fun flush(): Unit = mutex.withLock {
        coroutineScope {
            val events = storage.getAll()
            if (events.isEmpty()) return@coroutineScope

            logger.log("Sending ${events.size} events...")

            // chunkSize must be positive or chunked throws; 250 events with size 100 give chunks
            // of 100, 100 and 50, all sent concurrently.
            events.chunked(chunkSize)
                .mapIndexed { index, chunk -> async { sendChunk(index, chunk) } }
                .awaitAll()
                .mapNotNull { it.getOrNull() }
                .flatten()
                .also {
                    logger.log("${it.size} successfully sent")
                    storage.remove(it)
                }
        }
    }

    /**
     * session_id is added last, so it replaces any caller property with that key.
     */
    override fun track(
        name: String,
        properties: Map<String, String>,
    ) = sendEvent(name, properties + sessionProperties)

    companion object
}
