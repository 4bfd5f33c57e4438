package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default no-op configuration block for screen destinations.
 * Builder that leaves the destination unconfigured; any builder passed in is ignored.
 */
internal object EmptyScreenBuilder : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder untouched, so screens keep the builder's defaults.
     */
    override fun invoke(builder: NavGraphBuilder) = Unit
}
