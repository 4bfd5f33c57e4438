/*
 * Re-launches after a ChargeLocationsStatus flow finishes, with parameters matching the
 * kotlinx.coroutines onCompletion action: a null cause means normal completion and triggers
 * launch, while any exception is only logged.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.charge.ChargeLocationsStatus
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger as Logger2

class RelaunchOnCompletion(
    private val tag: String,
    private val launch: () -> Unit,
    private val logger: Logger2,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ChargeLocationsStatus>,
        cause: Throwable?,
    ) {
        if (cause == null) {
            logger.debug(tag, "Completed: Re-launching")
            // Non-suspending callback, run once per normal completion before invoke returns.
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
