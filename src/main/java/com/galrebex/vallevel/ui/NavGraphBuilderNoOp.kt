package com.galrebex.vallevel.ui

import androidx.navigation.NavGraphBuilder

// Default configuration block that does nothing.
/**
 * Shared stateless lambda that adds nothing when applied to an NavGraphBuilder.
 */
internal object NavGraphBuilderNoOp : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder untouched, adding no destinations or options to the graph.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
