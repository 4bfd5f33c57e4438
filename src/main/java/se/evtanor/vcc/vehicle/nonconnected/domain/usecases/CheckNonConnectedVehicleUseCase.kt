/*
 * Suspending VIN check that reports a Boolean or a failure through Result.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

interface CheckNonConnectedVehicleUseCase {

    suspend operator fun invoke(vin: String): Result<Boolean>
}
