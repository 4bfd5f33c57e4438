package se.evtanor.vcc.servicebooking.usecase.features

/**
 * Whether the user profile offers the preferred dealer selection.
 */
fun interface ShowDealerSelectionOptionUseCase {
    operator fun invoke(): Boolean

    companion object Builder
}
