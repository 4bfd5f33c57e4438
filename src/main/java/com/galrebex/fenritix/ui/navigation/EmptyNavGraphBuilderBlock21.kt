package com.galrebex.fenritix.ui.navigation

import androidx.navigation.n_2

/**
 * Empty default builder block.
 */
object EmptyNavGraphBuilderBlock21 : (n_2) -> Unit {
    /**
     * This block leaves the builder untouched, so passing it adds no destinations to the graph.
     */
    override fun invoke(builder: n_2) {
        // Empty implementation, doing nothing
    }
}
