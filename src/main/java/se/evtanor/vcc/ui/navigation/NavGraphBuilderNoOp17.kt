package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * A graph builder callback that leaves the passed builder as it is.
 */
private object NavGraphBuilderNoOp17 : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // No-op
    }
}
