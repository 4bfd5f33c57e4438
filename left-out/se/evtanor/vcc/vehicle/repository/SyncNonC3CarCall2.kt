/*
 * Exposes the repository's syncVocmoCarsInternally as a no-argument suspend function returning its
 * Result.
 */
package se.evtanor.vcc.vehicle.repository

internal class SyncNonC3CarCall2(private val receiver: VehicleRepositoryImpl) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> = receiver.syncVocmoCarsInternally()
}
