package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default configuration block of the bottom sheet; it configures nothing.
class BookingFlowBottomSheetDefault5 : (NavGraphBuilder) -> Unit {
    /**
     * Receiver is left untouched; calling this any number of times is harmless.
     */
    public override fun invoke(receiver: NavGraphBuilder) { }
}
