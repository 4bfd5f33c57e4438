package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default configuration block for a screen; does nothing.
object DefaultScreenBuilderAlt : Function1<n_2, Unit> {
    /**
     * The same no-op as DefaultScreenBuilder, but kept as its own distinct object.
     */
    override operator fun invoke(p1: n_2) {}
}
