package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Default builder block that configures nothing.
 */
internal object BookingFlowBottomSheetEmpty : (n_2) -> Unit {
    /**
     * Does nothing, so using it as the default leaves the bottom-sheet builder unchanged.
     */
    override fun invoke(builder: n_2) {
    }
}
