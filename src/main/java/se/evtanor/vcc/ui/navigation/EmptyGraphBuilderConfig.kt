package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * No-op default configuration block for a screen destination.
 */
public object EmptyGraphBuilderConfig : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder untouched, so the destination keeps its defaults.
     */
    override fun invoke(builder: NavGraphBuilder) {}
}
