package com.galrebex.vallevel.ui

import androidx.navigation.n_2

// Default configuration block that does nothing.
/**
 * Shared stateless lambda that adds nothing when applied to an n_2.
 */
internal object NavGraphBuilderNoOp : (n_2) -> Unit {
    /**
     * Leaves the builder untouched, adding no destinations or options to the graph.
     */
    override fun invoke(builder: n_2) {
    }
}
