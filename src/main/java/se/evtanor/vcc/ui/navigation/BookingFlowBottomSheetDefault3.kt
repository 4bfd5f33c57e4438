package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default configuration block of the bottom sheet; it configures nothing.
class BookingFlowBottomSheetDefault3 : (n_2) -> Unit {
    /**
     * Receiver is left untouched; calling this any number of times is harmless.
     */
    public override fun invoke(receiver: n_2) { }
}
