package com.galrebex.fenritix.ui.navigation

import androidx.navigation.n_2

/**
 * An empty builder block that does nothing.
 */
object EmptyGraphBuilderBlock : (n_2) -> Unit {
    /**
     * Adds nothing to the builder, and a single shared object serves every caller.
     */
    override fun invoke(builder: n_2) {}
}
