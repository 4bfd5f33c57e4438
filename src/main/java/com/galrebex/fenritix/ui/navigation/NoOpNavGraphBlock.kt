/*
 * A shared graph-builder block that adds nothing to the graph when invoked.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavGraphBuilder

object NoOpNavGraphBlock : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Intentionally empty.
    }
}
