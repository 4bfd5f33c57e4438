/*
 * Runs an acknowledgement watchdog as one coroutine per start call. After one timeout it passes
 * the same bytes to the handler for a resend. After a second timeout it reports that the frame
 * gave up. Calling stop cancels the job, so a prompt acknowledgement suppresses both callbacks.
 */
package com.galrebex.vocmosdk.service.ble.transport

import com.galrebex.vocmosdk.utils.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Timers run in the supplied scope, so cancelling that scope also ends any pending timer.
 */
internal class AckTimerImpl(private val coroutineScope: CoroutineScope) : AckTimer {

    companion object {
        const val ACK_TIMER_TIMEOUT_MS = 3000L
    }

    private val tag = "AckTimer"

    private var timerJob: Job? = null
    override var handler: AckTimerHandler? = null

    override fun start(data: ByteArray) {
        // Resend once after the first timeout, then give up after the second one.
        timerJob = coroutineScope.launch {
            // The total lifetime is two timeouts: with 3000 ms, the resend comes at 3 s and
            // ackTimerElapsed at 6 s.
            delay(ACK_TIMER_TIMEOUT_MS)
            if (!isActive) return@launch
            Logger.V(tag, "Timeout elapsed, resending packet...")
            handler?.resendData(data)

            delay(ACK_TIMER_TIMEOUT_MS)
            if (isActive) {
                handler?.ackTimerElapsed()
            }
        }
    }

    /**
     * Does nothing when no timer is running.
     */
    override fun stop() {
        timerJob?.cancel()
        timerJob = null
    }
}
