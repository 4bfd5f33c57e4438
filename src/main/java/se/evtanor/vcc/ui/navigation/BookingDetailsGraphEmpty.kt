package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default builder block that configures nothing.
 */
internal object BookingDetailsGraphEmpty : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder untouched, so passing this block adds no destinations or options.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
