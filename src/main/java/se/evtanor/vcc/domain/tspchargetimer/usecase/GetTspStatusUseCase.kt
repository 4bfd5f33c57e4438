/*
 * Declares a suspending action whose Result<Unit> carries only whether it succeeded or failed.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

interface GetTspStatusUseCase {
    suspend operator fun invoke(): Result<Unit>

    companion object
}
