package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Used where a builder lambda is expected; leaves the builder exactly as received.
 */
object CoDevScreenFragmentBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Nothing to configure by default.
    }
}
