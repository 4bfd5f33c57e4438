/*
 * Completion handler for a status event flow that starts observation again through the supplied
 * launch callback when the flow ends normally.
 */
package com.galrebex.car.charge.braderel.data.repository

import logging.Logger
import event.ChargeLimitStatusEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCompletedRelaunch(
    private val logger: Logger,
    private val tag: String,
    private val launch: () -> Unit,
) {

    suspend operator fun FlowCollector<ChargeLimitStatusEvent>.invoke(cause: Throwable?) {
        // Either with CancelException or UnRecoverable status exception
        if (cause == null) {
            logger.debug(tag, "Completed: Re-launching")
            // A null cause means the upstream finished without error, so observation restarts; a
            // non-null cause is only logged and ends it.
            launch()
        } else {
            logger.debug(tag, "Completed: Either with CancelException or UnRecoverable Status Exception")
        }
    }
}
