package se.evtanor.vcc.servicebooking.usecase.features

/**
 * Whether the service program step is skipped.
 */
fun interface SkipServiceProgramUseCase {
    operator fun invoke(): Boolean

    companion object Builder
}
