package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * No-op default configuration block for a screen destination.
 */
public object EmptyGraphBuilderConfig : (n_2) -> Unit {
    /**
     * Leaves the builder untouched, so the destination keeps its defaults.
     */
    override fun invoke(builder: n_2) {}
}
