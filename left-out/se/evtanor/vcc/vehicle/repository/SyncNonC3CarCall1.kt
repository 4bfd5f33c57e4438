/*
 * Exposes the repository's syncTspCars as a no-argument suspend function returning its Result.
 */
package se.evtanor.vcc.vehicle.repository

internal class SyncNonC3CarCall1(private val receiver: VehicleRepositoryImpl) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> = receiver.syncTspCars()
}
