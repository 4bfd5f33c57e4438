/*
 * Stateless singleton graph-builder callback that adds no destinations to the builder.
 */
package com.galrebex.insurance.ui.navigation

import androidx.navigation.NavGraphBuilder

object VeldaNoNavGraphBuilderNoOp : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        // Do nothing!
    }
}
