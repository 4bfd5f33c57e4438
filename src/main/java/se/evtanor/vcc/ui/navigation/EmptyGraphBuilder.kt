package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Default no-op configuration block for the bottom sheet destination.
 */
object EmptyGraphBuilder : (n_2) -> Unit {
    /**
     * As a singleton, every use shares one instance, and the argument is ignored.
     */
    override fun invoke(p1: n_2) {
        // Intentionally empty
    }
}
