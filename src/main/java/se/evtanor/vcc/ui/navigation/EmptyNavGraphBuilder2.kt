package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default configuration block that leaves the builder untouched.
private object EmptyNavGraphBuilder2 : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder as it was, for callers that need some configuration block.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
