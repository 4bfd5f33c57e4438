package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * No-op default configuration block for screen destinations.
 */
object EmptyNavGraphBuilderAction : (n_2) -> Unit {
    /**
     * Leaves the builder unchanged, for callers that require a configuration block.
     */
    override fun invoke(builder: n_2) {
    }
}
