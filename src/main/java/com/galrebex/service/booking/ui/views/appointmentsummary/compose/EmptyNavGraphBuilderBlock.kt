/*
 * Navigation graph builder block whose invoke leaves the given NavGraphBuilder unchanged.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary.compose

import androidx.navigation.NavGraphBuilder

object EmptyNavGraphBuilderBlock : (NavGraphBuilder) -> Unit {
    override fun invoke(
        builder: NavGraphBuilder,
    ) {}
}
