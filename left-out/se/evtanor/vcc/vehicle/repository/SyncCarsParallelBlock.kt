/*
 * Adapts a no-argument suspend block into a CoroutineScope-receiver function, ignoring the scope
 * and returning the block's Result.
 */
package se.evtanor.vcc.vehicle.repository

import kotlinx.coroutines.CoroutineScope

internal class SyncCarsParallelBlock(private val block: suspend () -> Result<Unit>) : suspend CoroutineScope.() -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = block()
}
