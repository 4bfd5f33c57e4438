package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Default builder block that configures nothing.
 */
internal object BookingDetailsGraphEmpty : (n_2) -> Unit {
    /**
     * Leaves the builder untouched, so passing this block adds no destinations or options.
     */
    override fun invoke(builder: n_2) {
    }
}
