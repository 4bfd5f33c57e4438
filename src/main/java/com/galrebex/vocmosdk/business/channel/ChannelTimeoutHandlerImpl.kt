/*
 * Runs one cancellable timeout coroutine per sent message and keeps it in a CallbackStorage keyed
 * by the Sendable. Sending starts a timer that calls timerElapsed after the delay, and decoded
 * data that the storage matches to a stored entry cancels that timer first. Timers run on the
 * provider's io context under one shared parent job.
 */
package com.galrebex.vocmosdk.business.channel

import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.DecodedData
import com.galrebex.vocmosdk.common.Sendable
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.logging.Logger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class ChannelTimeoutHandlerImpl(
    private val coroutinesContextProvider: CoroutinesContextProvider,
    callbackStorageFactory: CallbackStorage.Factory
) : ChannelTimeoutHandler, CoroutineScope {

    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = coroutinesContextProvider.io + job

    private val timerStorage: CallbackStorage<Job> = callbackStorageFactory.create()

    override fun onMessageReceived(decodedData: DecodedData) {
        val timer = timerStorage.remove(decodedData)
        timer?.cancel()
    }

    override fun onMessageSend(sendable: Sendable, timeoutSeconds: Long, timerElapsed: (Unit) -> Unit) {
        // Sending the same Sendable again cancels its older timer, so only the newest one can
        // fire.
        timerStorage.removeSendable(sendable)?.cancel()

        timerStorage.store(sendable, launch {
            try {
                // Converts seconds to milliseconds, so 10 seconds gives a 10,000 ms delay.
                delay(timeoutSeconds * SECONDS_TO_MILLISECONDS)
                // Skips the callback if the coroutine was cancelled just as the delay ended.
                if (isActive) {
                    Logger.V(TAG, "Timeout exceeded ((${timeoutSeconds} seconds))")
                    timerElapsed(Unit)
                }
            } catch (e: CancellationException) {
                // Timer was cancelled before it elapsed
            }
        })
    }

    companion object {
        // To convert seconds to milliseconds - helper when using delay function since it accepts milliseconds
        const val SECONDS_TO_MILLISECONDS = 1000

        const val TAG: String = "ChannelRetry"
    }
}
