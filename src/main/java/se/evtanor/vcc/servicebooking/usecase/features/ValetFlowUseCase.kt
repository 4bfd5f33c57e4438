package se.evtanor.vcc.servicebooking.usecase.features

/**
 * Whether booking runs the valet flow.
 */
fun interface ValetFlowUseCase {
    operator fun invoke(): Boolean

    companion object Builder
}
