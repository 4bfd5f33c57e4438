package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default no-op configuration block for the bottom sheet destination.
 */
object EmptyGraphBuilder : (NavGraphBuilder) -> Unit {
    /**
     * As a singleton, every use shares one instance, and the argument is ignored.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Intentionally empty
    }
}
