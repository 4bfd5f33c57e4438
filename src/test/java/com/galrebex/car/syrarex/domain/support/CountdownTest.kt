package com.galrebex.car.syrarex.domain.support

import java.time.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The countdown that the remote-start and climate screens show (jobs.md 8, "See remote-start status"): for an end a
 * few steps away it starts at the whole steps left, and building it ends (the remote-start screen's main thread hung
 * in it once the engine ran).
 */
class CountdownTest {

    @Test(timeout = 5_000)
    fun aCountdownStartsAtTheWholeStepsLeft() {
        val now = Instant.parse("2026-01-01T10:00:00Z")

        val countdown = Countdown.create(now, now.plusSeconds(150), 1.minutes)

        assertEquals(3.minutes, runBlocking { countdown.toFlow(now).first() })
    }

    @Test(timeout = 5_000)
    fun aCountdownWhoseEndHasPassedShowsZero() {
        val now = Instant.parse("2026-01-01T10:00:00Z")

        val countdown = Countdown.create(now, now.minusSeconds(10), 1.minutes)

        assertEquals(Duration.ZERO, runBlocking { countdown.toFlow(now).first() })
    }
}
