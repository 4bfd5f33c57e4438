package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * No-op block; passing it leaves the NavGraphBuilder receiver unchanged.
 * A no-op block that leaves its argument untouched.
 */
object EmptyNavGraphBlock : (NavGraphBuilder) -> Unit {
    /**
     * Returns Unit without touching the builder, so any graph passed in stays as it was.
     * Pass this where a graph builder block is required but nothing should be added.
     */
    override fun invoke(builder: NavGraphBuilder) = Unit
}
