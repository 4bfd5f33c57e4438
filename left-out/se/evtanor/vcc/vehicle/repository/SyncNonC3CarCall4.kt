/*
 * Exposes the repository's syncOrderCars as a no-argument suspend function returning its Result.
 */
package se.evtanor.vcc.vehicle.repository

internal class SyncNonC3CarCall4(private val receiver: VehicleRepositoryImpl) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> = receiver.syncOrderCars()
}
