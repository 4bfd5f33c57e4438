package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default configuration block for a screen; does nothing.
object DefaultScreenBuilderAlt : Function1<NavGraphBuilder, Unit> {
    /**
     * The same no-op as DefaultScreenBuilder, but kept as its own distinct object.
     */
    override operator fun invoke(builder: NavGraphBuilder) {}
}
