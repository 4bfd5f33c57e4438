/*
 * Exposes the repository's syncC3Cars as a no-argument suspend function returning its Result.
 */
package se.evtanor.vcc.vehicle.repository

internal class SyncCarCall(private val receiver: VehicleRepositoryImpl) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> = receiver.syncC3Cars()
}
