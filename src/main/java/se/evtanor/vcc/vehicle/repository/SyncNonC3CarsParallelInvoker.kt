/*
 * Runs the given suspending block once and returns its Result unchanged.
 */
package se.evtanor.vcc.vehicle.repository

import kotlin.Result

private suspend inline fun runSyncBlock(
    crossinline block: suspend () -> Result<Unit>
): Result<Unit> = block()
