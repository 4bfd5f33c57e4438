package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * An empty builder block that does nothing.
 */
object EmptyGraphBuilderBlock : (NavGraphBuilder) -> Unit {
    /**
     * Adds nothing to the builder, and a single shared object serves every caller.
     */
    override fun invoke(builder: NavGraphBuilder) {}
}
