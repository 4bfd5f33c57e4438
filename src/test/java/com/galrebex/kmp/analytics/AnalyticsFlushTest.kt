package com.galrebex.kmp.analytics

import analytics.logging.Logger
import analytics.logging.analytics
import app.session2.SessionManager
import app.session2.createSessionManager
import com.galrebex.kmp.analytics.log.Severity
import database.BasicTextHelper
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Analytics: tracked events wait in the app's events database with the session id; a flush sends them in chunks
 * and removes those sent, while a chunk whose send fails stays stored for the next flush. Only the network sender
 * is replaced, through the components' own createAnalytics.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsFlushTest {

    @Test
    fun eventsAreSentInChunksAndAFailedChunkStays() = runBlocking {
        val logger = Logger.analytics(Severity.Error)
        val storage = database.create(BasicTextHelper(RuntimeEnvironment.getApplication()).createDriver())
        val sent = mutableListOf<List<Event>>()
        var failing = "open_climate"
        val sender = object : Sender {
            override suspend fun send(events: List<Event>): Result<SendResult> {
                if (events.any { it.eventName == failing }) return Result.failure(IOException("offline"))
                sent += events
                return Result.success(SendResult.Success)
            }
        }
        val analytics = AnalyticsComponents.createAnalytics(sender, storage, logger, 2, SessionManager.createSessionManager(logger))
        val session = analytics.session

        analytics.track("open_home", mapOf("screen" to "home"))
        analytics.track("open_map", emptyMap())
        analytics.track("open_climate", emptyMap())
        analytics.flush()

        assertEquals(listOf(listOf("open_home", "open_map")), sent.map { chunk -> chunk.map { it.eventName } })
        assertEquals("home", sent[0][0].properties["screen"])
        assertTrue(sent[0][0].properties["session_id"]!!.isNotEmpty())
        assertEquals(listOf("open_climate"), storage.getAll().map { it.eventName })

        session.end()
        failing = ""
        analytics.flush()
        assertEquals("open_climate", sent.last().single().eventName)
        assertTrue(storage.getAll().isEmpty())
    }
}
