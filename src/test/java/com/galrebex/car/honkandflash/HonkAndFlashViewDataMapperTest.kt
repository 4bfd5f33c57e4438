/*
 * Checks how the view data from HonkAndFlashViewDataContract.create turns each Signal placed in a
 * status flow into its isLoading and hasError flags. The test pushes three statuses in turn and
 * waits for both flags to settle after each one.
 */
package com.galrebex.car.honkandflash

import com.galrebex.utils.dateformatter.TimestampFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The honk-and-flash screen reads the repository's invocation status: Horn, Lights or Off while a
 * request is under way (loading), a HonkAndFlashAction when it failed (error), a HonkFlashSignal
 * when it succeeded (neither).
 */
class HonkAndFlashViewDataMapperTest {

    /**
     * The view data is created on this scope. SupervisorJob keeps one failing child from
     * cancelling the others, and Default runs that work off the runBlocking thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Gives the timestamp's decimal text, for example 42L becomes "42", or the fallback text when
     * the timestamp is null.
     */
    private val formatter = object : TimestampFormatter {
        override fun format(timestamp: Long?, emptyTimestamp: String): String = timestamp?.toString() ?: emptyTimestamp
    }

    @After
    fun tearDown() {
        scope.cancel()
    }

    /**
     * first returns at once if the current value already matches, so this checks the settled state
     * rather than a change. After 5 s, withTimeout throws and fails the test.
     */
    private fun StateFlow<Boolean>.becomes(value: Boolean) = runBlocking {
        withTimeout(5_000) { first { it == value } }
    }

    @Test
    fun requestUnderWayIsLoadingAndFailureIsError() {
        val viewData = HonkAndFlashViewDataContract.create(scope, formatter)
        val status = MutableStateFlow<Signal>(Idle)
        viewData.setCentralInvocationStatus(status)

        status.value = Lights
        viewData.isLoading.becomes(true)
        viewData.hasError.becomes(false)

        status.value = HonkAndFlashAction.Honk
        viewData.isLoading.becomes(false)
        viewData.hasError.becomes(true)

        // A success status clears the error. isLoading is then read once without waiting, because
        // it already went false at the Honk step.
        status.value = HonkFlashSignal.Flash
        viewData.hasError.becomes(false)
        assertFalse(runBlocking { viewData.isLoading.first() })
    }
}
