package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Empty default builder block.
 */
object EmptyNavGraphBuilderBlock17 : (NavGraphBuilder) -> Unit {
    /**
     * This block leaves the builder untouched, so passing it adds no destinations to the graph.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Empty implementation, doing nothing
    }
}
