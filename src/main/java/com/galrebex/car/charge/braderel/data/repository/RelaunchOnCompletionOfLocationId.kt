/*
 * Handles the end of a LocationId flow with parameters matching the kotlinx.coroutines
 * onCompletion action: null cause means normal completion and calls launch, whereas a non-null
 * cause is only logged, without re-launching.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.charge.LocationId
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger as Logger2

class RelaunchOnCompletionOfLocationId(
    private val tag: String,
    private val launch: () -> Unit,
    private val logger: Logger2,
) {
    suspend operator fun invoke(
        collector: FlowCollector<LocationId>,
        cause: Throwable?,
    ) {
        if (cause == null) {
            logger.debug(tag, "Completed: Re-launching")
            // Non-suspending callback, invoked once per normal completion.
            launch()
        } else {
            // Two known cases:
            // - Cancellation Exception
            // - Unrecoverable Status Exception
            logger.debug(
                tag,
                "Completed: Either with CancelException or UnRecoverable Status Exception",
            )
        }
    }
}
