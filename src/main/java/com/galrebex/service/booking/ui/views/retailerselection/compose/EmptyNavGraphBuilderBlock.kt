/*
 * Supplies a navigation-graph builder lambda that adds nothing to the graph.
 */
package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.navigation.NavGraphBuilder

object EmptyNavGraphBuilderBlock : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // No-op
    }
}
