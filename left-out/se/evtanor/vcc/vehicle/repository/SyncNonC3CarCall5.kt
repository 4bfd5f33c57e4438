/*
 * Makes the same syncTspCars call as SyncNonC3CarCall1, returning its Result.
 */
package se.evtanor.vcc.vehicle.repository

internal class SyncNonC3CarCall5(private val receiver: VehicleRepositoryImpl) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> = receiver.syncTspCars()
}
