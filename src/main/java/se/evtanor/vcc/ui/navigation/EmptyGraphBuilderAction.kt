package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// No-op builder block used as a default
/** Default builder block; configures nothing. */
private object EmptyGraphBuilderAction: (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder untouched; the graph gets nothing extra.
     * Being an object, one shared instance serves every default use.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
