package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default configuration block for a screen; does nothing.
object DefaultScreenBuilder : Function1<NavGraphBuilder, Unit> {
    /**
     * A stateless singleton, so every caller shares one instance with no allocation.
     */
    override operator fun invoke(builder: NavGraphBuilder) {}
}
