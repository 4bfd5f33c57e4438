/*
 * Declares a suspending clean-up action that reports only success or failure.
 */
package se.evtanor.vcc.domain.vehicle

interface ClearTspDataUseCase {
    suspend operator fun invoke(): Result<Unit>

    companion object
}
