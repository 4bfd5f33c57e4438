/*
 * Makes the same syncVocmoCarsInternally call as SyncNonC3CarCall2, returning its Result.
 */
package se.evtanor.vcc.vehicle.repository

internal class SyncNonC3CarCall6(private val receiver: VehicleRepositoryImpl) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> = receiver.syncVocmoCarsInternally()
}
