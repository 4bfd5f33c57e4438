package se.evtanor.vcc.domain.carsharing

/**
 * Keeps car sharing in step with the selected car while the caller's scope runs.
 */
interface ConfigureCarSharingUseCase {
    suspend operator fun invoke(): Result<Unit>
}
