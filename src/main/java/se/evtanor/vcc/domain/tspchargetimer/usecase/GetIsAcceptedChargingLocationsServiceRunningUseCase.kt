/*
 * Declares a suspending query with no arguments that yields a Boolean or a failure inside Result.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

interface GetIsAcceptedChargingLocationsServiceRunningUseCase {
    suspend operator fun invoke(): Result<Boolean>

    companion object
}
